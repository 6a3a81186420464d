/*
 * Tests the canvas's mouse handling and the gatesim thread by passing MouseEvents straight to the
 * canvas listener methods. Circuit builds each event at a part's registered position from app.xs
 * and app.ys, shifted right by dx. Each test starts from a fresh Circuit, which has already run
 * init() and one propagate(), and reads results through show(), a button's outVal or
 * canvas.tooltiptime. The two tests that start the thread stop it in finally, so no thread
 * outlives its test.
 */
import static java.awt.event.MouseEvent.MOUSE_MOVED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** The canvas's mouse jobs, at the positions that the circuits register. */
class CanvasTest {

  @Test
  void pressOnAPushbuttonTogglesItAndTheLampFollows() {
    Circuit c = new Circuit(new inv(), "y");
    // A press 8 pixels right of the registered x still hits the button, and the inverter's lamp
    // reads 0 with no propagate() from the test.
    c.app.canvas.mousePressed(c.mouseAt(MOUSE_PRESSED, "Button x", 8));
    assertEquals("0", c.show());
    c.app.canvas.mousePressed(c.mouseAt(MOUSE_PRESSED, "Button x", 0));
    assertEquals("1", c.show());
  }

  @Test
  void pressBesideAButtonOrOnEmptySpaceChangesNothing() {
    Circuit c = new Circuit(new inv(), "y");
    // Together with the offset of 8 above, this pins the hit edge: 9 pixels right is a miss.
    c.app.canvas.mousePressed(c.mouseAt(MOUSE_PRESSED, "Button x", 9));
    c.app.canvas.mousePressed(c.mouse(MOUSE_PRESSED, 300, 400));
    assertEquals("1", c.show());
    // outVal still false shows that neither press toggled the button.
    assertEquals(false, ((Pushbutton) c.part("Button x")).outVal);
  }

  @Test
  void triggerbuttonIsOnWhilePressedAndOffAfterAReleaseAnywhere() {
    Circuit c = new Circuit(new CRC(), "Q0 Q1 Q2 Q3");
    Triggerbutton t = (Triggerbutton) c.part("Button T");
    c.toggle("I");
    c.app.canvas.mousePressed(c.mouseAt(MOUSE_PRESSED, "Button T", 0));
    assertEquals(true, t.outVal);
    // The release lands far from the button and still turns it off.
    c.app.canvas.mouseReleased(c.mouse(MOUSE_RELEASED, 600, 500));
    assertEquals(false, t.outVal);
    assertEquals("1000", c.show());
  }

  @Test
  void tooltipOverAGateButNotOverAPushbuttonAndAMoveRemovesIt() {
    Circuit c = new Circuit(new andGate(), "y");
    gateCanvas canvas = c.app.canvas;
    MouseEvent button = c.mouseAt(MOUSE_MOVED, "Button x1", 0);
    canvas.setTooltip(button.getX(), button.getY());
    // -1 means no tooltip is pending; a pushbutton sets none.
    assertEquals(-1, canvas.tooltiptime);
    MouseEvent gate = c.mouseAt(MOUSE_MOVED, "AND Gate", 0);
    canvas.setTooltip(gate.getX(), gate.getY());
    assertTrue(canvas.tooltiptime > 0);
    // Any move clears a pending tooltip.
    canvas.mouseMoved(c.mouse(MOUSE_MOVED, 10, 10));
    assertEquals(-1, canvas.tooltiptime);
  }

  @Test
  void theThreadPropagatesAndShowsTheTooltipAfterThePointerRests() throws Exception {
    Circuit c = new Circuit(new flimmer(), "y");
    Set<String> seen = new HashSet<>();
    c.app.start();
    try {
      long start = System.currentTimeMillis();
      c.app.canvas.mouseMoved(c.mouseAt(MOUSE_MOVED, "OR Gate", 0));
      // The loop samples the lamp every 20 ms until a tooltip time is set, and gives up after 8 s.
      while (c.app.canvas.tooltiptime < 0 && System.currentTimeMillis() - start < 8000) {
        seen.add(c.show());
        Thread.sleep(20);
      }
      // tooltiptime is in the same milliseconds as start, so the tooltip must come at least 2500
      // ms after the pointer stops.
      assertTrue(c.app.canvas.tooltiptime - start >= 2500);
      // Both "0" and "1" seen means the thread kept propagating the flickering circuit while the
      // test waited.
      assertEquals(2, seen.size());
    } finally {
      c.app.stop();
    }
  }

  @Test
  void aQuickStopAndStartLeavesOneThreadRunning() throws Exception {
    Circuit c = new Circuit(new flimmer(), "y");
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    c.app.start();
    c.app.stop();
    c.app.start();
    try {
      Thread.sleep(300);
      // Counts threads that are new since the snapshot and have a gatesim frame on their stack.
      long running = Thread.getAllStackTraces().entrySet().stream()
          .filter(e -> !before.contains(e.getKey()))
          .filter(e -> Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().equals("gatesim")))
          .count();
      // Exactly one means the first thread has ended within the 300 ms wait.
      assertEquals(1, running);
    } finally {
      c.app.stop();
    }
  }
}
