public interface Output{
  // retrieves output value
  boolean getOutputValue();
  // provides output anchor position
  // for drawing connectors
  int getAnchorX();
  int getAnchorY();
}
