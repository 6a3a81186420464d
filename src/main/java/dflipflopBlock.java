/**
  * DFlipFlop aus Bausteinen erzeugen
  */

public class dflipflopBlock extends gatesim {
  // Konstruktor wird von gatesim geerbt, einfach nur constructGates schreiben
  protected void constructGates(){
  	// Setze Drahtfuesse
  	Pushbutton D = new Pushbutton("D"); // Dateneingang
  	// The two buttons are 25 px apart. T shares the flipflop's centre row, y=45.
  	Pushbutton T = new Pushbutton("T"); // Taktsignal
  	
  	// Erzeuge Flipflop
    DFlipFlop mFlip = new DFlipFlop();

    // Erzeuge AUSGABEDRAHT
  	Lamp lampQ = new Lamp("Q");
    // Index 1 is passed here and 2 for the second lamp.
    lampQ.connect(mFlip.getVirtualOutput(1));  // Q
  	Lamp lampQInv = new Lamp("Qinv");
    lampQInv.connect(mFlip.getVirtualOutput(2));  // Q^-1

    // ErzeugeVERBINDUNGEN
    mFlip.connect(D,T);

    // 	"HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
    // Reihenfolge, Eingaben von Oben nach Unten, Gatter, Ausgaben von oben nach unten
    register(D,40,20);
    register(T,40,45);
    register(mFlip,100,45);
    // The lamps sit 25 px above and below the flipflop's centre row.
    register(lampQ,180,20);
    register(lampQInv,180,70);
  }
  
}
