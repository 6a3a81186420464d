/** JK flipflop with master-slave (block-based) */
public class jkmasterslaveBlock
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1=new Pushbutton("J");
    Pushbutton btn2=new Pushbutton("K");
    Pushbutton btn3=new Pushbutton("T");
    JKFlipFlop ff=new JKFlipFlop();
    Lamp lamp1=new Lamp("Q");
    Lamp lamp2=new Lamp("Qinv");

    // The lamps read the flip-flop's virtual outputs 1 and 2.
    lamp1.connect(ff.getVirtualOutput(1));
    lamp2.connect(ff.getVirtualOutput(2));
    // The connect order is J, T, K, so T is the flip-flop's second input even though it is the
    // third button.
    ff.connect(btn1,btn3,btn2);

    register(btn1, 40, 26);
    register(btn2, 40, 63);
    register(btn3, 40, 100);
    register(ff, 130, 45);
    register(lamp1, 200, 26);
    register(lamp2, 200, 63);
  }
}
