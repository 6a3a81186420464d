import java.awt.Color;
import java.awt.Graphics;

/**
 * Klasse, die ein Flipflop vom Set-Reset-Typ simuliert
 * 
 */
public class RSFlipFlop implements Evaluable,Paintable {
  // Name
  private String name = "RS-Flipflop";

  // Werte der Eingaenge (unabhaengig von Schaltungskonstruktion speicherbar)
  public boolean rVal = false; // Reset - Input
  /**
   * These hold the input values read by the last evaluate.
   */
  public boolean sVal = false; // Set - Input
  public boolean tVal = false; // Taktsignal

  // VIRTUELLER Ausgabewert
  public boolean outVal = false;
  // VIRTUELLER Ausgabewert dessen Komplement
  public boolean outInvVal = false;

  // Eingaenge (die haengen von der Schaltungskonstruktion ab)
  public Output rInp = null;
  /**
   * The inputs stay null until connect is called. Both evaluate and paintConnection dereference
   * all three, so connect must come first.
   */
  public Output sInp = null;
  public Output tInp = null;

  // virtuelle Ausgaenge
  public VirtualOutput qOut = new VirtualOutput();
  public VirtualOutput qInvOut = new VirtualOutput();

  // Verbindungsinfo (fuer Grafik: extra pro Input feststellbar)
  private Connection rConn = new Connection();
  /**
   * Default connections are used until a configure method replaces them.
   */
  private Connection sConn = new Connection();
  private Connection tConn = new Connection();

  // Grafikdaten
  // Breite (symmetrisch um die Mitte)
  private static final int paintSizeX = 50;
  // Hoehe (symmetrisch um die Mitte)
  private static final int paintSizeY = 55;

  /** Verbinde Flipflop mit bestimmten Eingaengen * */
  public void connect(Output s, Output t, Output r) {
    // halte die Eingaenge fest
    rInp = r;
    // The parameter order is s, t, r, which differs from the field order.
    sInp = s;
    tInp = t;
  }

  /** Konfiguriere die Verbindung zum r-Input * */
  public void configureRConnection(Connection c) {
    rConn = c;
  }

  /** Konfiguriere die Verbindung zum s-Input * */
  public void configureSConnection(Connection c) {
    sConn = c;
  }

  /** Konfiguriere die Verbindung zum t-Input * */
  public void configureTConnection(Connection c) {
    tConn = c;
  }

  /** Gebe den i-ten virtuellen Ausgang * */
  public VirtualOutput getVirtualOutput(int i) {
    // Only i == 1 gives Q. Every other index, including 0 and 2, gives the inverted output.
    if (i == 1)
      return qOut;
    return qInvOut;
  }

  /** Berechne einen neuen Ausgabewert * */
  public boolean evaluate() {
    // With T = 0, outVal is held and only its complement is refreshed. After an S=R=1 phase, a
    // falling T therefore restores the inverted output to 1.
    boolean hasChanged = false;
    // merke den alten Ausgabewert
    boolean oldOutVal = outVal;
    boolean oldOutInvVal = outInvVal;

    // lies die Eingbaenge
    rVal = rInp.getOutputValue();
    sVal = sInp.getOutputValue();
    tVal = tInp.getOutputValue();

    // neuer Ausgangswert
    if (!tVal) {
      // keine Uebernahme der Info am Eingang
      outInvVal = !outVal;
    } else {
      // Uebernahme ist erlaubt
      if (sVal) {
        // S=R=1 with T=1 is the one state in which both outputs are 0 and are not complements of
        // each other.
        if (rVal) {
          // beide Eingbaenge belegt
          // Standard-Ugangswerte
          outVal = false;
          outInvVal = false;
        } else {
          // Setze Ausgabe auf 1
          outVal = true;
          outInvVal = !outVal;
        }
      } else {
        if (rVal) {
          // Setze Ausgabe auf 0
          outVal = false;
          outInvVal = !outVal;
        } else {
          // keine Aenderung
          outInvVal = !outVal;
        }
      }
    } // ende tVal == 1

    // trage in die virtuellen Ausgabebuffer die Werte ein
    qOut.setOutputValue(outVal);
    // Both buffers are written on every call, even when nothing changed.
    qInvOut.setOutputValue(outInvVal);

    // stelle fest, ob sich ein Wert geaendert hat
    if ((outVal != oldOutVal) || (outInvVal != oldOutInvVal))
      hasChanged = true;
    // Returns true if either output differs from its value at the start of this call.
    return hasChanged;
  }

  public void paint(Graphics g, int x, int y) {
    // The Q anchors sit on the right edge, 55/3.0 ≈ 18.33 px above and below centre, truncated by
    // the int cast. For y=45 that gives rows 26 and 63.
    qOut.setAnchor(x + paintSizeX / 2, (int) (y - paintSizeY / 3.0));
    qInvOut.setAnchor(x + paintSizeX / 2, (int) (y + paintSizeY / 3.0));

    g.setColor(Color.black);
    g.setFont(gateCanvas.bigFont);
    g.drawRect(x - paintSizeX / 2, y - paintSizeY / 2, paintSizeX, paintSizeY);
    // The labels S, T and R sit top, middle and bottom on the left edge. These are the same rows
    // paintConnection uses for the s, t and r lines.
    g.drawString("S", x - paintSizeX / 2 + 3, (int) (y - paintSizeY / 3.0) + gateCanvas.bigFontMet.getAscent() / 2);
    g.drawString("T", x - paintSizeX / 2 + 3, y + gateCanvas.bigFontMet.getAscent() / 2);
    g.drawString("R", x - paintSizeX / 2 + 3, (int) (y + paintSizeY / 3.0) + gateCanvas.bigFontMet.getAscent() / 2);
    String qString = "Q";
    g.drawString(qString,x + paintSizeX / 2 - 3 - gateCanvas.bigFontMet.stringWidth(qString),(int) (y - paintSizeY / 3.0) + gateCanvas.bigFontMet.getAscent() / 2);
    qString = "Q";
    // The second "Q" is the lower output. The line drawn next puts a bar over it to mark it as
    // inverted.
    g.drawString(qString,x + paintSizeX/ 2 - 3 - gateCanvas.bigFontMet.stringWidth(qString),(int) (y + paintSizeY / 3.0) + gateCanvas.bigFontMet.getAscent() / 2);
    // Querstrich ueber dem invertierten Q
    g.drawLine(x + paintSizeX / 2- 3 - gateCanvas.bigFontMet.stringWidth(qString),(int)(y + paintSizeY/ 3.0) - gateCanvas.bigFontMet.getAscent() / 2,x + paintSizeX / 2- 3 ,(int)(y + paintSizeY/ 3.0) - gateCanvas.bigFontMet.getAscent() /2 );
  }

  public void paintConnection(Graphics g, int x, int y) {
    // hole Eingaenge von Anker
    Connection.setBitColor(g, sInp.getOutputValue());
    // The line colour comes from the input's current value, not from the sVal, tVal or rVal cached
    // at the last evaluate.
    sConn.paintConnection(g, x - paintSizeX / 2, (int) (y - paintSizeY / 3.0), sInp.getAnchorX(), sInp.getAnchorY());
    Connection.setBitColor(g, tInp.getOutputValue());
    tConn.paintConnection(g, x - paintSizeX / 2, y, tInp.getAnchorX(), tInp.getAnchorY());
    Connection.setBitColor(g, rInp.getOutputValue());
    rConn.paintConnection(g, x - paintSizeX / 2, (int) (y + paintSizeY / 3.0), rInp.getAnchorX(), rInp.getAnchorY());
  }

  /** Antwortet, ob der Knopf an diesem Punkt angeklickt wurde * */
  public boolean isInside(int x, int y, int tx, int ty) {
    // The inclusive test gives a clickable area of 51x56 pixels around the centre.
    return ((tx >= x - paintSizeX / 2) && (tx <= x + paintSizeX / 2) && (ty >= y - paintSizeY / 2) && (ty <= y
        + paintSizeY / 2));
  }
  /** Nur fuer Ereignisse * */
  public String getName() {
    return name;
  }
}
