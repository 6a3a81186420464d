import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Klasse, die einen Druckknopf (den Fuss eines Drahtes, gruen:0, rot:1)
 * simuliert.
 */
public class Pushbutton implements Output, Paintable {
    // aktueller Ausgabewert
    public boolean outVal = false;
    // Name des Drahtes
    public String name = "";

    // Anker: der Anker der Verbindungen
    // fuer Pushbuttons vom Push-Button Ursprung verschieden!!
    private int anchorX = 0;
    private int anchorY = 0;
    // Bedeutung ergibt sich aus paint
    private boolean turned;

    // Liste der internen Beobachter
    private Vector listeners = new Vector();
    // Ausmasssize der Anzeige
    public static final int paintSize = 18;

    /**
     * Erzeuge einen neuen Pushbutton mit
     * Ausgangswert 0 (AUSGESCHALTET)
     */
    public Pushbutton(String name) {
	// New buttons start at 0 and unturned. No listener is notified, because none can be registered
	// yet.
	outVal = false;
	this.name = name;
	turned = false;
    }

    /**
     * Erzeuge einen neuen Pushbutton mit bestimmtem Ausgangswert
     */
    public Pushbutton(String name, boolean v) {
	// The initial value is stored directly, without triggerEvent, so later listeners never hear
	// about it.
	outVal = v;
	this.name = name;
	turned = false;
    }

    /**
     * Erzeuge einen neuen Pushbutton mit bestimmtem Ausgangswert
     */
    public Pushbutton(String name, boolean v, boolean turned) {
	// turned decides in paint both which edge carries the anchor and where the name is drawn.
	outVal = v;
	this.name = name;
	this.turned = turned;
    }

    /**
     * Erweitere Beobachter um uebergebenen
     * 
     */
    public void addButtonListener(ButtonListener l) {
	// There is no duplicate check, so a listener added twice receives every event twice.
	listeners.add(l);
    }

    /**
     * Aktion des Benutzers, aktion wird hochgereicht an alle Beobachter
     */
    public void toggle() {
	// aendere Ausgabewert
	outVal = !outVal;
	// signalisiere dies allen Beobachtern
	triggerEvent();
    }

    /**
     * Propagiere Ereignis an alle Beobachter
     */
    private void triggerEvent() {
	// Listeners are called in the order they were added. The direction is taken from the new
	// outVal, so a toggle to 1 calls button0to1. The size is read on every pass, so a listener
	// added during dispatch is called in the same pass.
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
	// Turned puts the anchor at the middle of the bottom edge. With paintSize 18 that is (x, y+9).
	// Otherwise it is the middle of the right edge, (x+9, y). The anchor only moves when paint
	// runs.
	if (turned) {
	    // setze Anker
	    anchorX = x;
	    anchorY = y + paintSize / 2;
	} else {
	    anchorX = x + paintSize / 2;
	    anchorY = y;
	}

	// Zeichne Knopf
	if (outVal) {
	    // 1 - ROT UND GESCHLOSSEN
	    // zeichne roten Hintergrund
	    g.setColor(Color.red);
	    // The 18x18 box is centred on (x, y) and spans x-9 to x+9.
	    g.fillRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	    // zeichne den senkrechten Strich
	    g.setColor(Color.black);
	    // The closed state shows a vertical bar from y-6 to y+6, since 18/3 is 6.
	    g.drawLine(x, y - paintSize / 3, x, y + paintSize / 3);
	    // zeichne die Aussenkanten
	    g.drawRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	} else {
	    // 2 - GRUEN UND OFFEN
	    // zeichne Hintergrund
	    g.setColor(Color.green);
	    g.fillRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	    // zeichne das Oval
	    g.setColor(Color.black);
	    // The open state shows an oval with left edge x-4, top y-6, width 9 and height 12. It sits
	    // roughly centred in the box.
	    g.drawOval(x - paintSize / 3 + 2, y - paintSize / 3, 2 * paintSize / 3 - 3, 2 * paintSize / 3);
	    // zeichne die Aussenkanten
	    g.drawRect(x - paintSize / 2, y - paintSize / 2, paintSize,
		    paintSize);
	}
	// Zeichne Namen des Drahtes
	g.setFont(gateCanvas.smallFont);
	if (turned) {
	    // Turned: the name is centred above the box with a 5 px gap. The baseline is raised by the
	    // descent so that descenders do not touch the box.
	    g.drawString(name, x - gateCanvas.smallFontMet.stringWidth(name)/ 2, y - paintSize/2 - 5 - gateCanvas.smallFontMet.getDescent());
	} else {
	    // Unturned: the name ends 5 px left of the box, at x-14, and is vertically centred by half
	    // the ascent.
	    g.drawString(name, x - gateCanvas.smallFontMet.stringWidth(name)- paintSize / 2 - 5, y + gateCanvas.smallFontMet.getAscent()/ 2);
	}
    }

    /**
     * Pushbuttons paint keine Verbindungen. Die werden von allen
     * Drahtausgebern uebernommen.
     */
    public void paintConnection(Graphics g, int x, int y) {
    }

    /**
     * Liefert die Koordinaten des Ankers der Verbindungen
     */
    public int getAnchorX() {
	// Returns the anchor from the last paint call, and (0, 0) before any paint.
	return anchorX;
    }
    public int getAnchorY() {
	return anchorY;
    }

    /**
     * Antwortet, ob der Knopf an diesem Punkt angeklickt wurde
     */
    public boolean isInside(int x, int y, int tx, int ty) {
    // (x, y) is the centre passed to paint. The test is inclusive, so the clickable square is
    // 19x19 pixels and does not depend on turned.
    return ( (tx>=x- paintSize/2 ) && (tx<=x+ paintSize/2) &&
         (ty>=y- paintSize/2 ) && (ty<=y+ paintSize/2) ) ;
    }
    /**
     * Nur fuer Ereignisse
     */
    public String getName() {
	// The prefix "Button " is added here only, not in paint.
	return "Button " + name;
    }
}
