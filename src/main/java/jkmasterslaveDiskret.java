/** JK flipflop with discrete gates (pushbuttons) for master-slave */
public class jkmasterslaveDiskret
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1=new Pushbutton("J");
    Pushbutton btn2=new Pushbutton("k");
    Pushbutton btn3=new Pushbutton("T");
    RSFlipFlop ff1=new RSFlipFlop();
    RSFlipFlop ff2=new RSFlipFlop();
    Gate not1 = new Gate(Gate.ID_GATE,true);
    Gate and1 = new Gate(Gate.AND_GATE,2);
    Gate and2 = new Gate(Gate.AND_GATE,2);
    Lamp lamp1=new Lamp("Q");
    Lamp lamp2=new Lamp("Qinv");

    // The lamps show ff2's outputs, and ff2's inputs come from ff1's two outputs with not1, which
    // is fed by T, in between.
    lamp1.connect(ff2.getVirtualOutput(1));
    lamp2.connect(ff2.getVirtualOutput(2));
    ff2.connect(ff1.getVirtualOutput(1), not1, ff1.getVirtualOutput(2));
    ff1.connect(and1,btn3,and2);
    // and1 and and2 take ff2's outputs 2 and 1 as inputs, which closes a loop through ff1 and ff2.
    // propagate() settles this loop over repeated passes.
    and1.connect(ff2.getVirtualOutput(2),btn1);
    and2.connect(btn2,ff2.getVirtualOutput(1));
    ff1.configureTConnection(new Connection(0.1,false,true));
    // Only the feedback inputs, input 1 of and1 and input 2 of and2, get the six-argument
    // Connection; the other inputs are not configured here.
    and1.configureConnection(1, new Connection(55,15,320,15,false,true));
    and2.configureConnection(2, new Connection(55,165,300,165,false,true));
    not1.connect(btn3);

    register(btn1, 40, 75);
    register(btn2, 40, 105);
    register(btn3, 40, 200);
    register(not1, 180, 200);
    register(and1, 100, 55);
    register(and2, 100, 125);
    register(ff1, 180, 95);
    register(ff2, 260, 95);
    register(lamp1, 340, 76);
    register(lamp2, 340, 113);
  }
}
