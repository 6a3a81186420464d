/** master slave flipflop */
public class masterslave
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1=new Pushbutton("D");
    Pushbutton btn2=new Pushbutton("T");
    DFlipFlop ff1=new DFlipFlop();
    DFlipFlop ff2=new DFlipFlop();
    Gate not1 = new Gate(Gate.ID_GATE,true);
    Lamp lamp1=new Lamp("Q");
    Lamp lamp2=new Lamp("Qinv");

    // The lamps read ff2, whose inputs are ff1's output 1 and not1.
    lamp1.connect(ff2.getVirtualOutput(1));
    lamp2.connect(ff2.getVirtualOutput(2));
    ff2.connect(ff1.getVirtualOutput(1),not1);
    ff1.connect(btn1,btn2);
    // ff1's T connection and not1's input both use 0.5 but differ in the first boolean. Button T
    // reaches ff1 directly and reaches ff2 through not1.
    ff1.configureTConnection(new Connection(0.5,false,false));
    not1.connect(btn2);
    not1.configureConnection(1, new Connection(0.5,true,false));

    register(btn1, 40, 30);
    register(btn2, 40, 120);
    register(not1, 100, 110);
    register(ff1, 100, 45);
    register(ff2, 180, 45);
    register(lamp1, 260, 20);
    register(lamp2, 260, 70);
  }
}
