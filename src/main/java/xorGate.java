/**
 * Exclusive OR GateSim
 */
public class xorGate extends gatesim
{
    protected void constructGates(){
        Pushbutton x1 = new Pushbutton("x1");
        Pushbutton x2 = new Pushbutton("x2");
        // Lamp y lights only when exactly one of x1 and x2 is on. Both on or both off leaves it
        // dark.
        Gate xor = new Gate(Gate.XOR_GATE,2);
        Lamp out = new Lamp("y");
        out.connect(xor);
        xor.connect(x1,x2);
        register(x1,40,50);
        register(x2, 40, 100);
        register(xor, 130, 75);
        register(out, 180, 75);
    }
}
