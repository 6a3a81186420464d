/*
 * Simulates one logic gate (identity, OR, AND or XOR) with up to four inputs, each of which may be
 * inverted, plus an optional inverted output, and draws it as a rectangular symbol. The owner
 * wires inputs with connect, calls evaluate to pull the current values from the connected Output
 * sources and recompute outVal, and reads the result through getOutputValue. paint works out the
 * box height and stores the output pin position that getAnchorX/getAnchorY hand to downstream
 * components. paintConnection and isInside reuse the height that paint stored, so paint has to run
 * first; until then paintSizeY is 0.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Gate implements Output,Evaluable,Paintable{

  /**
   * Type codes that select the branch taken in evaluate, paint and getName.
   */
  public final static int ID_GATE=0;
  public final static int OR_GATE=1;
  public final static int AND_GATE=2;
  public final static int XOR_GATE=3;
  public int type=ID_GATE;
  /**
   * Only the first nrInputs of inp1..inp4 are read; those slots must be connected before evaluate
   * or paintConnection, or the call fails with a NullPointerException.
   */
  public int nrInputs=2;
  public boolean outNegation=false;
  public boolean in1Negation=false;
  public boolean in2Negation=false;
  public boolean in3Negation=false;
  public boolean in4Negation=false;
  /**
   * Result of the most recent evaluate, after output negation; getOutputValue returns it
   * unchanged.
   */
  public boolean outVal=false;
  /**
   * Raw input values as read, kept before input negation is applied.
   */
  public boolean in1Val=false;
  public boolean in2Val=false;
  public boolean in3Val=false;
  public boolean in4Val=false;
  public Output inp1=null;
  public Output inp2=null;
  public Output inp3=null;
  public Output inp4=null;

  /**
   * Output pin position written by paint and read by connected components when they draw their
   * wires.
   */
  private int anchorX=0;
  private int anchorY=0;
  /**
   * One wire-drawing helper per input, replaceable through configureConnection.
   */
  private Connection connection1=new Connection();
  private Connection connection2=new Connection();
  private Connection connection3=new Connection();
  private Connection connection4=new Connection();

  private final static int paintSizeX=50;
  /**
   * Height for up to two inputs; paint adds 15 per extra input.
   */
  private final static int paintSizeY_initial=45;
  /**
   * Set by paint and read by paintConnection and isInside.
   */
  private int paintSizeY;
  /**
   * Diameter of the negation circle, also the distance an inverted pin is pushed outward.
   */
  private final static int paintSizeNeg=8;

  /**
   * An identity gate gets one input and every other type gets two; the constructors that take
   * nrInputs leave this choice to the caller.
   */
  public Gate(int type){
    this.type=type;
    if (type==ID_GATE){
      nrInputs=1;
    }else{
      nrInputs=2;
    }
    outNegation=false;
    in1Negation=false;
    in2Negation=false;
    in3Negation=false;
    in4Negation=false;
  }

  public Gate(int type,boolean outNegation){
    this.type=type;
    if (type==ID_GATE){
      nrInputs=1;
    }else{
      nrInputs=2;
    }
    this.outNegation=outNegation;
    in1Negation=false;
    in2Negation=false;
    in3Negation=false;
    in4Negation=false;
  }

  public Gate(int type,int nrInputs){
    this.type=type;
    this.nrInputs=nrInputs;
    outNegation=false;
    in1Negation=false;
    in2Negation=false;
    in3Negation=false;
    in4Negation=false;
  }

  public Gate(int type,int nrInputs,boolean outNegation){
    this.type=type;
    this.nrInputs=nrInputs;
    this.outNegation=outNegation;
    in1Negation=false;
    in2Negation=false;
    in3Negation=false;
    in4Negation=false;
  }

  public Gate(int type,int nrInputs,boolean outNegation
      ,boolean in1Negation,boolean in2Negation){
    this.type=type;
    this.nrInputs=nrInputs;
    this.outNegation=outNegation;
    this.in1Negation=in1Negation;
    this.in2Negation=in2Negation;
    in3Negation=false;
    in4Negation=false;
  }

  public Gate(int type,int nrInputs,boolean outNegation
      ,boolean in1Negation,boolean in2Negation,boolean in3Negation){
    this.type=type;
    this.nrInputs=nrInputs;
    this.outNegation=outNegation;
    this.in1Negation=in1Negation;
    this.in2Negation=in2Negation;
    this.in3Negation=in3Negation;
    in4Negation=false;
  }

  public Gate(int type,int nrInputs,boolean outNegation
      ,boolean in1Negation,boolean in2Negation,boolean in3Negation,boolean in4Negation){
    this.type=type;
    this.nrInputs=nrInputs;
    this.outNegation=outNegation;
    this.in1Negation=in1Negation;
    this.in2Negation=in2Negation;
    this.in3Negation=in3Negation;
    this.in4Negation=in4Negation;
  }

  /**
   * Each connect overload writes all four slots, setting the unused ones to null, so it replaces
   * any earlier wiring.
   */
  public void connect(Output inp1){
    this.inp1=inp1;
    this.inp2=null;
    this.inp3=null;
    this.inp4=null;
  }

  public void connect(Output inp1,Output inp2){
    this.inp1=inp1;
    this.inp2=inp2;
    this.inp3=null;
    this.inp4=null;
  }

  public void connect(Output inp1,Output inp2,Output inp3){
    this.inp1=inp1;
    this.inp2=inp2;
    this.inp3=inp3;
    this.inp4=null;
  }

  public void connect(Output inp1,Output inp2,Output inp3,Output inp4){
    this.inp1=inp1;
    this.inp2=inp2;
    this.inp3=inp3;
    this.inp4=inp4;
  }

  /**
   * nr is 1 to 4; any other value matches no case and nothing changes.
   */
  public void configureConnection(int nr,Connection connection){
    switch (nr){
      case 1:{
        connection1=connection;
        break;
      }
      case 2:{
        connection2=connection;
        break;
      }
      case 3:{
        connection3=connection;
        break;
      }
      case 4:{
        connection4=connection;
        break;
      }
    }
  }

  public boolean getOutputValue(){
    return (outVal);
  }

  /**
   * Returns true only when outVal differs from its value before the call, so a caller can repeat
   * evaluation until nothing changes. Example: a two-input NAND with both inputs true gives AND
   * true, then negation gives false; if outVal was true, the method returns true.
   */
  public boolean evaluate(){
    boolean valueChanged=false;
    boolean in1ValEff=false;
    boolean in2ValEff=false;
    boolean in3ValEff=false;
    boolean in4ValEff=false;
    boolean oldOutVal;

    oldOutVal=outVal;

    // Inputs beyond nrInputs are not read, and their effective values stay false.
    if (nrInputs>=1){
      in1Val=inp1.getOutputValue();
    }
    if (nrInputs>=2){
      in2Val=inp2.getOutputValue();
    }
    if (nrInputs>=3){
      in3Val=inp3.getOutputValue();
    }
    if (nrInputs>=4){
      in4Val=inp4.getOutputValue();
    }

    // Each input negation is applied to its own value before the gate function combines them.
    if (nrInputs>=1){
      if (in1Negation){
        in1ValEff=(!in1Val);
      }else{
        in1ValEff=(in1Val);
      }
    }
    if (nrInputs>=2){
      if (in2Negation){
        in2ValEff=(!in2Val);
      }else{
        in2ValEff=(in2Val);
      }
    }
    if (nrInputs>=3){
      if (in3Negation){
        in3ValEff=(!in3Val);
      }else{
        in3ValEff=(in3Val);
      }
    }
    if (nrInputs>=4){
      if (in4Negation){
        in4ValEff=(!in4Val);
      }else{
        in4ValEff=(in4Val);
      }
    }

    // XOR combines only the first two effective inputs, whatever nrInputs is.
    switch (type){
      case ID_GATE:{
        outVal=in1ValEff;
        break;
      }
      case OR_GATE:{
        switch (nrInputs){
          case 2:{
            outVal=(in1ValEff||in2ValEff);
            break;
          }
          case 3:{
            outVal=(in1ValEff||in2ValEff||in3ValEff);
            break;
          }
          case 4:{
            outVal=(in1ValEff||in2ValEff||in3ValEff||in4ValEff);
            break;
          }
        }
        break;
      }
      case AND_GATE:{
        switch (nrInputs){
          case 2:{
            outVal=(in1ValEff&&in2ValEff);
            break;
          }
          case 3:{
            outVal=(in1ValEff&&in2ValEff&&in3ValEff);
            break;
          }
          case 4:{
            outVal=(in1ValEff&&in2ValEff&&in3ValEff&&in4ValEff);
            break;
          }
        }
        break;
      }
      case XOR_GATE:{
        outVal=(in1ValEff!=in2ValEff);
        break;
      }
    }

    // Output negation comes after the gate function, so NOR is OR followed by inversion.
    if (outNegation){
      outVal=(!outVal);
    }

    //return the output value change
    valueChanged=(oldOutVal!=outVal);
    return (valueChanged);
  }

  public void paint(Graphics g,int anchorX,int anchorY){
    // paintSizeY
    if (nrInputs>2){
      // Height grows by 15 per input beyond two; four inputs give 45+2*15=75.
      paintSizeY=paintSizeY_initial+(nrInputs-2)*15;
    }else{
      paintSizeY=paintSizeY_initial;
    }

    // connect
    this.anchorX=anchorX+paintSizeX/2;
    // With the line above, the published anchor is the middle of the box's right edge, where the
    // output pin sits.
    this.anchorY=anchorY;

    // draw frame
    g.setColor(Color.black);
    g.setFont(gateCanvas.bigFont);
    // The box is centred on the anchorX/anchorY argument, which shadows the anchor field.
    g.drawRect(anchorX-paintSizeX/2,anchorY-paintSizeY/2,paintSizeX,paintSizeY);
    // decide symbol name
    String symName="???";
    switch (type){
      case ID_GATE:{
        symName="1";
        break;
      }
      case OR_GATE:{
        symName=">=1";
        break;
      }
      case AND_GATE:{
        symName="&";
        break;
      }
      case XOR_GATE:{
        symName="=1";
        break;
      }

    }
    // Name string
    g.drawString(symName,anchorX-gateCanvas.bigFontMet.stringWidth(symName)/2
                 ,anchorY+gateCanvas.bigFontMet.getAscent()/2);

    // outNegation
    if (outNegation){
      // The output circle sits just right of the box, and the published anchor moves out by its
      // diameter so that wires meet the circle's outer edge.
      drawNeg(g,anchorX+paintSizeX/2+paintSizeNeg/2,anchorY);
      this.anchorX+=paintSizeNeg;
    }

    // Inputs
    if (in1Negation){
      // Pins are spread evenly down the left edge at top + paintSizeY/(nrInputs+1)*k, with the
      // division done in integers first. With two inputs and height 45, the step is 15, so pins
      // sit at anchorY-7 and anchorY+8.
      drawNeg(g,anchorX-paintSizeX/2-paintSizeNeg/2,anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*1);
    }
    if (in2Negation){
      drawNeg(g,anchorX-paintSizeX/2-paintSizeNeg/2,anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*2);
    }
    if (in3Negation){
      drawNeg(g,anchorX-paintSizeX/2-paintSizeNeg/2,anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*3);
    }
    if (in4Negation){
      drawNeg(g,anchorX-paintSizeX/2-paintSizeNeg/2,anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*4);
    }
  }
  
  /**
   * Draws a circle of diameter paintSizeNeg centred on midX/midY.
   */
  public void drawNeg(Graphics g,int midX,int midY){
    g.drawOval(midX-paintSizeNeg/2,midY-paintSizeNeg/2,paintSizeNeg,paintSizeNeg);
  }

  /**
   * Each wire runs from the pin, moved left past its negation circle if there is one, to the
   * source's published anchor. It is coloured by the source's current value. Pin heights use the
   * same formula as paint.
   */
  public void paintConnection(Graphics g,int anchorX,int anchorY){
    // input anchors
    int inp1X=anchorX-paintSizeX/2;
    int inp2X=anchorX-paintSizeX/2;
    int inp3X=anchorX-paintSizeX/2;
    int inp4X=anchorX-paintSizeX/2;
    if (in1Negation){inp1X-=paintSizeNeg;}
    if (in2Negation){inp2X-=paintSizeNeg;}
    if (in3Negation){inp3X-=paintSizeNeg;}
    if (in4Negation){inp4X-=paintSizeNeg;}

    // draw inputs
    if (nrInputs>=1){
      Connection.setBitColor(g,inp1.getOutputValue());
      connection1.paintConnection(g,inp1X,
                                  anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*1,
                                  inp1.getAnchorX(),inp1.getAnchorY());
    }
    if (nrInputs>=2){
      Connection.setBitColor(g,inp2.getOutputValue());
      connection2.paintConnection(g,inp2X,
                                  anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*2,
                                  inp2.getAnchorX(),inp2.getAnchorY());
    }
    if (nrInputs>=3){
      Connection.setBitColor(g,inp3.getOutputValue());
      connection3.paintConnection(g,inp3X,
                                  anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*3,
                                  inp3.getAnchorX(),inp3.getAnchorY());
    }
    if (nrInputs>=4){
      Connection.setBitColor(g,inp4.getOutputValue());
      connection4.paintConnection(g,inp4X,
                                  anchorY-paintSizeY/2+paintSizeY/(nrInputs+1)*4,
                                  inp4.getAnchorX(),inp4.getAnchorY());
    }
  }

  public int getAnchorX(){
    return (anchorX);
  }

  public int getAnchorY(){
    return (anchorY);
  }

  /**
   * anchorX/anchorY are the gate's centre and x/y the point tested. The bounds are inclusive.
   */
  public boolean isInside(int anchorX,int anchorY,int x,int y){
    // The vertical bounds come from the paintSizeY stored by paint, so before the first paint only
    // the row y==anchorY counts as inside.
    if (x<anchorX-paintSizeX/2){return(false);}
    if (x>anchorX+paintSizeX/2){return(false);}
    if (y<anchorY-paintSizeY/2){return(false);}
    if (y>anchorY+paintSizeY/2){return(false);}
    return(true);
  }

  /**
   * The name depends only on type and outNegation; input negations do not change it.
   */
  public String getName(){
    switch (type){
      case ID_GATE:{
        if (outNegation){
          return("Inverter");
        }else{
          return("Amplifier");
        }
      }
      case OR_GATE:{
       if (outNegation){
          return("NOR Gate");
        }else{
          return("OR Gate");
        }
       }
      case AND_GATE:{
        if (outNegation){
          return("NAND Gate");
        }else{
          return("AND Gate");
        }
      }
      case XOR_GATE:{
        if (outNegation){
          return("XNOR Gate");
        }else{
          return("XOR Gate");
        }
      }
    }
    return("Unknown Gate");
  }

}
