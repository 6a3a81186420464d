/*
 * Stand-in for the applet host (browser plug-in or appletviewer), which JDK 17 no longer has.
 * It only does the host's part: create the applet named on the command line, put it into a
 * frame, init() and start() it, and stop() and destroy() it when the window closes.
 * Run: java -cp target/classes stubs/AppletViewer.java <circuit>
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Frame frame = new Frame(args[0] + " - " + applet.getAppletInfo());
    frame.add("Center", applet);
    frame.setSize(650, 550);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
