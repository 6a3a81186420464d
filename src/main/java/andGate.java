/**
 * Und Gatter
 * 2 Eingabedraehte
 * 1 Ausgabedraht
 */

public class andGate extends gatesim {
  // Konstruktor wird von gatesim geerbt, einfach nur constructGates schreiben
  protected void constructGates() {
  	// Setze Drahtfuesse
  	Pushbutton p1 = new Pushbutton("x1"); // Faktor 1
  	Pushbutton p2 = new Pushbutton("x2"); // Faktor 2
 
  	// Erzeuge Gatter - zwei Eingaenge, ein Ausgang    
    Gate mGate = new Gate(Gate.AND_GATE, 2);

    // Erzeuge AUSGABEDRAHT
  	Lamp lamp = new Lamp("y");
    // The lamp shows the gate's output.
    lamp.connect(mGate);

    // ErzeugeVERBINDUNGEN
    mGate.connect(p1,p2);

    // 	"HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
    // Reihenfolge, Eingaben von Oben nach Unten, Gatter, Ausgaben von oben nach unten
    register(p1,40,50);
    // The two inputs are 50 px apart. The gate at y=75 sits midway between them, and the lamp
    // shares its row.
    register(p2,40,100);
    register(mGate,130,75);
    register(lamp,180,75);
  }
}
