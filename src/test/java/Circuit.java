import java.awt.event.MouseEvent;

/**
 * Test helper: starts a circuit as the host does and works its buttons, found by name, through
 * the program's own calls; show() reads the lamps named at the start as a string of 0 and 1.
 */
class Circuit {
  final gatesim app;
  private final String[] lamps;

  Circuit(gatesim app, String lamps) {
    this.app = app;
    this.lamps = lamps.split(" ");
    app.init();
    app.propagate();   // the first tick of gatesim's thread
  }

  /** index of the part whose getName() is the one given, as "Button x" or "Lamp y" */
  int index(String name) {
    for (int i = 0; i < app.objs.size(); i++)
      if (((Paintable) app.objs.get(i)).getName().equals(name)) return i;
    throw new AssertionError("no " + name);
  }

  Object part(String name) {
    return app.objs.get(index(name));
  }

  /** clicks the push buttons named, one after another */
  Circuit toggle(String... buttons) {
    for (String b : buttons) {
      ((Pushbutton) part("Button " + b)).toggle();
      app.propagate();
    }
    return this;
  }

  Circuit press(String button) {
    ((Triggerbutton) part("Button " + button)).press();
    app.propagate();
    return this;
  }

  Circuit release(String button) {
    ((Triggerbutton) part("Button " + button)).release();
    app.propagate();
    return this;
  }

  Circuit pulse(String button) {
    return press(button).release(button);
  }

  String show() {
    StringBuilder s = new StringBuilder();
    for (String l : lamps) s.append(((Lamp) part("Lamp " + l)).inVal ? '1' : '0');
    return s.toString();
  }

  /** sets the push buttons named (first is the high bit) to 0, 1, 2 ... and shows each step */
  String truth(String buttons) {
    String[] b = buttons.split(" ");
    StringBuilder s = new StringBuilder();
    for (int k = 0; k < 1 << b.length; k++) {
      for (int j = 0; j < b.length; j++) {
        boolean bit = (k >> (b.length - 1 - j) & 1) == 1;
        if (((Pushbutton) part("Button " + b[j])).outVal != bit) toggle(b[j]);
      }
      s.append(k == 0 ? "" : " ").append(show());
    }
    return s.toString();
  }

  /** a mouse event of the given kind on the canvas at the position registered for a part */
  MouseEvent mouseAt(int id, String name, int dx) {
    int i = index(name);
    return mouse(id, (Integer) app.xs.get(i) + dx, (Integer) app.ys.get(i));
  }

  MouseEvent mouse(int id, int x, int y) {
    return new MouseEvent(app.canvas, id, System.currentTimeMillis(), 0, x, y, 1, false);
  }
}
