/**
 * Einfacher 3/8-Decoder aus Dekoderbausteins,
 * benutzt parametrisierten Decoderbaustein mit 3 Selectleitungen, 8 Ausgangsleitungen
 */
public class decoderBlock extends gatesim {
	// 3 Steuerleitungen (c0, c1, c2)
	// 8 Datenausgaenge (d0, ..., d7)
	private final int controls = 3;
	private final int datas = 8;
	protected void constructGates(){
		// Elemente
		Pushbutton ctr[] = new Pushbutton[controls];
		Lamp dta[] = new Lamp[datas];
		// erzeuge Drahtfuss Eingang Kontrolle
		for (int i = 0; i < controls; i++) {
			ctr[i] = new Pushbutton("c"+i);
		}
		// erzeuge Dekoderbaustein
		Decoder dec = new Decoder(controls);
		// erzeuge Drahtfuss Ausgang Datenleitungen
		for (int i = 0; i < datas; i++) {
			dta[i] = new Lamp("d"+i);
		}
		// verbinde Dekoderbaustein und Datenleitungen
		for (int i = 0; i < datas; i++) {
			dta[i].connect(dec.getVirtualOutput(i));
			// The argument is 0.2 + |i-3.5|/6, because datas/2 is the integer 4. Outputs 3 and 4
			// get about 0.283, and outputs 0 and 7 get about 0.783, symmetric about the middle.
			dta[i].configureConnection(new Connection(.2+1.*Math.abs(i-datas/2+0.5)/(datas-2.0)));
		}
		// verbinde Drahtfuesse Eingang Kontrolle mit Dekoderbaustein
		for (int i = 0; i < controls; i++) {
			dec.connectCtrl(i, ctr[i]);
		}
		// "HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
		for (int i = 0; i < controls; i++) {
			// The control buttons sit at y = 92, 137 and 182, 45 px apart.
			register(ctr[i],40,45*i+92);
		}
		for (int i = 0; i < datas; i++) {
			// The lamps run from y=30 to y=380, 50 px apart, and the decoder at y=200 sits near
			// their middle.
			register(dta[i],270,50*i+30);
		}
		register(dec,160,200);
	}
}
