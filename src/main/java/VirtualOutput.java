import java.awt.Graphics;

/**
 * Klasse, die einen virtuellen Ausgang eines Bauteils simuliert. Den Wert
 * setzt das Bauteil bei der Berechnung, den Anker beim Zeichnen. Der
 * virtuelle Ausgang selbst zeichnet nichts.
 */
public class VirtualOutput implements Output, Paintable {
  /** Aktueller Ausgabewert * */
  public boolean outVal = false;
  /** Name des Drahtes * */
  public String name = "Virtual output";

  /**
   * Anker: Punkt, an dem Verbindungen anhaengen
   */
  private int anchorX = 0;
  /**
   * The anchor stays (0, 0) until the owning component calls setAnchor, which it does in its own
   * paint.
   */
  private int anchorY = 0;

  /**
   * Erzeuge einen neuen Virtual Output mit Ausgangswert 0
   */
  public VirtualOutput() {
    outVal = false;
  }

  /** Gebe Ausganswert zurueck * */
  public boolean getOutputValue() { // Berechnung wird schon durch das
    // referenzierte Objekt durchgefuehrt!
    return outVal;
  }

  /** Belege Ausgabewert * */
  public void setOutputValue(boolean b) {
    // No listener is notified. Readers see the new value on their next getOutputValue call.
    outVal = b;
  }

  /** Setze Anker * */
  public void setAnchor(int anchorX, int anchorY) {
    // Connections drawn before the owner's first paint use the old anchor.
    this.anchorX = anchorX;
    this.anchorY = anchorY;
  }

  /** Zeichnet nichts * */
  public void paint(Graphics g, int x, int y) {
  }

  /** Paintet die Verbindung nicht. Das erledigt der korrespondierende Eingang... */
  public void paintConnection(Graphics g, int x, int y) {
  }

  /** Liefert die Koordinaten des Ankers * */
  public int getAnchorX() {
    return anchorX;
  }
  public int getAnchorY() {
    return anchorY;
  }

  /**
   * Antwortet nie, dass der Ausgang an diesem Punkt angeklickt wurde
   */
  public boolean isInside(int x, int y, int tx, int ty) {
    // Returns false for every point, so this output can never be clicked.
    return false;
  }
  /** Nur fuer Ereignisse * */
  public String getName() {
    return name;
  }
}
