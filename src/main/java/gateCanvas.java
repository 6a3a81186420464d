/*
 * Draws the objects registered in the owning gatesim and turns mouse input into button actions and
 * tooltips. paint() reads app.objs together with the app.xs and app.ys entries at the same index.
 * It draws every object first, then every object's connections, then a yellow tooltip box if one
 * is set. A press on a Pushbutton or Triggerbutton toggles or presses it, and a release lets go of
 * every Triggerbutton; either way the canvas then calls app.propagate() and repaints. Mouse moves
 * record where and when the pointer rested. The application's loop reads those public fields to
 * decide when to call setTooltip and removeTooltip.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/* common panel for painting objects */
class gateCanvas
  extends Canvas
  implements MouseListener, MouseMotionListener
{

  /**
   * Text shown when setTooltip finds no object under the pointer.
   */
  private static final String AppText = "Gate Simulator 1.01 by A.Sample";

  /**
   * Its objs, xs and ys lists are read in parallel by index, so all three must have the same
   * length or get(i) throws.
   */
  protected gatesim app;

  /**
   * These fonts are static, so constructing another canvas replaces them for every user of these
   * fields.
   */
  public static Font bigFont = null; 
  public static Font smallFont = null; 
  public static FontMetrics bigFontMet = null;
  public static FontMetrics smallFontMet = null;

  /**
   * Position and time of the last mouse move. A time of -1 means no hover is pending, and run()
   * only acts when lastMoveTime > 0.
   */
  public int lastMoveX = -1;
  public int lastMoveY = -1;
  public long lastMoveTime = -1;
  /**
   * A tooltipx below 0 means no tooltip is shown; paint() and removeTooltip() test for this.
   */
  private int tooltipx = -1;
  private int tooltipy = -1;
  private String tooltipstr = "?";
  /**
   * Start time used to remove the tooltip after a delay; -1 when none is shown.
   */
  public long tooltiptime = -1;

  /* constructor. remember application and add to listener */
  public gateCanvas (gatesim app) {
    this.app = app;
    // The canvas is its own listener, so the handlers below receive all of its mouse events.
    addMouseListener(this);
    addMouseMotionListener(this);
    bigFont = new Font("SansSerif", Font.PLAIN, 16); 
    smallFont = new Font("SansSerif", Font.PLAIN, 12); 
    // Metrics come from this canvas and size the tooltip box in paint().
    bigFontMet = getFontMetrics(bigFont);
    smallFontMet = getFontMetrics(smallFont);
  }
    
  /* draw all objects */
  public void paint (Graphics g) {

    int x, y;
    int i;
    int h;

    // draw objects
    for (i=0; i<app.objs.size(); i++) {
      // Index i links an object to its registered position.
      Paintable obj = (Paintable) app.objs.get(i);
      x = ((Integer) app.xs.get(i)).intValue();
      y = ((Integer) app.ys.get(i)).intValue();
      obj.paint(g, x, y);
    }

    // draw object connections
    for (i=0; i<app.objs.size(); i++) {
      // A second pass draws connections only after every object, so no object is painted over a
      // line.
      Paintable obj = (Paintable) app.objs.get(i);
      x = ((Integer) app.xs.get(i)).intValue();
      y = ((Integer) app.ys.get(i)).intValue();
      obj.paintConnection(g, x, y);
    }

    // draw tooltip
    if (tooltipx >= 0) {
      // For example, with w=40, h=14 and the anchor at (100,50), the box is drawn at (98,34) with
      // size 44x18. The anchor is the bottom-left of the text, and the box reaches h+2 pixels
      // above it.
      int border = 2;
      g.setFont(smallFont);
      int w = smallFontMet.stringWidth(tooltipstr);
      h = smallFontMet.getAscent()+smallFontMet.getDescent();
      g.setColor(Color.yellow);
      // The fill comes before the outline and text so they are drawn on top of it.
      g.fillRect(tooltipx-border, tooltipy-h-border,  w+2*border, h+2*border);
      g.setColor(Color.black);
      g.drawRect(tooltipx-border, tooltipy-h-border,  w+2*border, h+2*border);
      g.drawString(tooltipstr,tooltipx,  tooltipy-h+smallFontMet.getAscent());
    }
  }

  // listener
  public void mouseClicked (MouseEvent event) {
  }

  /* mouse button pressed */
  public void mousePressed (MouseEvent event) {
    // Every object is tested, so if several buttons lie within range of the click, all of them
    // react.
    for (int i=0; i<app.objs.size(); i++) {
      Paintable obj = (Paintable) app.objs.get(i);
      if (obj instanceof Pushbutton)
      {
        Pushbutton btn=(Pushbutton) obj;
        int x = ((Integer) app.xs.get(i)).intValue();
        int y = ((Integer) app.ys.get(i)).intValue();
        // The hit area is a square of 17x17 pixels around the registered position. For a button at
        // (40,75), a click at (48,75) hits (8<9) and one at (49,75) misses.
        if (Math.abs(event.getX()-x) < 9)
          if (Math.abs(event.getY()-y) < 9)
          {
            // User clicked on a button. Toggle now.
            btn.toggle();
            app.propagate();   // update necessary for correct lamp states
            repaint();
          }
      }
      else if (obj instanceof Triggerbutton)
      {
        // Same hit test as for Pushbutton, but the button is pressed rather than toggled;
        // mouseReleased undoes it.
        Triggerbutton btn=(Triggerbutton) obj;
        int x = ((Integer) app.xs.get(i)).intValue();
        int y = ((Integer) app.ys.get(i)).intValue();
        if (Math.abs(event.getX()-x) < 9)
          if (Math.abs(event.getY()-y) < 9)
          {
            // User clicked on a button. Press now.
            btn.press();
            app.propagate();   // update necessary for correct lamp states
            repaint();
          }
      }
    }  
  }
  
  /* mouse button released */
  public void mouseReleased (MouseEvent event) {
    // Every Triggerbutton is released wherever the pointer is, so a press that is dragged off the
    // button still ends.
    for (int i=0; i<app.objs.size(); i++) {
      Paintable obj = (Paintable) app.objs.get(i);
      if (obj instanceof Triggerbutton)
      {
        Triggerbutton btn=(Triggerbutton) obj;
        btn.release();
      }
    }  
    // This runs on every release, even when no button was hit.
    app.propagate();   // update necessary for correct lamp states
    repaint();
  }

  public void mouseEntered (MouseEvent event) {
  }

  public void mouseExited (MouseEvent event) {
    // Clearing the hover state stops a tooltip from appearing after the pointer has left.
    lastMoveX = -1;
    lastMoveY = -1;
    lastMoveTime = -1;
  }

  public void mouseDragged (MouseEvent event) {
  }

  /* mouse button moved (hovered) */
  public void mouseMoved (MouseEvent event) {
    // Each move restarts the hover timer and hides any tooltip that is showing.
    lastMoveX = event.getX();
    lastMoveY = event.getY();
    lastMoveTime = System.currentTimeMillis();
    removeTooltip();
  }

  /* show tooltip if possible */
  public void setTooltip (int x0, int y0) {
    // Clearing the time makes the tooltip trigger only once per pause, until the next move sets
    // the time again.
    lastMoveTime = -1;
    for (int i=0; i<app.objs.size(); i++) {
      Paintable obj = (Paintable) app.objs.get(i);
      int x = ((Integer) app.xs.get(i)).intValue();
      int y = ((Integer) app.ys.get(i)).intValue();
      // The first object in registration order that reports a hit decides. A Pushbutton gets no
      // tooltip, any other object shows its name, and a point over nothing falls through to
      // AppText.
      if (obj.isInside(x,y,x0,y0)) {
        if (obj instanceof Pushbutton)
          return;
        else  {
          defineTooltip(x0,y0,obj.getName());
          return;
        }
      }
    }
    defineTooltip(x0,y0,AppText);
  }

  /* show tooltip at position */
  private void defineTooltip (int x, int y, String s) {
    // Recording tooltiptime starts the removal timer that run() checks.
    tooltipx=x; tooltipy=y; tooltipstr=s;
    tooltiptime = System.currentTimeMillis();    
    repaint();
  }

  /* remove tooltip */
  public void removeTooltip () {
    // Returning early avoids a repaint when no tooltip is showing.
    if (tooltipx<0) 
      return;
    tooltipx = -1;
    tooltipy = -1;
    tooltipstr = "?";
    tooltiptime = -1;    
    repaint();
  }
}
