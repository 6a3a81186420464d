import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

/**
 * Subclasses build the circuit in constructGates. objs, xs and ys are parallel lists read by one
 * shared index.
 */
public abstract class gatesim
  extends Applet
  implements Runnable
{

  public gateCanvas canvas;

  public Vector objs = new Vector();
  public Vector xs = new Vector();
  public Vector ys = new Vector();

  private volatile boolean stopThread = false;
  private volatile Thread thread = null;

  /* applet info */
  public String getAppletInfo() {
    return "Gate Simulator by Alex Sample";
  }

  /* init */
  public void init()
  {
    setBackground( Color.white );
    // The canvas must exist before the gates, because propagate() calls canvas.repaint().
    constructUI();
    constructGates();
  }

  /* start */
  public void start()
  {
    // Each start() spawns a new thread. stop() only sets the flag, so the loop ends after its
    // current sleep; an older thread ends there too, as it is no longer the newest.
    stopThread = false;
    thread = new Thread( this );
    thread.start();
  }

  /* stop */
  public void stop()
  {
    stopThread = true;
  }

  /* construct user interface */
  private void constructUI()
  {
    setLayout( new BorderLayout() );
    canvas = new gateCanvas(this);
    add( "Center", canvas );
  }

  /* construct scheme. */
  protected abstract void constructGates();

  /* register an object at a position */
  protected void register (Object obj, int x, int y) {
    // All three lists must grow together, or the canvas reads positions of the wrong object.
    objs.add(obj);
    xs.add(new Integer(x));
    ys.add(new Integer(y));
  }

  /* runable */
  public void run() {
    while ( !stopThread && thread == Thread.currentThread() ) {

      // show tooltip ?
      if (canvas.lastMoveTime > 0 && System.currentTimeMillis() - canvas.lastMoveTime > 2500) 
        canvas.setTooltip(canvas.lastMoveX, canvas.lastMoveY);

      // remove tooltip ?
      if (canvas.tooltiptime > 0 && System.currentTimeMillis() - canvas.tooltiptime > 2000) 
        canvas.removeTooltip();

      // update objects 
      propagate();

      // wait 
      try { Thread.sleep(100); } catch (Exception e) {}
    }
  }

  /* propagate through all objects */
  public void propagate() {
    boolean activity = false;

    // update now only if activity is detected in a previous run
    for (int run = 0;  run < (7+(int) (10 * Math.random())) ; run++) 
    {
      boolean activity0 = false;
    
      for (int i=0; i<objs.size(); i++) 
      {
        Paintable obj = (Paintable) objs.get(i);
        if (obj instanceof Evaluable) 
        {
          Evaluable gate = (Evaluable) obj;
          if (gate.evaluate()) {
            activity = true;
            activity0 = true;
          }
        }
      }
      // stop activity if none is detected.
      // Due to the added random number of additional runs
      // it will end longer in case of a circult.
      if (!activity0) {
        if (activity)
          canvas.repaint();
        return;
      }
    }
    // done. update canvas
    if (activity)
      canvas.repaint();
  }
}
