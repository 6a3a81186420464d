/*
 * Selects one of 2^nrCtrl data inputs and passes its value to the output, reading the control
 * inputs as a binary number whose least significant bit is control 0. The constructor sizes all
 * per-pin arrays from nrCtrl. Callers then wire each pin by index with connectCtrl and connectIn,
 * and every slot must be filled before evaluate or paintConnection. paint stores the output pin
 * position read through getAnchorX/getAnchorY, and the box height depends on the pin count.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Multiplexer implements Output,Evaluable,Paintable{

  public int nrCtrl=3;
  public int nrInputs=8;
  private String name1="MUX";
  /**
   * name2 becomes the full name, such as "8-1-MUX"; name1 is the text inside the box.
   */
  private String name2=name1;
  public boolean outVal=false;
  public boolean[] ctrlVal=null;
  public boolean[] inVal=null;
  public Output[] ctrlInp=null;
  public Output[] inInp=null;

  private int anchorX=0;
  private int anchorY=0;
  private Connection[] ctrlConn=null;
  private Connection[] inConn=null;

  private int paintSizeX=100;
  private int paintSizeY;
  private static final int inRaster=25;

  /**
   * Example: nrCtrl=3 gives 8 data inputs and a height of 3*25+8*25+25=300, and the box shows
   * "8-1-MUX". With more than three control inputs, the box shows only "MUX", while getName still
   * returns the full name.
   */
  public Multiplexer(int nrCtrl){
    this.nrCtrl=nrCtrl;
    nrInputs=1;
    // Doubling nrCtrl times gives 2^nrCtrl inputs; nrCtrl=0 gives one input.
    for (int i=0;i<nrCtrl;i++){
      nrInputs*=2;
    }

    ctrlVal=new boolean[nrCtrl];
    for (int i=0;i<nrCtrl;i++){
      ctrlVal[i]=false;
    }
    inVal=new boolean[nrInputs];
    for (int i=0;i<nrInputs;i++){
      inVal[i]=false;
    }
    ctrlInp=new Output[nrCtrl];
    for (int i=0;i<nrCtrl;i++){
      ctrlInp[i]=null;
    }
    inInp=new Output[nrInputs];
    for (int i=0;i<nrInputs;i++){
      inInp[i]=null;
    }
    ctrlConn=new Connection[nrCtrl];
    for (int i=0;i<nrCtrl;i++){
      ctrlConn[i]=new Connection();
    }
    inConn=new Connection[nrInputs];
    for (int i=0;i<nrInputs;i++){
      inConn[i]=new Connection();
    }
    paintSizeY=nrCtrl*inRaster+nrInputs*inRaster+2*inRaster/2;
    name2=nrInputs+"-1-"+name1;
    if (nrCtrl<=3) name1=name2;
  }

  /**
   * nr is a zero-based index; a value outside the array throws ArrayIndexOutOfBoundsException.
   */
  public void connectCtrl(int nr,Output out){
    ctrlInp[nr]=out;
  }

  public void connectIn(int nr,Output out){
    inInp[nr]=out;
  }

  public void configureCtrlConnection(int nr,Connection connection){
    ctrlConn[nr]=connection;
  }

  public void configureInConnection(int nr,Connection connection){
    inConn[nr]=connection;
  }

  public boolean getOutputValue(){
    return (outVal);
  }

  public boolean evaluate(){
    boolean valueChanged=false;
    boolean oldOutVal;
    int nr=0;
    int val=1;

    oldOutVal=outVal;

    for (int i=0;i<nrInputs;i++){
      inVal[i]=inInp[i].getOutputValue();
    }
    for (int i=0;i<nrCtrl;i++){
      ctrlVal[i]=ctrlInp[i].getOutputValue();
    }
    // control inputs form the binary index of the selected input
    for (int i=0;i<nrCtrl;i++){
      // Example: controls [true,false,true] give 1+4=5, so data input 5 is passed through.
      if (ctrlVal[i]) nr+=val;
      val*=2;
    }
    outVal=inVal[nr];

    valueChanged=(oldOutVal!=outVal);
    return (valueChanged);
  }

  public void paint(Graphics g,int anchorX,int anchorY){
    // connect
    this.anchorX=anchorX+paintSizeX/2;
    this.anchorY=anchorY;

    // draw frame
    g.setColor(Color.black);
    g.setFont(gateCanvas.bigFont);
    g.drawRect(anchorX-paintSizeX/2,anchorY-paintSizeY/2,paintSizeX,paintSizeY);

    String qString=name1;
    g.drawString(qString,anchorX-gateCanvas.bigFontMet.stringWidth(qString)/2
                 ,anchorY+gateCanvas.bigFontMet.getAscent()/2);
  }

  public void paintConnection(Graphics g,int anchorX,int anchorY){
    // Control pins take the first rows of 25 pixels from the top, centred in each row at offset
    // 12. One row is left empty, and then each data pin gets its own row. With nrCtrl=1, the
    // control pin sits at top+12 and data pins 0 and 1 at top+62 and top+87.
    for (int i=0;i<nrCtrl;i++){
      Connection.setBitColor(g,ctrlInp[i].getOutputValue());
      ctrlConn[i].paintConnection(g,anchorX-paintSizeX/2,anchorY-paintSizeY/2+inRaster*i+inRaster/2
                                  ,ctrlInp[i].getAnchorX(),ctrlInp[i].getAnchorY());
    }
    for (int i=0;i<nrInputs;i++){
      Connection.setBitColor(g,inInp[i].getOutputValue());
      inConn[i].paintConnection(g,anchorX-paintSizeX/2,anchorY-paintSizeY/2+inRaster/2+inRaster*(i+nrCtrl+1)
                                ,inInp[i].getAnchorX(),inInp[i].getAnchorY());
    }
  }

  public int getAnchorX(){
    return (anchorX);
  }

  public int getAnchorY(){
    return (anchorY);
  }

  public boolean isInside(int anchorX,int anchorY,int x,int y){
    if (x<anchorX-paintSizeX/2){return(false);}
    if (x>anchorX+paintSizeX/2){return(false);}
    if (y<anchorY-paintSizeY/2){return(false);}
    if (y>anchorY+paintSizeY/2){return(false);}
    return(true);
  }

  /**
   * Always returns the full name, even when the box shows only "MUX".
   */
  public String getName(){
    return(name2);
  }

}
