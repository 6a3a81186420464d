/*
 * Checks the circuits without memory, mostly through Circuit.truth, which counts the named buttons
 * from 0 to 2^n-1 with the first name as the high bit and joins the show() results with spaces.
 * For example, truth("x1 x2") gives four entries for 00, 01, 10 and 11, so "0 0 0 1" is the AND
 * table. Buttons toggled before a sweep stay set through it, because truth only changes the
 * buttons it names.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** The circuits without memory: each shows its lamps for every setting of its buttons. */
class GatesTest {

  @Test
  void twoInputGates() {
    assertEquals("0 0 0 1", new Circuit(new andGate(), "y").truth("x1 x2"));
    assertEquals("0 1 1 1", new Circuit(new orGate(), "y").truth("x1 x2"));
    assertEquals("1 0 0 0", new Circuit(new norGate(), "y").truth("x1 x2"));
    assertEquals("0 1 1 0", new Circuit(new xorGate(), "y").truth("x1 x2"));
    assertEquals("1 0 0 1", new Circuit(new xnorGate(), "y").truth("x1 x2"));
    // orAllInv gives the same table as andGate.
    assertEquals("0 0 0 1", new Circuit(new orAllInv(), "y").truth("x1 x2"));
  }

  @Test
  void nandGate4() {
    // Only the last row, all four inputs on, gives 0.
    assertEquals("1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 0",
        new Circuit(new nandGate4(), "y").truth("x1 x2 x3 x4"));
  }

  @Test
  void inv() {
    assertEquals("1 0", new Circuit(new inv(), "y").truth("x"));
  }

  @Test
  void flimmerFlickersWhileXIsOff() {
    Circuit c = new Circuit(new flimmer(), "y");
    Set<String> seen = new HashSet<>();
    // With x off, 60 propagate steps must show both 0 and 1.
    for (int i = 0; i < 60; i++) {
      c.app.propagate();
      seen.add(c.show());
    }
    assertEquals(2, seen.size());
    c.toggle("x");
    for (int i = 0; i < 20; i++) {
      c.app.propagate();
      assertEquals("1", c.show());
    }
  }

  @Test
  void adders() {
    assertEquals("00 10 10 01", new Circuit(new halbaddierer(), "s u").truth("x y"));
    // Each entry is s then u; row 011 (x off, y and u on) gives "01".
    assertEquals("00 10 10 01 10 01 01 11", new Circuit(new volladdierer(), "s u").truth("x y u"));
  }

  @Test
  void decoders() {
    assertEquals("1000 0100 0010 0001", new Circuit(new decoderDiskret(), "d0 d1 d2 d3").truth("c1 c0"));
    assertEquals("10000000 01000000 00100000 00010000 00001000 00000100 00000010 00000001",
        new Circuit(new decoderBlock(), "d0 d1 d2 d3 d4 d5 d6 d7").truth("c2 c1 c0"));
  }

  @Test
  void demultiplexers() {
    // i is the low bit, so every even entry (i off) is all zeros.
    assertEquals("0000 1000 0000 0100 0000 0010 0000 0001",
        new Circuit(new demultiplexerDiskret(), "d0 d1 d2 d3").truth("c1 c0 i"));
    Circuit c = new Circuit(new demultiplexerBlock(), "d0 d1 d2 d3 d4 d5 d6 d7");
    assertEquals("10000000", c.toggle("i").show());
    // c0 and c2 select output 5, so d5 lights.
    assertEquals("00000100", c.toggle("c0", "c2").show());
    assertEquals("00000000", c.toggle("i").show());
  }

  @Test
  void multiplexers() {
    // i2 was set before the sweep, so only c1c0 = 10 gives 1.
    assertEquals("0 0 1 0", new Circuit(new multiplexerDiskret(), "a").toggle("i2").truth("c1 c0"));
    Circuit c = new Circuit(new multiplexerBlock(), "a").toggle("i5");
    assertEquals("0 0 0 0 0 1 0 0", c.truth("c2 c1 c0"));
    // The sweep leaves c2 c1 c0 at 111; toggling c1 selects 5, and i5 is cleared, so the lamp
    // reads 0.
    assertEquals("0", c.toggle("c1", "i5").show());
  }

  @Test
  void ringzaehlerCountsOneUp() {
    // R3 R2 R1 shows the input plus one, and 111 wraps to 000.
    assertEquals("001 010 011 100 101 110 111 000",
        new Circuit(new ringzaehler(), "R3 R2 R1").truth("x3 x2 x1"));
  }
}
