/** pushbutton --> NAND 4fach - lamp */
public class nandGate4
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1 = new Pushbutton("x1");
    Pushbutton btn2 = new Pushbutton("x2");
    Pushbutton btn3 = new Pushbutton("x3");
    Pushbutton btn4 = new Pushbutton("x4");
    // An AND_GATE with 4 inputs built with an extra true, feeding lamp y.
    Gate nand = new Gate(Gate.AND_GATE,4,true);
    Lamp lamp = new Lamp("y");

    lamp.connect(nand);
    nand.connect(btn1,btn2,btn3,btn4);
    // Only inputs 2 and 3 are configured, both with 0.7; inputs 1 and 4 are left unconfigured.
    nand.configureConnection(2, new Connection(0.7));
    nand.configureConnection(3, new Connection(0.7));

    // The buttons are spaced 50 apart, and the gate sits at y 125, midway between 50 and 200.
    register(btn1,40,50);
    register(btn2,40,100);
    register(btn3,40,150);
    register(btn4,40,200);
    register(nand,130,125);
    register(lamp,180,125);
  }
}
