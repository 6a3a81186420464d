/** half adder */
public class halbaddierer
  extends gatesim
{
  protected void constructGates()
  {
    Pushbutton btn1 = new Pushbutton("x",false,true);
    Pushbutton btn2 = new Pushbutton("y",false,true);
    Gate and1 = new Gate(Gate.AND_GATE,2,false,true,false);  // x LOW or y LOW -> s=H 
    Gate and2 = new Gate(Gate.AND_GATE,2,false,false,true);  // x HIGH or y HIGH -> U=H 
    Gate or1 = new Gate(Gate.OR_GATE,2);
    Gate and3 = new Gate(Gate.AND_GATE,2);
    Lamp lamp1 = new Lamp("s");
    lamp1.connect(or1);
    Lamp lamp2 = new Lamp("u");
    lamp2.connect(and3);

    // s comes from or1 combining and1 and and2, while u comes straight from and3.
    or1.connect(and1,and2);
    and1.connect(btn1,btn2);
    and2.connect(btn1,btn2);
    and3.connect(btn1,btn2);
    // Indices 1 and 2 follow the order given to connect, so 1 is btn1 (x) and 2 is btn2 (y).
    and1.configureConnection(1, new Connection(1.0,true,false)); // x LOW or y LOW ->s=H
    and1.configureConnection(2, new Connection(1.0,true,false)); // x LOW or y LOW ->s=H
    and2.configureConnection(1, new Connection(1.0,true,false)); // x HIGH or y HIGH -> U=H 
    and2.configureConnection(2, new Connection(1.0,true,false)); // x HIGH or y HIGH -> U=H 
    and3.configureConnection(1, new Connection(1.0));            // x HIGH and y HIGH -> u=H 
    and3.configureConnection(2, new Connection(1.0));            // x HIGH and y HIGH -> u=H 

    // The buttons are 25 pixels apart, so their 17-pixel hit squares do not overlap.
    register(btn1,20,30);
    register(btn2,45,30);
    register(and1,100,70);
    register(and2,100,120);
    register(and3,100,170);
    register(or1,180,95);
    register(lamp1,235,95);
    register(lamp2,235,170);
  }
}
