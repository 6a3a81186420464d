/**
 * Builds a four-way selector: buttons c1 and c0 with data buttons i0..i3 feed four 3-input AND
 * gates, and a 4-input OR gate combines them into lamp a. Every AND gate takes c1, c0 and one data
 * button. The gates differ only in the booleans they are built with and in how their inputs 1 and
 * 2 are configured.
 */
public class multiplexerDiskret
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton c1 = new Pushbutton("c1",false,true);
    Pushbutton c0 = new Pushbutton("c0",false,true);
    Pushbutton i0 = new Pushbutton("i0");
    Pushbutton i1 = new Pushbutton("i1");
    Pushbutton i2 = new Pushbutton("i2");
    Pushbutton i3 = new Pushbutton("i3");
    // The booleans for c1 and c0 run (true,true), (true,false), (false,true), (false,false) across
    // and1..and4, giving one gate per combination.
    Gate and1 = new Gate(Gate.AND_GATE,3,false,true,true,false);
    Gate and2 = new Gate(Gate.AND_GATE,3,false,true,false,false);
    Gate and3 = new Gate(Gate.AND_GATE,3,false,false,true,false);
    Gate and4 = new Gate(Gate.AND_GATE,3,false,false,false,false);
    Gate or1 = new Gate(Gate.OR_GATE,4);
    Lamp lamp = new Lamp("a");
    lamp.connect(or1);

    or1.connect(and1,and2,and3,and4);
    and1.connect(c1,c0,i0);
    and2.connect(c1,c0,i1);
    and3.connect(c1,c0,i2);
    and4.connect(c1,c0,i3);
	
    // and1..and3 give both control inputs (1.0,true,false), while and4 gives them plain
    // Connection(1.0).
    and1.configureConnection(1, new Connection(1.0,true,false)); // c1
    and1.configureConnection(2, new Connection(1.0,true,false)); // c0
    and2.configureConnection(1, new Connection(1.0,true,false)); // c1
    and2.configureConnection(2, new Connection(1.0,true,false)); // c0
    and3.configureConnection(1, new Connection(1.0,true,false)); // c1
    and3.configureConnection(2, new Connection(1.0,true,false)); // c0
    and4.configureConnection(1, new Connection(1.0));            // c1
    and4.configureConnection(2, new Connection(1.0));            // c0

    // The outer OR inputs 1 and 4 use 0.5 and the inner inputs 2 and 3 use 0.7.
    or1.configureConnection(1, new Connection(0.5));
    or1.configureConnection(2, new Connection(0.7));
    or1.configureConnection(3, new Connection(0.7));
    or1.configureConnection(4, new Connection(0.5));

    // The AND gates sit at y 70 to 310 in steps of 80, each 15 above its data button, and or1 sits
    // at y 190, midway between 70 and 310.
    register(c1,65,30);
    register(c0,90,30);
    register(i0,30,85);
    register(i1,30,165);
    register(i2,30,245);
    register(i3,30,325);
    register(and1,140,70);
    register(and2,140,150);
    register(and3,140,230);
    register(and4,140,310);
    register(or1,230,190);
    register(lamp, 290,190);
  }
}
