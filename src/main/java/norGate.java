/** pushbutton --> NOR - lamp */
public class norGate
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1 = new Pushbutton("x1");
    Pushbutton btn2 = new Pushbutton("x2");
    // This differs from orGate's gate only by the added true, and that is the only difference
    // between the two circuits.
    Gate nor = new Gate(Gate.OR_GATE,2,true);
    Lamp lamp = new Lamp("y");
    lamp.connect(nor);
    nor.connect(btn1,btn2);
    register(btn1,40,50);
    register(btn2,40,100);
    register(nor, 120,75);
    register(lamp,180,75);
  }
}
