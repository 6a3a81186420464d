/**
 * T-FlipFlop built from a JK-FlipFlop
 */
public class tflipflopDiskret extends gatesim
{
    /**
     * Feeds the same Tog button to both the J and K inputs, which turns the JK flipflop into a T
     * flipflop: a clock pulse with Tog on flips Q, and with Tog off Q holds.
     */
    protected void constructGates(){
        Pushbutton toggle = new Pushbutton("Tog");
        Pushbutton clock = new Pushbutton("T");
        JKFlipFlop jk = new JKFlipFlop();
        Lamp out1 = new Lamp("Q");
        Lamp out2 = new Lamp("Qinv");
        out1.connect(jk.getVirtualOutput(1));
        out2.connect(jk.getVirtualOutput(2));
        jk.connect(toggle,clock,toggle);
        // K shares its source with J, so its connection is configured on its own.
        jk.configureKConnection(new Connection(.3,false,true));
        register(toggle,40,26);
        register(clock,40, 100);
        register(jk, 130, 45);
        register(out1, 200, 26);
        register(out2, 200, 63);
    }
}
