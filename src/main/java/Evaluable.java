/**
 * Implemented by components whose evaluate recomputes outputs, returning true when any output
 * changed.
 */
public interface Evaluable {
	public boolean evaluate();
}
