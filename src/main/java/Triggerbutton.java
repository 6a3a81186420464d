import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Klasse, die eine Triggerbox simuliert
 */
public class Triggerbutton implements Output, Paintable {
    // aktueller Ausgabewert. Wird beim Druecken 1, beim Loslassen 0.
    public boolean outVal = false;
    // Name des Drahtes
    public String name = "";

    // Anker: der Anker der Verbindungen
    // fuer Pushbuttons vom Push-Button Ursprung verschieden!!
    private int anchorX = 0;
    /**
     * The anchor is (0, 0) until the first paint and afterwards follows the last painted position.
     */
    private int anchorY = 0;
    // Bedeutung ergibt sich aus paint
    private boolean turned;

    // Liste der internen Beobachter
    private Vector listeners = new Vector();
    // Ausmasssize der Anzeige
    public static final int paintSize = 18;

    /**
     * Erzeuge einen neuen Triggerbutton mit Ausgangswert 0
     */
    public Triggerbutton(String name) {
	// The button starts released (0), unturned, and with no notification.
	outVal = false;
	this.name = name;
	turned = false;
    }

    /**
     * Erzeuge einen neuen Triggerbutton mit bestimmtem Ausgangswert
     */
    public Triggerbutton(String name, boolean v) {
	outVal = v;
	this.name = name;
	turned = false;
    }
  
  /**
   * Erzeuge einen neuen Triggerbutton mit bestimmtem Ausgangswert
   */
  public Triggerbutton(String name, boolean v, boolean turned) {
	// turned decides the anchor edge and the label position in paint.
	outVal = v;
	this.name = name;
	this.turned = turned;
  }

    /**
     * Erweitere Beobachter um uebergebenen
     */
    public void addButtonListener(ButtonListener l) {
	// There is no duplicate check, so a listener added twice gets every event twice.
	listeners.add(l);
    }

    /**
     * Aktion des Benutzers, das Drucken des Knopfes, Ausgang wird 1
     */
    public void press() {
	// aendere Ausgabewert
	outVal = true;
	// signalisiere dies allen Beobachtern
	triggerEvent();
    }
    /**
     * Listeners are notified even if the button was already 0. press likewise notifies even when
     * the value was already 1, so repeated events are possible.
     */
    public void release() {
    	outVal = false;
        // signalisiere dies allen Beobachtern
        triggerEvent();
    }

    /**
     * Propagiere Ereignis an alle Beobachter
     */
    private void triggerEvent() {
	// Listeners are notified in the order they were added. The direction follows the new outVal. A
	// listener added during dispatch is also reached, because size is re-read on every pass.
	ButtonListener listener;
	for (int i = 0; i < listeners.size(); i++) {
	    listener = (ButtonListener) listeners.get(i);
	    if (outVal)
		listener.button0to1(this);
	    else
		listener.button1to0(this);
	}
    }

    /** Gebe Knopfstellung aus * */
    public boolean getOutputValue() {

	// gebe Anzeigewert des Knopfes zurueck
	// hier KEIN Evaluate
	return outVal;
    }


    /**
     * Zeichnet den Knopf mit Namen und setzt den Anker der Verbindungen
     */
    public void paint(Graphics g, int x, int y) {
	// Turned: the anchor is the middle of the bottom edge, (x, y+9). Otherwise it is the middle of
	// the right edge, (x+9, y).
	if (turned) {
	    // setze Anker der Verbindung
	    anchorX = x;
	    anchorY = y + paintSize / 2;
	} else {
	    anchorX = x + paintSize / 2;
	    anchorY = y;
	}


	// Zeichne Knopf
	if (outVal) {
	    // 1 - ROT
	    // zeichne roten Hintergrund
	    g.setColor(Color.red);
	    g.fillRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	    // zeichne den Pfeil nach oben
	    g.setColor(Color.black);
	    // The shaft runs from y-6 to y+6. The two head strokes are 3 px (18/6) in each direction
	    // and meet at the top end.
	    g.drawLine(x, y - paintSize / 3, x, y + paintSize / 3);
	    g.drawLine(x, y - paintSize / 3, x - paintSize / 6,
				y - paintSize / 3 + paintSize / 6);
	    g.drawLine(x, y - paintSize / 3, x + paintSize / 6,
				y - paintSize / 3 + paintSize / 6);
	    // zeichne die Aussenkanten
	    g.drawRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	} else {
	    // 2 - GRUEN
	    // zeichne Hintergrund
	    g.setColor(Color.green);
	    g.fillRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	    // zeichne den Pfeil nach unten
	    g.setColor(Color.black);
	    // This is the same shaft as in the pressed state, but the head sits at the bottom end,
	    // y+6.
	    g.drawLine(x, y - paintSize / 3, x, y + paintSize / 3);
	    g.drawLine(x, y + paintSize / 3, x - paintSize / 6,
				y + paintSize / 3 - paintSize / 6);
	    g.drawLine(x, y + paintSize / 3, x + paintSize / 6,
				y + paintSize / 3 - paintSize / 6);
	    // zeichne die Aussenkanten
	    g.drawRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	}

	// Zeichne Namen des Drahtes
	g.setFont(gateCanvas.smallFont);
	// Turned: the label is centred above the box. Otherwise it ends 5 px left of the box and is
	// centred vertically by half the ascent.
	if (turned) g.drawString(name,
			x - gateCanvas.smallFontMet.stringWidth(name) / 2,
			y - paintSize / 2 - 5 - gateCanvas.smallFontMet.getDescent());
	else g.drawString(name,
			x - gateCanvas.smallFontMet.stringWidth(name) - paintSize / 2
						- 5, y + gateCanvas.smallFontMet.getAscent() / 2);
    }

    /**
     * Triggerbuttons paint keine Verbindungen. Die werden von allen
     * Drahtausgebern uebernommen.
     */
    public void paintConnection(Graphics g, int x, int y) {
    }

    /** Liefert die Koordinaten des Ankers der Verbindungen * */
    public int getAnchorX() {
	return anchorX;
    }
    public int getAnchorY() {
	return anchorY;
    }

    /** Antwortet, ob der Knopf an diesem Punkt angeklickt wurde * */
    public boolean isInside(int x, int y, int tx, int ty) {
	// The test is inclusive around the centre, so the clickable area is 19x19 pixels whatever
	// turned is.
	return ((tx >= x - paintSize / 2) && (tx <= x + paintSize / 2)
		&& (ty >= y - paintSize / 2) && (ty <= y + paintSize / 2));
    }

    /** Nur fuer Ereignisse * */
    public String getName() {
	// The prefix "Button " is only added here.
	return "Button " + name;
    }
}
