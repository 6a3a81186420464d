/*
 * Shows one logic signal as a lamp: evaluate copies the connected input's value into inVal, and
 * paint draws a red circle with a vertical bar when the value is true, or a green circle with a
 * small inner oval when it is false. The name is drawn to the right of the lamp. paintConnection
 * draws the incoming wire to the lamp's left edge, and the input must be connected first.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Lamp implements Evaluable,Paintable{

  public boolean inVal=false;
  public String name="";
  public Output inp;

  /**
   * Set by paint to the middle of the right edge and exposed by getAnchorX/getAnchorY, even though
   * Lamp is not an Output.
   */
  private int anchorX=0;
  private int anchorY=0;
  private Connection connection=new Connection();

  private final static int paintSize=22;

  public Lamp(String name){
    this.name=name;
  }

  public void connect(Output inp){
    this.inp=inp;
  }

  /**
   * Returns true only when the displayed value changed, so a caller can tell whether a repaint is
   * needed.
   */
  public boolean evaluate(){
    boolean valueChanged=false;
    boolean oldVal=inVal;

    inVal=inp.getOutputValue();
    valueChanged=(oldVal!=inVal);
    return (valueChanged);
  }

  public void configureConnection(Connection connection){
    this.connection=connection;
  }

  public void paint(Graphics g,int anchorX,int anchorY){
    // connect
    this.anchorX=anchorX+paintSize/2;
    this.anchorY=anchorY;

    if (inVal){
      g.setColor(Color.red);
      // The fill is one pixel wider than the outline drawn afterwards, so it covers the full
      // circle.
      g.fillOval(anchorX-paintSize/2,anchorY-paintSize/2,paintSize+1,paintSize+1);
      g.setColor(Color.black);
      g.drawLine(anchorX,anchorY-paintSize/2+ 4,anchorX,anchorY+paintSize/2- 4);
      g.drawOval(anchorX-paintSize/2,anchorY-paintSize/2,paintSize,paintSize);
    }else{
      g.setColor(Color.green);
      g.fillOval(anchorX-paintSize/2,anchorY-paintSize/2,paintSize+1,paintSize+1);
      g.setColor(Color.black);
      g.drawOval(anchorX- 5,anchorY-paintSize/2+ 4,11,14);
      g.drawOval(anchorX-paintSize/2,anchorY-paintSize/2,paintSize,paintSize);
    }
    g.setFont(gateCanvas.smallFont);
    // The label starts 5 pixels past the right edge and is centred vertically by half the font
    // ascent.
    g.drawString(name,anchorX+paintSize/2+5,anchorY+gateCanvas.smallFontMet.getAscent()/2);
  }

  public void paintConnection(Graphics g,int anchorX,int anchorY){
    Connection.setBitColor(g,inp.getOutputValue());
    // The wire ends at the middle of the lamp's left edge.
    connection.paintConnection(g,anchorX-paintSize/2,anchorY,inp.getAnchorX(),inp.getAnchorY());
  }

  public int getAnchorX(){
    return (anchorX);
  }

  public int getAnchorY(){
    return (anchorY);
  }

  public boolean isInside(int anchorX,int anchorY,int x,int y){
    if (x<anchorX-paintSize/2){return(false);}
    if (x>anchorX+paintSize/2){return(false);}
    if (y<anchorY-paintSize/2){return(false);}
    if (y>anchorY+paintSize/2){return(false);}
    return(true);
  }

  public String getName(){
    return ("Lamp "+name);
  }
}
