/*
 * Draws the wire from a component's input pin at (x,y) to a source anchor (Ax,Ay) as horizontal
 * and vertical segments, with optional junction dots. It also sets the wire colour from a bit
 * value. Type 0 turns at one vertical segment placed at a fraction of the horizontal distance.
 * Type 1 passes through two fixed waypoints. Components call setBitColor and then paintConnection
 * for each input.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Connection {
	/**
	 * 0 means bend-based routing and 1 means fixed-waypoint routing; the constructor chosen sets
	 * it.
	 */
	private int     type = 0;
	private double  bend;
	private int     newX, newY;
	private int     px, py;
	private boolean point1, point2;
	
	public Connection() {
		type = 0;
		bend = 0.5;
		point1 = false; point2 = false;
	}

	public Connection(double newBend) {
		type = 0;
		bend = newBend;
		point1 = false; point2 = false;
	}

	public Connection(double newBend, boolean newPoint1, boolean newPoint2) {
		type = 0;
		bend = newBend;
		point1 = newPoint1; point2 = newPoint2;
	}

	/**
	 * The wire runs from the pin to x=newX, vertically to newY, straight to (px,py), vertically to
	 * the source row Ay, then across to Ax.
	 */
	public Connection(int newX, int newY, int px, int py, boolean newPoint1, boolean newPoint2) {
		type = 1;
		this.newX = newX;
		this.newY = newY;
		this.px = px;
		this.py = py;
		point1 = newPoint1; point2 = newPoint2;
	}
	
	public void paintConnection(Graphics g, int x, int y, int Ax, int Ay) {
		int bendX;
		switch(type) {
			case 0:
				// Example: pin x=75, source Ax=45, bend=0.5 gives bendX=60, midway; a bend of 0.1
				// gives 72, close to the pin.
				bendX = (int)(x + (Ax-x)*bend);
				g.drawLine(x,y,bendX,y);
				g.drawLine(bendX,y,bendX,Ay);
				g.drawLine(bendX,Ay,Ax,Ay);
				if (point1) connectionDot(g, bendX, y);
				if (point2) connectionDot(g, bendX, Ay);
				break;
			case 1:
				g.drawLine(x,y,newX,y);
				g.drawLine(newX,y,newX,newY);
				g.drawLine(newX,newY,px,py);
				g.drawLine(px,py,px,Ay);
				g.drawLine(px,Ay,Ax,Ay);
				if (point1) connectionDot(g, newX, y);
				if (point2) connectionDot(g, px, Ay);
				break;
		}
	}
	
	static private void connectionDot(Graphics g, int x, int y) {
		// Diameter 7 with a 3-pixel offset centres the dot on (x,y).
		g.fillOval(x-3,y-3,7,7);
	}
	
	/**
	 * True is drawn red and false green; the colour stays set on g for the lines drawn next.
	 */
	static public void setBitColor(Graphics g, boolean val) {
		if (val) {
			g.setColor(new Color(210, 0, 0));
		} else {
			g.setColor(new Color(0, 160, 0));
		}
	}
}
