/**
 * Both callbacks pass the sending button, so one listener can tell several buttons apart.
 */
public interface ButtonListener {
	public void button0to1(Object SA);
	public void button1to0(Object SA);
}
