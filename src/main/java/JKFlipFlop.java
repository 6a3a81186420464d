/*
 * Simulates a clocked JK flip-flop in two stages, with T as the clock. On a rising edge of T,
 * evaluate works out the next state from J, K and the current Q and stores it in bufferVal. On the
 * following falling edge, it copies that value to Q. The flip-flop is not an Output itself: its Q
 * and inverted Q are published through two VirtualOutput objects, which evaluate updates and paint
 * positions, and other components connect to those. All three inputs must be connected before
 * evaluate or paintConnection is called.
 */
import java.awt.Color;
import java.awt.Graphics;

public class JKFlipFlop implements Evaluable,Paintable{

  private String name="JK-Flipflop";

  public boolean jVal=false;
  public boolean kVal=false;
  /**
   * Keeps the clock level from the previous evaluate; an edge is detected by comparing it with the
   * new reading.
   */
  public boolean tVal=false;
  public boolean outVal=false;
  public boolean outInvVal=false;
  /**
   * Master stage: holds the state chosen at the last rising edge until the next falling edge. It
   * starts false.
   */
  public boolean bufferVal;
  public Output jInp=null;
  public Output kInp=null;
  public Output tInp=null;
  public VirtualOutput qOut=new VirtualOutput();
  public VirtualOutput qInvOut=new VirtualOutput();

  private Connection jConn=new Connection();
  private Connection kConn=new Connection();
  private Connection tConn=new Connection();

  private final static int paintSizeX=50;
  private final static int paintSizeY=55;

  /**
   * Arguments are in J, T, K order, not the J, K, T order of the fields.
   */
  public void connect(Output jInp,Output tInp,Output kInp){
    this.jInp=jInp;
    this.kInp=kInp;
    this.tInp=tInp;
  }

  public void configureJConnection(Connection connection){
    this.jConn=connection;
  }
  public void configureKConnection(Connection connection){
    this.kConn=connection;
  }
  public void configureTConnection(Connection connection){
    this.tConn=connection;
  }

  public VirtualOutput getVirtualOutput(int nr){
    // 1 selects Q, anything else the inverted Q
    if (nr==1){
      return (qOut);
    }else{
      return(qInvOut);
    }
  }

  public boolean evaluate(){
    boolean oldOutVal;
    boolean oldOutInvVal;
    boolean valueChanged=false;

    oldOutVal=outVal;
    oldOutInvVal=outInvVal;

    jVal=jInp.getOutputValue();
    kVal=kInp.getOutputValue();
    // The old clock level must be saved before tVal is overwritten, otherwise no edge could be
    // seen. Because tVal starts false, a clock that is already high at the first evaluate counts
    // as a rising edge.
    boolean oldTVal=tVal;
    tVal=tInp.getOutputValue();

    if ((!tVal)&&(oldTVal)){
      // falling edge: output buffered data
      outVal=bufferVal;
    }else{
      if ((tVal)&&(!oldTVal)){
        // rising edge: put data to buffer
        if (jVal){
          if (kVal){
            bufferVal=!outVal;
          }else{
            bufferVal=true;
          }
        }else{
          if (kVal){
            bufferVal=false;
          }else{
            bufferVal=outVal;
          }
        }
      }
    }

    // The inverted output is always the complement of Q, so it changes exactly when Q changes.
    outInvVal=!outVal;
    qOut.setOutputValue(outVal);
    qInvOut.setOutputValue(outInvVal);

    if ((outVal!=oldOutVal)||(outInvVal!=oldOutInvVal)){
      valueChanged=true;
    }

    return (valueChanged);
  }

  public void paint(Graphics g,int anchorX,int anchorY){
    // Output pins sit on the right edge, a third of the height above and below the centre: 55/3.0
    // is about 18.33, which the cast cuts to 18.
    qOut.setAnchor(anchorX+paintSizeX/2,(int)(anchorY-paintSizeY/3.0));
    qInvOut.setAnchor(anchorX+paintSizeX/2,(int)(anchorY+paintSizeY/3.0));

    // draw frame
    g.setColor(Color.black);
    g.setFont(gateCanvas.bigFont);
    g.drawRect(anchorX-paintSizeX/2,anchorY-paintSizeY/2,paintSizeX,paintSizeY);

    // components of logic sign
    String qString="J";
    int n;
    int m=3;
    // J, T and K labels are inset m=3 pixels from the left edge, at the same three heights as the
    // input pins in paintConnection.
    g.drawString(qString,anchorX-paintSizeX/2+m
                 ,(int)(anchorY-paintSizeY/3.0)+gateCanvas.bigFontMet.getAscent()/2);
    qString="T";
    g.drawString(qString,anchorX-paintSizeX/2+m
                 ,anchorY+gateCanvas.bigFontMet.getAscent()/2);
    qString="K";
    g.drawString(qString,anchorX-paintSizeX/2+m
                 ,(int)(anchorY+paintSizeY/3.0)+gateCanvas.bigFontMet.getAscent()/2);
    qString="Q";
    // The width of "Q" is measured once and reused, so both Q labels end m pixels inside the right
    // edge.
    n=gateCanvas.bigFontMet.stringWidth(qString);
    g.drawString(qString,anchorX+paintSizeX/2-m-n
                 ,(int)(anchorY-paintSizeY/3.0)+gateCanvas.bigFontMet.getAscent()/2);
    qString="Q";
    g.drawString(qString,anchorX+paintSizeX/2-m-n
                 ,(int)(anchorY+paintSizeY/3.0)+gateCanvas.bigFontMet.getAscent()/2);

    // overline of the inverted Q
    g.drawLine(anchorX+paintSizeX/2-m-n,(int)(anchorY+paintSizeY/3.0)-gateCanvas.bigFontMet.getAscent()/2
               ,anchorX+paintSizeX/2-m,(int)(anchorY+paintSizeY/3.0)-gateCanvas.bigFontMet.getAscent()/2);
  }

  /**
   * J, T and K wires start at the left edge at the label heights, each coloured by its source's
   * current value.
   */
  public void paintConnection(Graphics g,int anchorX,int anchorY){
    Connection.setBitColor(g,jInp.getOutputValue());
    jConn.paintConnection(g,anchorX-paintSizeX/2,(int)(anchorY-paintSizeY/3.0)
                          ,jInp.getAnchorX(),jInp.getAnchorY());
    Connection.setBitColor(g,tInp.getOutputValue());
    tConn.paintConnection(g,anchorX-paintSizeX/2,anchorY
                          ,tInp.getAnchorX(),tInp.getAnchorY());
    Connection.setBitColor(g,kInp.getOutputValue());
    kConn.paintConnection(g,anchorX-paintSizeX/2,(int)(anchorY+paintSizeY/3.0)
                          ,kInp.getAnchorX(),kInp.getAnchorY());
  }

  /**
   * The size is fixed, so this test works even before paint.
   */
  public boolean isInside(int anchorX,int anchorY,int x,int y){
    if (x<anchorX-paintSizeX/2){return(false);}
    if (x>anchorX+paintSizeX/2){return(false);}
    if (y<anchorY-paintSizeY/2){return(false);}
    if (y>anchorY+paintSizeY/2){return(false);}
    return(true);
  }

  public String getName(){
    return(name);
  }

}
