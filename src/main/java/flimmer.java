/**
 * Beispiel: Flimmerfrequenz, die Verwendung Feedback erzeugt
 * 1 Eingabedraht
 * 1 Ausgabedraht
 */

public class flimmer extends gatesim {
  // Konstruktor wird von gatesim geerbt, einfach nur constructGates schreiben
  protected void constructGates() {
  	// Setze Drahtfuesse
  	Pushbutton p1 = new Pushbutton("x"); // Eingang
 
  	// Erzeuge Gatter - zwei Eingaenge, ein Ausgang    
    Gate mFlip = new Gate(Gate.OR_GATE, 2, false, true, false);

    // Erzeuge AUSGABEDRAHT
  	Lamp lamp = new Lamp("y");
    // The lamp shows the gate's output, which is also fed back into the gate.
    lamp.connect(mFlip);

    // ErzeugeVERBINDUNGEN
    mFlip.connect(mFlip,p1);
    // VERBINDUNGEN VERSCHOENERN (Leitungsanzeige Rueckkopplung)
    mFlip.configureConnection(1,new Connection(70,30,150,30,false,true));
                              
    // 	Hinzufuegen
    register(p1,40,83);
    register(mFlip,110,75);
    register(lamp,180,75);
  }
}
