/**
 * Exclusive-NOR gate
 */
public class xnorGate extends gatesim
{
    protected void constructGates(){
        Pushbutton x1 = new Pushbutton("x1");
        Pushbutton x2 = new Pushbutton("x2");
        // An XOR gate with its negation flag set acts as XNOR, so lamp y lights when x1 and x2 are
        // equal, for example both off.
        Gate xnor = new Gate(Gate.XOR_GATE,2,true);
        Lamp out = new Lamp("y");
        out.connect(xnor);
        xnor.connect(x1,x2);
        register(x1,40,50);
        register(x2, 40, 100);
        register(xnor, 130, 75);
        register(out, 180, 75);
    }
}
