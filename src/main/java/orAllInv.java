/** invertierter OR (fictive) */
public class orAllInv
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1 = new Pushbutton("x1");
    Pushbutton btn2 = new Pushbutton("x2");
    // Same two-input OR_GATE as in orGate, but built with three trues after the input count.
    Gate or = new Gate(Gate.OR_GATE,2,true,true,true);
    Lamp lamp = new Lamp("y");
    lamp.connect(or);
    or.connect(btn1,btn2);
    // Same layout as orGate except the gate sits at x 120.
    register(btn1, 40,50);
    register(btn2,40,100);
    register(or,120,75);
    register(lamp,180,75);
  }
}
