/*
 * Models a level-triggered D latch: while T is high, Q follows D, and while T is low, Q holds its
 * value. evaluate reads the two connected Outputs, updates the Q and inverted-Q VirtualOutputs and
 * reports whether either changed. paint draws the box and sets the output anchors that downstream
 * wires end at. paintConnection draws the incoming D and T wires. connect must be called first,
 * since evaluate and paintConnection both read dInp and tInp.
 */
import java.awt.Color;
import java.awt.Graphics;

public class DFlipFlop implements Evaluable, Paintable {
	private String name = "D-Flipflop";
	/**
	 * The input values sampled at the last evaluate call.
	 */
	public boolean dVal = false, tVal = false;
	/**
	 * outVal is the stored state; outInvVal is recomputed from it on every evaluate.
	 */
	public boolean outVal = false, outInvVal = false;
	public Output dInp = null, tInp = null;
	/**
	 * These are what other components read; their anchors are set only in paint, so wires drawn
	 * before the first paint have no placed anchor.
	 */
	public VirtualOutput qOut = new VirtualOutput(), qInvOut = new VirtualOutput();
	private Connection dConn = new Connection(), tConn = new Connection();
	
	private static final int paintSizeX = 50;
	private static final int paintSizeY = 55;
		
	public void connect(Output dInp, Output tInp) {
		this.dInp = dInp; this.tInp = tInp;
	}
	
	public void configureDConnection(Connection conn) { dConn = conn; }
	public void configureTConnection(Connection conn) { tConn = conn; }
		
	public VirtualOutput getVirtualOutput(int id) {
		if (id == 1) return qOut;
		else  return qInvOut;
	}
	
	public boolean evaluate() {
		boolean dChanged = false;

		// backup output values
		boolean tmp = outVal;
		boolean tmpInv = outInvVal;

		dVal = dInp.getOutputValue();
		tVal = tInp.getOutputValue();
		
		// T low: hold outVal and only refresh the inverse. Both start false, so the first evaluate
		// sets outInvVal true and reports a change even if no input moved.
		if(!tVal) {
			outInvVal = !outVal;
		} else {
			outVal = dVal;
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
		// Q sits on the right edge a third of the height above centre; for y=90 that is 90-18.33,
		// truncated to 71.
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
		// The bar over the lower Q marks it as the inverted output.
		g.drawLine(x+paintSizeX/2-3-gateCanvas.bigFontMet.stringWidth(qString),(int)(y + paintSizeY/3.0) - gateCanvas.bigFontMet.getAscent()/2,x+paintSizeX/2-3,(int)(y + paintSizeY/3.0) - gateCanvas.bigFontMet.getAscent()/2);
	}

	public void paintConnection(Graphics g, int x, int y) {
		Connection.setBitColor(g, dInp.getOutputValue());
		// The D pin is on the left edge level with Q; the T pin is at centre height.
		dConn.paintConnection(g, x-paintSizeX/2, (int)(y - paintSizeY/3.0), dInp.getAnchorX(), dInp.getAnchorY());
		Connection.setBitColor(g, tInp.getOutputValue());
		tConn.paintConnection(g, x-paintSizeX/2, y, tInp.getAnchorX(), tInp.getAnchorY());
	}

	public boolean isInside(int x, int y, int clickX, int clickY) {
		// Inclusive box of x±25 and y±27, since 55/2 truncates to 27.
		if (clickX >= x-paintSizeX/2 && clickX <= x+paintSizeX/2 && clickY >= y-paintSizeY/2 && clickY <= y+paintSizeY/2)
			return true;
		else return false;
	}	
	
	public String getName() {
		return name;
	}
}
