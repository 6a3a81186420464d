/** pushbutton --> OR - lamp */
public class orGate
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1=new Pushbutton("x1");
    Pushbutton btn2=new Pushbutton("x2");
    // A plain two-input OR_GATE with no connection configured.
    Gate or=new Gate(Gate.OR_GATE,2);
    Lamp lamp=new Lamp("y");
    lamp.connect(or);
    or.connect(btn1,btn2);
    // The gate and lamp sit at y 75, midway between the buttons at 50 and 100.
    register(btn1,40,50);
    register(btn2,40,100);
    register(or,130,75);
    register(lamp,180,75);
  }
}
