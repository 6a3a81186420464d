/**
 * Einfacher 2/4-Decoder aus anderen Gattern:
 * 4 AND-Gatter, von denen jeweils eins mit c1 bzw. c1^-1 und c0 bzw. c0^-1 verknuepft wird
 */

public class decoderDiskret extends gatesim {
  protected void constructGates(){
    // 	Setze Drahtfuesse
    Pushbutton p1 = new Pushbutton("c1", false, true); // Selectleitung 1
    // Turned buttons put their anchor on the bottom edge and their label above. This suits the
    // buttons at y=30 sitting above all the gates.
    Pushbutton p0 = new Pushbutton("c0", false, true); // Selectleitung 0

    // Erzeuge Gatter
    Gate mGate0 = new Gate(Gate.AND_GATE,2,false,true,true);
    // The four gates differ only in their last two booleans, which cover all four combinations,
    // one per output d0 to d3.
    Gate mGate1 = new Gate(Gate.AND_GATE,2,false,true,false);
    Gate mGate2 = new Gate(Gate.AND_GATE,2,false,false,true);
    Gate mGate3 = new Gate(Gate.AND_GATE,2,false,false,false);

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
    mGate0.connect(p1,p0);
    mGate1.connect(p1,p0);
    mGate2.connect(p1,p0);
    mGate3.connect(p1,p0);

    // Verbindungen der Eingaenge von GATTERN einstellen
    // Gatter 0: Selectleitungen c1 und c0
    mGate0.configureConnection(1,new Connection(1.0, true, false));
    mGate0.configureConnection(2,new Connection(1.0, true, false));

    // Gatter 1: Selectleitungen c1 und c0
    mGate1.configureConnection(1,new Connection(1.0, true, false));
    mGate1.configureConnection(2,new Connection(1.0, true, false));

    // Gatter 2: Selectleitungen c1 und c0
    mGate2.configureConnection(1,new Connection(1.0, true, false));
    mGate2.configureConnection(2,new Connection(1.0, true, false));

    // Gatter 3: Selectleitungen c1 und c0
    mGate3.configureConnection(1,new Connection(1.0));
    mGate3.configureConnection(2,new Connection(1.0));

    // "HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
    register(p1,20,30);
    register(p0,45,30);
    // Reihenfolge, Eingaben von Oben nach Unten, Gatter, Ausgaben von oben nach unten
    register(mGate0,100,70);
    register(mGate1,100,120);
    register(mGate2,100,170);
    register(mGate3,100,220);
    register(l0,160,70);
    register(l1,160,120);
    register(l2,160,170);
    register(l3,160,220);
  }
}
