/*
 * A one-hot decoder with nrCtrl control inputs and 2^nrCtrl outputs. evaluate reads the control
 * inputs as a binary number, with index 0 as the least significant bit, and sets only the output
 * with that index true. Every control input must be set through connectCtrl before evaluate or
 * paintConnection, because the input slots start null. Painting sizes the box from the output
 * count and places output anchors and control pins in 25-pixel rows.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Decoder implements Evaluable, Paintable {
	
	/**
	 * Placeholder defaults; the constructor always overwrites both.
	 */
	public int nrCtrl = 3, nrOutputs = 8;
	private String name1, name2;
	
	public VirtualOutput[] vo = null;
	public boolean[] ctrlVal = null;
	
	public Output[] ctrlInp = null;	
	
	private Connection[] ctrlConn = null;
	
	private int paintSizeX = 100;
	private int paintSizeY;
	
	private static final int inRaster = 25;
	
	public Decoder(int numCtrlInputs) {
		
		name1 = "Decoder";
		name2 = name1;
		
		nrCtrl = numCtrlInputs;
		
		nrOutputs = 1;
		// nrOutputs = 2^nrCtrl by repeated doubling: 3 controls give 8 outputs, and 0 controls
		// give 1.
		for (int i=0;i<nrCtrl;i++) nrOutputs *= 2;
		
		// construct the virtual outputs
		vo = new VirtualOutput[nrOutputs];
		for (int i=0;i<nrOutputs;i++) {
			vo[i] = new VirtualOutput();
		}
			
		// construct the control value and control input array
		ctrlVal = new boolean[nrCtrl];
		for (int i=0;i<nrCtrl;i++) ctrlVal[i] = false;
		
		ctrlInp = new Output[nrCtrl];
		for (int i=0;i<nrCtrl;i++) ctrlInp[i] = null;
		
		// construct the control connection array
		ctrlConn = new Connection[nrCtrl];
		for (int i=0;i<nrCtrl;i++) ctrlConn[i] = new Connection();
		
		// calculate the painting size
		paintSizeY = nrOutputs*inRaster;
		
		// name 2 = xx-yy-Decoder
		name2 = nrCtrl + "-" + nrOutputs + "-Decoder";
		// The box shows the n-m-Decoder label only up to 3 controls and the plain word otherwise;
		// getName always returns the n-m form.
		if (nrCtrl <= 3) name1 = name2;		
		
	}
	
	public void connectCtrl(int index, Output inp) {
		ctrlInp[index] = inp;
	}
	
	public void configureCtrlConnection(int index, Connection conn) {
		ctrlConn[index] = conn;
	}
	
	/**
	 * id is an output index from 0 to nrOutputs-1.
	 */
	public VirtualOutput getVirtualOutput(int id) {
		return vo[id];
	}
	
	public boolean evaluate() {
		
		boolean dChanged = false;
	
		// get the input values
		for (int i=0;i<nrCtrl;i++) {
			ctrlVal[i] = ctrlInp[i].getOutputValue();
		}
	
		int ctrlDec = 0;
		int multiplier = 1;
		
		// Example: ctrlVal {true,false,true} gives 1+4=5, so only vo[5] becomes true.
		for (int i=0;i<nrCtrl;i++) {
			if (ctrlVal[i]) ctrlDec += multiplier;
			multiplier *= 2;
		}
	
		// output generation
		for (int i=0;i<nrOutputs;i++) {
			// Each output's old value is compared with its new one to build the change flag.
			boolean tmp = vo[i].getOutputValue();
			vo[i].setOutputValue(i == ctrlDec);
			if (tmp != vo[i].getOutputValue()) {
				dChanged = true;
			}
		}
		
		return dChanged;
	}
	
	public void paint(Graphics g, int x, int y) {
		// assign paint locations for the virtual output points
		for(int i=0;i<nrOutputs;i++) {
			// Output i is centred in its row: for y=100 with height 200, vo[0] sits at y=12 and
			// vo[1] at y=37.
			vo[i].setAnchor(x+paintSizeX/2, y-paintSizeY/2+i*inRaster+12);
		}
		
		g.setColor(Color.black);
		g.setFont(gateCanvas.bigFont);
		g.drawRect(x-paintSizeX/2,y-paintSizeY/2,paintSizeX,paintSizeY);
		g.drawString(name1,x-gateCanvas.bigFontMet.stringWidth(name1)/2,y+gateCanvas.bigFontMet.getAscent()/2);		
	}

	public void paintConnection(Graphics g, int x, int y) {
		
		// draw the control input connections
		for (int i=0;i<nrCtrl;i++) {
			Connection.setBitColor(g, ctrlInp[i].getOutputValue());
			// Control pin i uses the same row as output i, on the left edge.
			ctrlConn[i].paintConnection(g, x-paintSizeX/2, y-paintSizeY/2+i*inRaster+12, ctrlInp[i].getAnchorX(), ctrlInp[i].getAnchorY());
		}
	}

	public boolean isInside(int x, int y, int clickX, int clickY) {
		// Inclusive bounding box around the centre (x,y).
		if ( (clickY >= y-paintSizeY/2) && (clickX >= x-paintSizeX/2) && (clickX <= x+paintSizeX/2) && (clickY <= y+paintSizeY/2)) {
			return true;
		} else {
			return false;
		}
	}	
	
	public String getName() {
		return name2;
	}
}
