/**
 * Flipflop with two nor gates and 3 pushbuttons
 */
public class rsflipflopDiskret extends gatesim
{
    /**
     * Builds a clocked RS flipflop: the "$" button gates R and S through two AND gates into a
     * cross-coupled pair of nor gates, which are OR gates with the negation flag set.
     */
    protected void constructGates(){
        Pushbutton reset = new Pushbutton("R", false);
        Pushbutton set = new Pushbutton("S", false);
        Pushbutton clock = new Pushbutton("$", false);
        Gate g1 = new Gate(Gate.OR_GATE,2,true);
        Gate g2 = new Gate(Gate.OR_GATE,2,true);
        Gate g3 = new Gate(Gate.AND_GATE,2,false);
        Gate g4 = new Gate(Gate.AND_GATE,2,false);
        Lamp out1 = new Lamp("z1");
        Lamp out2 = new Lamp("z2");
        out1.connect(g1);
        out2.connect(g2);
        // Each nor gate takes the other's output as one input, and this feedback holds the stored
        // state while both AND outputs are 0, as when "$" is released. For example, pressing R
        // with "$" held drives g1 low, so z1 shows 0 and z2 shows 1.
        g1.connect(g3,g2);
        g2.connect(g1,g4);
        g3.connect(reset,clock);
        g4.connect(clock,set);
        // crossed feedback lines between the two nor gates
        g1.configureConnection(2,new Connection(182,60,270,85,false,true));
        // g1's input 2 and g2's input 1 are the feedback inputs, so only these two get explicit
        // line coordinates.
        g2.configureConnection(1,new Connection(182,85,270,60,false,true));
        register(g1,220,35);
        register(g2,220,110);
        register(g3,120,28);
        register(g4,120,118);
        register(reset,40,21);
        register(clock,40,72);
        register(set,40,126);
        register(out1,300,35);
        register(out2,300,110);
        
    }
}
