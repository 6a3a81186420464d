/**
 * Einfaches RS-Flipflop aus NAND-Gatter
 */
public class flipflopNand extends gatesim {
  protected void constructGates(){
	  // Setze Drahtfuesse
  	Pushbutton p1 = new Pushbutton("x1", true); // Signal 1
  	Pushbutton p2 = new Pushbutton("x2", true); // Signal 2
	
  	// Erzeuge Gatter - zwei Eingaenge, ein Ausgang
    Gate mGate1 = new Gate(Gate.AND_GATE,2,true);
    Gate mGate2 = new Gate(Gate.AND_GATE,2,true); 
	
    // Erzeuge AUSGABEDRAHT
  	Lamp lamp_z1 = new Lamp("z1");
    lamp_z1.connect(mGate1);
  	Lamp lamp_z2 = new Lamp("z2");
    lamp_z2.connect(mGate2);
    
    // ErzeugeVERBINDUNGEN
    mGate1.connect(p1, mGate2);
    mGate2.connect(mGate1, p2);

    // Verbindungen der Rueckkopplungen einstellen
    mGate1.configureConnection(2,new Connection(72,70,160,90,false,true));
    mGate2.configureConnection(1,new Connection(72,95,160,75,false,true));
    
    // "HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
    register(mGate1,120,45);
    register(mGate2,120,120);
    register(p1,40,30);
    register(p2,40,135);
    register(lamp_z1,180,45); // Ausgangsdraht
    register(lamp_z2,180,120); // Ausgangsdraht
  }
}
