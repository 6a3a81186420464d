/**
 * D-Flipflop aus Bauteilen erzeugen
 */

public class dflipflopDiskret extends gatesim {
  // Konstruktor wird von gatesim geerbt, einfach nur constructGates schreiben
  protected void constructGates(){
  	// Setze Drahtfuesse
  	Pushbutton e = new Pushbutton("e", false); // Eingang
  	// The clock button keeps the name "$". It feeds gates 3 and 4 as their second input.
  	Pushbutton a = new Pushbutton("$", false); // Taktsignal

  	// Erzeuge NAND-Gatter
    Gate mGate1 = new Gate(Gate.AND_GATE,2,true);
    Gate mGate2 = new Gate(Gate.AND_GATE,2,true); 
    Gate mGate3 = new Gate(Gate.AND_GATE,2,true); 
    Gate mGate4 = new Gate(Gate.AND_GATE,2,true); 
	
    // Erzeuge AUSGABEDRAHT
  	Lamp lamp_z1 = new Lamp("z1");
    lamp_z1.connect(mGate1); // Ausgangsdraht
  	Lamp lamp_z2 = new Lamp("z2");
    lamp_z2.connect(mGate2); // Ausgangsdraht
    
    // ErzeugeVERBINDUNGEN
    mGate1.connect(mGate3, mGate2);
    mGate2.connect(mGate1, mGate4);
    mGate3.connect(e, a);
    // Gate 4 reads the output of gate 3, not the e button.
    mGate4.connect(mGate3, a);

    // Verbindungen der Rueckkopplungen und des Gatters 4 einstellen
    mGate1.configureConnection(2,new Connection(182,60,270,85,false,true));
    mGate2.configureConnection(1,new Connection(182,85,270,60,false,true));
    mGate4.configureConnection(1,new Connection(82,85,160,53,false,true));
    
    // 	"HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
    register(mGate1,220,35);
    register(mGate2,220,110);
    register(mGate3,120,28);
    register(mGate4,120,118);
    register(e,40,21);
    register(a,40,72);
    register(lamp_z1,300,35); // Ausgangsdraht
    register(lamp_z2,300,110); // Ausgangsdraht
  }
}
