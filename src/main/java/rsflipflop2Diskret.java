/** RS flipflop built from NAND gates */
public class rsflipflop2Diskret
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1=new Pushbutton("R", false);
    Pushbutton btn2=new Pushbutton("S", false);
    // btn3 feeds both nand4 and nand3, so it acts on both halves at once.
    Pushbutton btn3=new Pushbutton("$", false);
    Gate nand1 = new Gate(Gate.AND_GATE,2,true);
    Gate nand2 = new Gate(Gate.AND_GATE,2,true);
    Gate nand3 = new Gate(Gate.AND_GATE,2,true);
    Gate nand4 = new Gate(Gate.AND_GATE,2,true);

    Lamp lamp1=new Lamp("z1");
    Lamp lamp2=new Lamp("z2");

    lamp1.connect(nand1);
    lamp2.connect(nand2);
    // nand1 and nand2 feed each other, a loop that propagate() resolves over repeated passes.
    nand1.connect(nand4,nand2);
    nand2.connect(nand1,nand3);
    nand4.connect(btn2,btn3);
    nand3.connect(btn3,btn1);
    // Input 2 of nand1 is nand2 and input 1 of nand2 is nand1. x=182 lies between the gates at 120
    // and 220, and y=60 and 85 lie between rows 35 and 110.
    nand1.configureConnection(2, new Connection(182,60,270,85,false,true)); // nand2-nand1
    nand2.configureConnection(1, new Connection(182,85,270,60,false,true)); // nand1-nand2

    register(nand1,220,35);
    register(nand2,220,110);
    register(nand4,120,28);
    register(nand3,120,118);
    // The registration order sets paint order and which object setTooltip finds first.
    register(btn2,40,21);
    register(btn3,40,72);
    register(btn1,40,126);
    register(lamp1,300,35);
    register(lamp2,300,110);
  }
}
