/**
 * Flipflop using GateSim components
 */
public class rsflipflopBlock extends gatesim
{
    /**
     * Wires three pushbuttons into a ready-made RSFlipFlop block and shows its two outputs on
     * lamps, then registers every component at fixed coordinates.
     */
    protected void constructGates(){
        Pushbutton set = new Pushbutton("S");
        Pushbutton clock = new Pushbutton("T");
        Pushbutton reset = new Pushbutton("R");
        RSFlipFlop flipflop = new RSFlipFlop();
        Lamp out = new Lamp("Q");
        Lamp outinv = new Lamp("Qinv");
        // Virtual output 1 drives lamp Q and virtual output 2 drives lamp Qinv.
        out.connect(flipflop.getVirtualOutput(1));
        outinv.connect(flipflop.getVirtualOutput(2));
        // Arguments go in the order set, clock, reset, matching the S, T and R button labels.
        flipflop.connect(set,clock,reset);
        register(set,40,20);
        register(clock,40, 45);
        register(reset, 40, 70);
        register(flipflop, 100, 45);
        register(out, 180, 20);
        register(outinv, 180, 70);
    }
}
