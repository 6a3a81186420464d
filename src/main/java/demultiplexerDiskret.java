/**
 * Einfacher 1/4-Demultiplexer aus anderen Gattern:
 * 4 AND-Gatter, von denen jeweils eins mit c1 bzw. c1^-1 und c0 bzw. c0^-1 verknuepft wird
 */
public class demultiplexerDiskret extends gatesim {
  protected void constructGates(){
    // 	Setze Drahtfuesse
    Pushbutton c1 = new Pushbutton("c1", false, true); // Selectleitung 1
    Pushbutton c0 = new Pushbutton("c0", false, true); // Selectleitung 0
    Pushbutton in = new Pushbutton("i"); // Dateneingang
    
    // Erzeuge Gatter
    Gate mGate0 = new Gate(Gate.AND_GATE,3,false,true,true,false);
    Gate mGate1 = new Gate(Gate.AND_GATE,3,false,true,false,false);
    Gate mGate2 = new Gate(Gate.AND_GATE,3,false,false,true,false);
    Gate mGate3 = new Gate(Gate.AND_GATE,3,false,false,false,false);
    
    // Erzeuge AUSGABEDRAHT
    Lamp l0 = new Lamp("d0"); 
    l0.connect(mGate0);
    Lamp l1 = new Lamp("d1");
    l1.connect(mGate1);
    Lamp l2 = new Lamp("d2");
    l2.connect(mGate2);
    Lamp l3 = new Lamp("d3");
    l3.connect(mGate3);

    // ErzeugeVERBINDUNGEN
    mGate0.connect(c1,c0,in);
    mGate1.connect(c1,c0,in);
    mGate2.connect(c1,c0,in);
    mGate3.connect(c1,c0,in);
    
    // Verbindungen der Eingaenge von GATTERN einstellen
    // Gatter 0: Selectleitungen c1 und c0
    mGate0.configureConnection(1,new Connection(1.0, true, false));
    mGate0.configureConnection(2,new Connection(1.0, true, false));
	// For the data input, gates 0 and 3 use Connection(0.9) while gates 1 and 2 add two booleans.
	mGate0.configureConnection(3,new Connection(0.9)); // Dateneingang

    // Gatter 1: Selectleitungen c1 und c0
    mGate1.configureConnection(1,new Connection(1.0, true, false));
    mGate1.configureConnection(2,new Connection(1.0, true, false));
    // Dateneingang
    mGate1.configureConnection(3,new Connection(0.9, true, false));

    // Gatter 2: Selectleitungen c1 und c0
    mGate2.configureConnection(1,new Connection(1.0, true, false));
    mGate2.configureConnection(2,new Connection(1.0, true, false));
    // Dateneingang
    mGate2.configureConnection(3,new Connection(0.9, true, false)); 

    // Gatter 3: Selectleitungen c1 und c0
    mGate3.configureConnection(1,new Connection(1.0));
    mGate3.configureConnection(2,new Connection(1.0));
    // Dateneingang
    mGate3.configureConnection(3,new Connection(0.9));

    // "HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
    register(c1, 75, 30); 
    register(c0, 100, 30);
    // The data input is at the left. The turned select buttons sit above the gates at y=30.
    register(in, 35, 165);
    // Reihenfolge, Eingaben von Oben nach Unten, Gatter, Ausgaben von oben nach unten
    register(mGate0, 150, 70);
    register(mGate1, 150, 150);
    register(mGate2, 150, 230);
    register(mGate3, 150, 310);
    register(l0, 210, 70);
    register(l1, 210, 150);
    register(l2, 210, 230);
    register(l3, 210, 310);
  }
}
