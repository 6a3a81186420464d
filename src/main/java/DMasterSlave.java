/*
 * Models an edge-triggered D flip-flop. On a rising T edge it captures D into dValSlave, and on
 * the falling edge that captured value appears at Q. Edges are found by comparing T with tVal,
 * stored from the previous evaluate call. Captures happen only on rising edges and Q changes only
 * on falling edges. So chained stages, as in CRC, all sample their neighbours' old outputs
 * whatever order they are evaluated in. reset clears the stored state; painting, wiring and
 * hit-testing match DFlipFlop.
 */
import java.awt.Color;
import java.awt.Graphics;

public class DMasterSlave implements Evaluable, Paintable {
	private String name = "D-MasterSlave";
	/**
	 * dValSlave holds D from the last rising edge until the next falling edge publishes it to Q.
	 */
	public boolean dVal = false, dValSlave = false, tVal = false;
	public boolean outVal = false, outInvVal = false;
	public Output dInp = null, tInp = null;
	public VirtualOutput qOut = new VirtualOutput(), qInvOut = new VirtualOutput();
	private Connection dConn = new Connection(), tConn = new Connection();
	
	private static final int paintSizeX = 50;
	private static final int paintSizeY = 55;
		
	public void connect(Output dInp, Output tInp) {
		this.dInp = dInp; this.tInp = tInp;
	}
	
	/**
	 * Clearing tVal means that if T is still high at the next evaluate, it counts as a rising edge
	 * and captures D. qOut and qInvOut are not touched here.
	 */
	public void reset() {
		dVal = false; dValSlave = false; tVal = false;
		outVal = false; outInvVal = false;
	}
	
	public void configureDConnection(Connection conn) { dConn = conn; }
	public void configureTConnection(Connection conn) { tConn = conn; }
		
	public VirtualOutput getVirtualOutput(int id) {
		if (id == 1) return qOut;
		else  return qInvOut;
	}
	
	public boolean evaluate() {
		// The previous T is needed to detect edges; evaluating twice with the same T fires nothing
		// the second time.
		boolean tmpTVal = tVal;
		boolean dChanged = false;

		// backup output values
		boolean tmp = outVal;
		boolean tmpInv = outInvVal;
	
	
		dVal = dInp.getOutputValue();
		tVal = tInp.getOutputValue();
		
		// Trace with Q=0 and D=1: T going 0 to 1 sets dValSlave=1 and leaves Q at 0; T going 1 to
		// 0 sets Q=1, so one press and release of T shifts one bit.
		if(!tVal && tmpTVal) { // slave latch opens at falling edge of T
			outVal = dValSlave;
			outInvVal = !outVal;
		} else if(tVal && !tmpTVal) {
			// snap master value at rising edge of T and keep output values unchanged
			dValSlave = dVal;
			// Q is held here so downstream stages still see the old value during this half of the
			// clock.
			outInvVal = !outVal;
		} else {
			// t hasn't changed, so just inverse
			outInvVal = !outVal;
		}
		
		qOut.setOutputValue(outVal);
		qInvOut.setOutputValue(outInvVal);
		
		// set dChanged to true if any of the outputs changed
		if ((outVal != tmp || outInvVal != tmpInv)) {
			dChanged = true;
		}
		
		return dChanged;
	}
	
	public void paint(Graphics g, int x, int y) {
		qOut.setAnchor(x+paintSizeX/2,(int)(y - paintSizeY/3.0));
		qInvOut.setAnchor(x+paintSizeX/2,(int)(y + paintSizeY/3.0));
		
		g.setColor(Color.black);
		g.setFont(gateCanvas.bigFont);
		g.drawRect(x-paintSizeX/2,y-paintSizeY/2,paintSizeX,paintSizeY);
		g.drawString("D",x-paintSizeX/2+3,(int)(y - paintSizeY/3.0) + gateCanvas.bigFontMet.getAscent()/2);
		g.drawString("T",x-paintSizeX/2+3,y + gateCanvas.bigFontMet.getAscent()/2);
		String qString = "Q";
		g.drawString(qString,x+paintSizeX/2-3-gateCanvas.bigFontMet.stringWidth(qString),(int)(y - paintSizeY/3.0) + gateCanvas.bigFontMet.getAscent()/2);
		qString = "Q";
		g.drawString(qString,x+paintSizeX/2-3-gateCanvas.bigFontMet.stringWidth(qString),(int)(y + paintSizeY/3.0) + gateCanvas.bigFontMet.getAscent()/2);
		g.drawLine(x+paintSizeX/2-3-gateCanvas.bigFontMet.stringWidth(qString),(int)(y + paintSizeY/3.0) - gateCanvas.bigFontMet.getAscent()/2,x+paintSizeX/2-3,(int)(y + paintSizeY/3.0) - gateCanvas.bigFontMet.getAscent()/2);
	}

	public void paintConnection(Graphics g, int x, int y) {
		Connection.setBitColor(g, dInp.getOutputValue());
		// The D pin is on the left edge a third above centre and the T pin is at centre height,
		// each coloured by its current source value.
		dConn.paintConnection(g, x-paintSizeX/2, (int)(y - paintSizeY/3.0), dInp.getAnchorX(), dInp.getAnchorY());
		Connection.setBitColor(g, tInp.getOutputValue());
		tConn.paintConnection(g, x-paintSizeX/2, y, tInp.getAnchorX(), tInp.getAnchorY());
	}

	public boolean isInside(int x, int y, int clickX, int clickY) {
		if (clickX >= x-paintSizeX/2 && clickX <= x+paintSizeX/2 && clickY >= y-paintSizeY/2 && clickY <= y+paintSizeY/2)
			return true;
		else return false;
	}	
	
	public String getName() {
		return name;
	}
}
