/*
 * Routes one data input to one of 2^nrCtrl outputs. The control inputs are read as a binary number
 * with index 0 as the least significant bit. The selected output equals the data input and every
 * other output is false. connectCtrl for each index and connectIn must be called before evaluate
 * or paintConnection, since both read those inputs. Layout matches Decoder, with the data pin
 * drawn below the control pins.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Demultiplexer implements Evaluable, Paintable {
	
	public int nrCtrl = 3, nrOutputs = 8;
	private String name1, name2;
	
	public VirtualOutput[] vo = null;
	public boolean[] ctrlVal = null;
	public boolean inVal = false;
	
	/**
	 * One source per control bit, null until connectCtrl; inp is the single data source.
	 */
	public Output[] ctrlInp = null;
	public Output inp = null;
	
	private Connection[] ctrlConn = null;
	private Connection inConn = new Connection();
	
	private int paintSizeX = 100;
	private int paintSizeY;
	
	private static final int inRaster = 25;
	
	public Demultiplexer(int numCtrlInputs) {
		
		name1 = "DEMUX";
		name2 = name1;
		
		nrCtrl = numCtrlInputs;
		
		nrOutputs = 1;
		// Outputs double for each control: 2 controls give 4 outputs.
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
		
		// name 2 = 1-yy-DEMUX
		name2 = "1" + "-" + nrOutputs + "-DEMUX";
		if (nrCtrl <= 3) name1 = name2;		
		
	}
	
	public void connectCtrl(int index, Output inp) {
		ctrlInp[index] = inp;
	}
	
	public void connectIn(Output out) {
		inp = out;
	}
	
	public void configureCtrlConnection(int index, Connection conn) {
		ctrlConn[index] = conn;
	}
	
	public void configureInConnection(Connection conn) {
		inConn = conn;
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
		// The data value is read after all control bits, in the same pass.
		inVal = inp.getOutputValue();
	
		int ctrlDec = 0;
		int multiplier = 1;
		
		// Example: ctrlVal {false,true,true} gives 2+4=6, selecting vo[6].
		for (int i=0;i<nrCtrl;i++) {
			if (ctrlVal[i]) ctrlDec += multiplier;
			multiplier *= 2;
		}
	
		// output generation
		for (int i=0;i<nrOutputs;i++) {
			boolean tmp = vo[i].getOutputValue();
			// When inVal is false, every output is false whatever the selection.
			vo[i].setOutputValue(i == ctrlDec && inVal);
			if (tmp != vo[i].getOutputValue()) {
				dChanged = true;
			}
		}
		
		// True if any output flipped in this pass.
		return dChanged;
	}
	
	public void paint(Graphics g, int x, int y) {
		// assign paint locations for the virtual output points
		for(int i=0;i<nrOutputs;i++) {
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
			ctrlConn[i].paintConnection(g, x-paintSizeX/2, y-paintSizeY/2+i*inRaster+12, ctrlInp[i].getAnchorX(), ctrlInp[i].getAnchorY());
		}
		
		Connection.setBitColor(g, inp.getOutputValue());
		// The data pin sits at row nrCtrl+2, one empty row below the last control pin; with 3
		// controls it is row 5 of 8.
		inConn.paintConnection(g, x-paintSizeX/2, y-paintSizeY/2+(nrCtrl+2)*inRaster+12, inp.getAnchorX(), inp.getAnchorY());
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
