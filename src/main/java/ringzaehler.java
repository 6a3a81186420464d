/** ring counter built from discrete gates */
public class ringzaehler
  extends gatesim
{
  protected void constructGates()
  {
    // All three buttons are built with (false,true).
    Pushbutton btn1 = new Pushbutton("x1",false,true);
    Pushbutton btn2 = new Pushbutton("x2",false,true);
    Pushbutton btn3 = new Pushbutton("x3",false,true);
    // The booleans after the third argument come one per input: three for and1 and two for
    // and2..and5.
    Gate and1 = new Gate(Gate.AND_GATE,3,false,true,false,false);
    // The per-input booleans are (false,true) for and2, and3 and and5, and (true,false) for and4.
    Gate and2 = new Gate(Gate.AND_GATE,2,false,false,true);
    Gate and3 = new Gate(Gate.AND_GATE,2,false,false,true);
    Gate and4 = new Gate(Gate.AND_GATE,2,false,true,false);
    Gate and5 = new Gate(Gate.AND_GATE,2,false,false,true);
    // inv6 is an ID_GATE given an input count of 1 and true, and it is fed only by btn1.
    Gate inv6 = new Gate(Gate.ID_GATE,1,true);
    Gate or1 = new Gate(Gate.OR_GATE,3);
    Gate or2 = new Gate(Gate.OR_GATE,2);
    Lamp lamp1 = new Lamp("R1");
    Lamp lamp2 = new Lamp("R2");
    Lamp lamp3 = new Lamp("R3");
    // R1 comes from inv6, R2 from or2 (and4, and5), and R3 from or1 (and1..and3).
    lamp1.connect(inv6);
    lamp2.connect(or2);
    lamp3.connect(or1);
    or1.connect(and1,and2,and3);
    or2.connect(and4,and5);
    // btn3 comes first in and1..and3 and btn2 comes first in and4 and and5, so input numbers in
    // configureConnection refer to these orders.
    and1.connect(btn3,btn2,btn1);
    and2.connect(btn3,btn2);
    and3.connect(btn3,btn1);
    and4.connect(btn2,btn1);
    and5.connect(btn2,btn1);
    inv6.connect(btn1);

    // Only input 1 of and3 (btn3), and5 (btn2) and inv6 (btn1) uses plain Connection(1.0). All
    // others use (1.0,true,false).
    and1.configureConnection(1, new Connection(1.0,true,false));
    and1.configureConnection(2, new Connection(1.0,true,false));
    and1.configureConnection(3, new Connection(1.0,true,false));
    and2.configureConnection(1, new Connection(1.0,true,false));
    and2.configureConnection(2, new Connection(1.0,true,false));

    and3.configureConnection(1, new Connection(1.0));
    and3.configureConnection(2, new Connection(1.0,true,false));
    and4.configureConnection(1, new Connection(1.0,true,false));
    and4.configureConnection(2, new Connection(1.0,true,false));
    and5.configureConnection(1, new Connection(1.0));
    and5.configureConnection(2, new Connection(1.0,true,false));
    inv6.configureConnection(1, new Connection(1.0));

    // The buttons run btn3, btn2, btn1 from left to right. The gates stack at x 130 from y 83 to
    // 340. or1 sits level with and2 at y 140, and or2 sits at 265, between and4 (240) and and5
    // (290).
    register(btn3,20,30);
    register(btn2,45,30);
    register(btn1,70,30);
    register(and1,130,83);
    register(and2,130,140);
    register(and3,130,190);
    register(and4,130,240);
    register(and5,130,290);
    register(inv6,130,340);
    register(or1,220,140);
    register(or2,220,265);
    // Each lamp sits level with its source gate, so R3, R2 and R1 read from top to bottom.
    register(lamp3,280,140);
    register(lamp2,280,265);
    register(lamp1,280,340);
  }
}
