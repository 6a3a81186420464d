/** RS flipflop built from NAND gates */
public class rsflipflop2Diskret
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1=new Pushbutton("R", false);
    Pushbutton btn2=new Pushbutton("S", false);
    // btn3 feeds both not4 and not3, so it acts on both halves at once.
    Pushbutton btn3=new Pushbutton("$", false);
    Gate not1 = new Gate(Gate.AND_GATE,2,true);
    Gate not2 = new Gate(Gate.AND_GATE,2,true);
    Gate not3 = new Gate(Gate.AND_GATE,2,true);
    Gate not4 = new Gate(Gate.AND_GATE,2,true);

    Lamp lamp1=new Lamp("z1");
    Lamp lamp2=new Lamp("z2");

    lamp1.connect(not1);
    lamp2.connect(not2);
    // not1 and not2 feed each other, a loop that propagate() resolves over repeated passes.
    not1.connect(not4,not2);
    not2.connect(not1,not3);
    not4.connect(btn2,btn3);
    not3.connect(btn3,btn1);
    // Input 2 of not1 is not2 and input 1 of not2 is not1. x=182 lies between the gates at 120 and
    // 220, and y=60 and 85 lie between rows 35 and 110.
    not1.configureConnection(2, new Connection(182,60,270,85,false,true)); // not2-not1
    not2.configureConnection(1, new Connection(182,85,270,60,false,true)); // not1-not2

    register(not1,220,35);
    register(not2,220,110);
    register(not4,120,28);
    register(not3,120,118);
    // The registration order sets paint order and which object setTooltip finds first.
    register(btn2,40,21);
    register(btn3,40,72);
    register(btn1,40,126);
    register(lamp1,300,35);
    register(lamp2,300,110);
  }
}
