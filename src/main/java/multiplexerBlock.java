/** Multiplexer, Block based */
public class multiplexerBlock
  extends gatesim
{
  /**
   * datas is set to 8 on its own and is not computed from controls.
   */
  private final int controls = 3;
  private final int datas = 8;

  protected void constructGates()
  {
    Pushbutton[] ctrs = new Pushbutton[controls];
    Pushbutton[] ins = new Pushbutton[datas];
    for (int i=0; i<controls; i++) 
      ctrs[i] = new Pushbutton("c"+i);
    for (int j=0; j<datas; j++) 
      ins[j] = new Pushbutton("i"+j);

    Multiplexer mux = new Multiplexer(controls);

    Lamp lamp = new Lamp("a");
    lamp.connect(mux);

    for (int i=0; i<controls; i++) {
      mux.connectCtrl(i, ctrs[i]);
      // test-variant of different connection timings
      mux.configureCtrlConnection(i, new Connection(0.3+1.*i/5));
    }

    for (int j=0; j<datas; j++) {
      mux.connectIn(j, ins[j]);
      // test-variant of different connection timings 
      mux.configureInConnection(j, new Connection(0.9-1.*j/10));
    }

    // The control buttons sit at y 30, 70 and 110. The data buttons start at y 160 and step by 40
    // up to 440.
    for (int i=0; i<controls; i++) 
      register(ctrs[i], 40,40*i+30);
    for (int j=0; j<datas; j++) 
      register(ins[j], 40,40*j+120+40);
    register(mux,160,200);
    register(lamp,250,200);
  }
}
