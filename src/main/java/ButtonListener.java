/**
 * Receives a button's 0-to-1 and 1-to-0 transitions; sender identifies which button fired.
 */
public interface ButtonListener {
	public void button0to1(Object sender);
	public void button1to0(Object sender);
}
