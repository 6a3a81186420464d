/**
 * Einfacher 1/8-Demultiplexer aus Demultiplexerbaustein,
 * benutzt parametrisierten Demultiplexerbaustein mit 3 Selectleitungen, 8 Ausgangsleitungen
 */
public class demultiplexerBlock extends gatesim {
	// 3 Steuerleitungen (c0, c1, c2)
	// 8 Datenausgaenge (d0, ..., d7)
	private final int controls = 3;
	private final int datas = 8;

	protected void constructGates(){
		// Elemente
		Pushbutton ctr[] = new Pushbutton[controls];
		// This is the single data input. It is wired through connectIn, separately from the
		// control lines.
		Pushbutton in = new Pushbutton("i");
		Lamp dta[] = new Lamp[datas];
		// erzeuge Drahtfuss Eingang Kontrolle
		for (int i = 0; i < controls; i++) {
			ctr[i] = new Pushbutton("c"+i);
		}
		// erzeuge Demultiplexerbaustein
		Demultiplexer dem = new Demultiplexer(controls);
		// erzeuge Drahtfuss Ausgang Datenleitungen
		for (int i = 0; i < datas; i++) {
			dta[i] = new Lamp("d"+i);
		}
		// verbinde Demultiplexerbaustein und Datenleitungen
		for (int i = 0; i < datas; i++) {
			dta[i].connect(dem.getVirtualOutput(i));
			// The argument is 0.2 + |i-3.5|/6, because datas/2 is the integer 4. The middle
			// outputs get about 0.283 and the outer ones about 0.783.
			dta[i].configureConnection(new Connection(.2+1.*Math.abs(i-datas/2+0.5)/(datas-2.0)));
		}
		// verbinde Drahtfuesse Eingang Kontrolle mit Demultiplexerbaustein
		for (int i = 0; i < controls; i++) {
			// Control i goes to control slot i of the demultiplexer, so c0 is slot 0.
			dem.connectCtrl(i, ctr[i]);
		}
		// verbinde Drahtfuss Eingang mit dem Demultiplexerbaustein
		dem.connectIn(in);
		
		// "HINZUFUEGEN: Eingabedraehte, Bauteile, Paintables"
		for (int i = 0; i < controls; i++) {
			register(ctr[i],40,45*i+92);
		}
		// The data input sits at y=317, below the last control button at y=182.
		register(in,40,317);
		for (int i = 0; i < datas; i++) {
			// The lamps run from y=30 to y=380, 50 px apart.
			register(dta[i],270,50*i+30);
		}
		register(dem,160,200);
	}
}
