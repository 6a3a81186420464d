/**
 * Full adder built from discrete gates
 */
public class volladdierer extends gatesim
{
    /**
     * Builds a full adder from two-input AND and OR gates. The sum path takes x xnor y when u is 1
     * and x xor y when u is 0. The carry path ORs the three pairwise ANDs of x, y and u.
     */
    protected void constructGates(){
        Pushbutton x = new Pushbutton("x", false, true);
        Pushbutton y = new Pushbutton("y", false, true);
        Pushbutton carryIn = new Pushbutton("u", false, true);
        // The two trailing flags negate the first and second input, so and1 computes not x and not
        // y, and3 computes not x and y, and and4 computes x and not y.
        Gate and1 = new Gate(Gate.AND_GATE, 2, false, true, true);
        Gate and2 = new Gate(Gate.AND_GATE, 2, false);
        Gate and3 = new Gate(Gate.AND_GATE, 2, false, true, false);
        Gate and4 = new Gate(Gate.AND_GATE, 2, false, false, true);
        Gate and5 = new Gate(Gate.AND_GATE, 2, false);
        Gate and6 = new Gate(Gate.AND_GATE, 2, false);
        Gate and7 = new Gate(Gate.AND_GATE, 2, false);
        Gate and8 = new Gate(Gate.AND_GATE, 2, false);
        Gate and9 = new Gate(Gate.AND_GATE, 2, false, false, true);
        Gate or1 = new Gate(Gate.OR_GATE, 2);
        Gate or2 = new Gate(Gate.OR_GATE, 2);
        Gate or3 = new Gate(Gate.OR_GATE, 2);
        Gate or4 = new Gate(Gate.OR_GATE, 2);
        Gate or5 = new Gate(Gate.OR_GATE, 2);
        Lamp out1 = new Lamp("s");
        Lamp out2 = new Lamp("u");

        and1.connect(x,y);
        and2.connect(x,y);
        and3.connect(x,y);
        and4.connect(x,y);
        and5.connect(x,y);
        and6.connect(x,carryIn);
        and7.connect(y,carryIn);
        // or1 joins and1 and and2 into x xnor y, and or2 joins and3 and and4 into x xor y.
        or1.connect(and1,and2);
        or2.connect(and3,and4);
        // or3 and then or4 build x·y + x·u + y·u, the majority of the three inputs, which is the
        // carry-out.
        or3.connect(and5,and6);
        // and8 passes the xnor only when u is 1, and and9, with its second input negated, passes
        // the xor only when u is 0. or5 merges them into s. Example x=1, y=0, u=1: or1=0 and
        // or2=1, so and8=0 and and9=0, giving s=0, while and6=1 lights the carry lamp.
        and8.connect(or1,carryIn);
        and9.connect(or2,carryIn);
        or4.connect(or3,and7);
        or5.connect(and8,and9);
        out1.connect(or5);
        out2.connect(or4);
        
        // The first-column gates get a connection setting on both inputs, with and6 and and7 using
        // the one-argument form. and8 and and9 get one only on their second (carry) input.
        and1.configureConnection(1,new Connection(1.0,true,false));
        and1.configureConnection(2,new Connection(1.0,true,false));
        and2.configureConnection(1,new Connection(1.0,true,false));
        and2.configureConnection(2,new Connection(1.0,true,false));
        and3.configureConnection(1,new Connection(1.0,true,false));
        and3.configureConnection(2,new Connection(1.0,true,false));
        and4.configureConnection(1,new Connection(1.0,true,false));
        and4.configureConnection(2,new Connection(1.0,true,false));
        and5.configureConnection(1,new Connection(1.0,true,false));
        and5.configureConnection(2,new Connection(1.0,true,false));
        and6.configureConnection(1,new Connection(1.0));
        and6.configureConnection(2,new Connection(1.0));
        and7.configureConnection(1,new Connection(1.0));
        and7.configureConnection(2,new Connection(1.0));
        and8.configureConnection(2,new Connection(1.0,true,false));
        and9.configureConnection(2,new Connection(1.0,true,false));
        // Inputs sit along the top, gates stand in columns by logic depth, and the two lamps sit
        // on the right.
        register(x,20,30);
        register(y,45, 30);
        register(carryIn, 70, 30);
        register(and1, 130, 70);
        register(and2, 130, 140);
        register(and3, 130, 210);
        register(and4, 130, 280);
        register(and5, 130, 350);
        register(and6, 130, 420);
        register(and7, 130, 490);
        register(or1, 200, 105);
        register(or2, 200, 245);
        register(or3, 200, 385);
        register(and8, 270, 170);
        register(and9, 270, 310);
        register(or4, 270, 420);
        register(or5, 340, 210);
        register(out1, 400, 210);
        register(out2, 400, 420);
        
    }
}
