/** pushbutton --> invertor - lamp */
public class inv
  extends gatesim
{
  /**
   * Wires button x through an ID_GATE built with true into lamp y, placed left to right at height
   * 75.
   */
  protected void constructGates()
  {
    Pushbutton btn=new Pushbutton("x");
    Gate inv=new Gate(Gate.ID_GATE,true);
    Lamp lamp=new Lamp("y");
    lamp.connect(inv);
    inv.connect(btn);
    register(btn, 40,75);
    register(inv, 90,75);
    register(lamp,140,75);
  }
}
