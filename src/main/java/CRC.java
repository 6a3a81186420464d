/**
 * Builds a four-stage shift register of master-slave D flip-flops that share one clock button T,
 * with XOR feedback taken from the last stage's Q. Stage 1 gets Q3 XOR Q0 and stage 3 gets Q3 XOR
 * Q2; the other stages take their D input straight from the previous stage or from input I.
 * constructGates wires everything, hooks a lamp to each Q and registers each part at a canvas
 * position. Pressing Clear reaches button0to1, which resets all four stages.
 */
public class CRC extends gatesim implements ButtonListener {
	private Triggerbutton reset;
	/**
	 * Kept as fields rather than locals so button0to1 can reach them to reset.
	 */
	DMasterSlave		  d0;
	DMasterSlave		  d1;
	DMasterSlave		  d2;
	DMasterSlave		  d3;
	
	protected void constructGates()
	{			
		// clear button
		reset = new Triggerbutton("Clear");
		// This object is the listener, so a press of Clear arrives in button0to1 with reset as the
		// sender.
		reset.addButtonListener(this);
		
		// CRC input and clock
		Pushbutton I = new Pushbutton("I");
		Triggerbutton T = new Triggerbutton("T");
		
		// flipflops and xor gates
		d0 = new DMasterSlave();
		d1 = new DMasterSlave();
		d2 = new DMasterSlave();
		d3 = new DMasterSlave();
		Lamp l1 = new Lamp("Q0");
		Lamp l2 = new Lamp("Q1");
		Lamp l3 = new Lamp("Q2");
		Lamp l4 = new Lamp("Q3");
		Gate g0 = new Gate(Gate.XOR_GATE);
		Gate g1 = new Gate(Gate.XOR_GATE);		
		
		d0.connect(I,T);
		// Each stage's T wire uses a different bend fraction (0.5, 0.1, 0.05, 0.03), so the
		// vertical segments toward the shared T button land at different x positions instead of
		// overlapping.
		d0.configureTConnection(new Connection(0.5));
		
		g0.connect(d3.getVirtualOutput(1), d0.getVirtualOutput(1));
		// Connection 1 of this gate is a fixed-waypoint wire: it goes up to y=20 at x=130, runs
		// across to x=570 and drops to the source row, routing over the flip-flops.
		g0.configureConnection(1, new Connection(130,20,570,20,false,false));
		
		d1.connect(g0, T);
		d1.configureTConnection(new Connection(0.1));
		
		d2.connect(d1.getVirtualOutput(1), T);
		d2.configureTConnection(new Connection(0.05));
		
		g1.connect(d3.getVirtualOutput(1), d2.getVirtualOutput(1));
		g1.configureConnection(1, new Connection(410,20,570,20,false,false));
		
		d3.connect(g1, T);
		d3.configureTConnection(new Connection(0.03));
			
		l1.connect(d0.getVirtualOutput(1));
		l2.connect(d1.getVirtualOutput(1));
		l3.connect(d2.getVirtualOutput(1));
		l4.connect(d3.getVirtualOutput(1));
		
		register(reset,45,20);
		register(I,45,60);
		register(T,45,140);		
		register(d0,100,90);
		register(d1,240,90);
		register(d2,380,90);
		register(d3,520,90);
		register(l1,150,170);
		register(l2,290,170);
		register(l3,430,170);
		register(l4,570,170);
		register(g0,170,50);
		register(g1,450,50);
		
	}
	
	
	public void button0to1(Object sender) {
		if (sender == reset) {
			d0.reset();
			d1.reset();
			d2.reset();
			d3.reset();
			// reset clears the flip-flops' fields but not their VirtualOutputs, so propagate is
			// called to carry the cleared state out to gates and lamps.
			propagate();
		}
	}
	/**
	 * Releasing Clear needs no action.
	 */
	public void button1to0(Object sender) {
		
	}
}
