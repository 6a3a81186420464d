/*
 * Steps each memory circuit through button changes and checks its lamps after each step, so every
 * assertion depends on all the steps before it. toggle flips a pushbutton and propagates once per
 * name, so "T", "T" is a full clock pulse up and back down. Lamp strings follow the order given to
 * Circuit: with "Q Qinv", "01" means Q is off.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The circuits with memory: set, hold and reset, and when their clock lets them change. */
class FlipFlopsTest {

  @Test
  void flipflopNandHasActiveLowInputs() {
    Circuit c = new Circuit(new flipflopNand(), "z1 z2");
    assertEquals("10", c.show());
    assertEquals("01", c.toggle("x2").show());
    // Returning x2 leaves "01": the latch holds once its input goes back.
    assertEquals("01", c.toggle("x2").show());
    assertEquals("10", c.toggle("x1").show());
    assertEquals("10", c.toggle("x1").show());
  }

  @Test
  void flipflopNor() {
    Circuit c = new Circuit(new flipflopNor(), "z1 z2");
    assertEquals("10", c.show());
    assertEquals("01", c.toggle("x1").show());
    assertEquals("01", c.toggle("x1").show());
    assertEquals("10", c.toggle("x2").show());
    assertEquals("10", c.toggle("x2").show());
  }

  @Test
  void rsflipflopDiskret() {
    Circuit c = new Circuit(new rsflipflopDiskret(), "z1 z2");
    assertEquals("10", c.show());
    // R alone changes nothing while the clock $ is off; turning $ on at the next step applies it.
    assertEquals("10", c.toggle("R").show());
    assertEquals("01", c.toggle("$").show());
    // $ goes off first, so clearing R and setting S is ignored and "01" holds.
    assertEquals("01", c.toggle("$", "R", "S").show());
    assertEquals("10", c.toggle("$").show());
    assertEquals("10", c.toggle("S").show());
  }

  @Test
  void rsflipflop2Diskret() {
    Circuit c = new Circuit(new rsflipflop2Diskret(), "z1 z2");
    assertEquals("01", c.show());
    assertEquals("01", c.toggle("S").show());
    assertEquals("10", c.toggle("$").show());
    assertEquals("10", c.toggle("$", "S", "R").show());
    assertEquals("01", c.toggle("$").show());
    assertEquals("01", c.toggle("R").show());
  }

  @Test
  void rsflipflopBlock() {
    Circuit c = new Circuit(new rsflipflopBlock(), "Q Qinv");
    // S is set while T is off, so the outputs stay "01" until T rises.
    assertEquals("01", c.toggle("S").show());
    assertEquals("10", c.toggle("T").show());
    assertEquals("10", c.toggle("S").show());
    assertEquals("01", c.toggle("R").show());
    // T falls before R and S change, so the new inputs are not taken.
    assertEquals("01", c.toggle("T", "R", "S").show());
  }

  @Test
  void dflipflopsFollowDWhileTheClockIsOn() {
    Circuit c = new Circuit(new dflipflopBlock(), "Q Qinv");
    assertEquals("01", c.toggle("D").show());
    assertEquals("10", c.toggle("T").show());
    assertEquals("01", c.toggle("D").show());
    // The clock falls before D changes, so the "01" stored under clock on is kept.
    assertEquals("01", c.toggle("T", "D").show());
    c = new Circuit(new dflipflopDiskret(), "z1 z2");
    assertEquals("01", c.toggle("e").show());
    assertEquals("10", c.toggle("$").show());
    assertEquals("01", c.toggle("e").show());
    assertEquals("01", c.toggle("$", "e").show());
  }

  @Test
  void masterslaveChangesWhenTFalls() {
    Circuit c = new Circuit(new masterslave(), "Q Qinv");
    // D is set and T rises, yet Q stays off while T is high.
    assertEquals("01", c.toggle("D", "T").show());
    // The falling T passes the stored D to the outputs: "10".
    assertEquals("10", c.toggle("T").show());
    assertEquals("10", c.toggle("D", "T").show());
    assertEquals("01", c.toggle("T").show());
  }

  @Test
  void jkmasterslaveBlockToggles() {
    Circuit c = new Circuit(new jkmasterslaveBlock(), "Q Qinv");
    // With J and K both on, a rising T alone still leaves "01".
    assertEquals("01", c.toggle("J", "K", "T").show());
    assertEquals("10", c.toggle("T").show());
    // A rising T holds, and the next fall toggles again, so each full pulse flips Q once.
    assertEquals("10", c.toggle("T").show());
    assertEquals("01", c.toggle("T").show());
  }

  @Test
  void jkmasterslaveDiskretToggles() {
    Circuit c = new Circuit(new jkmasterslaveDiskret(), "Q Qinv");
    assertEquals("01", c.toggle("J", "k", "T").show());
    assertEquals("10", c.toggle("T").show());
    assertEquals("10", c.toggle("T").show());
    assertEquals("01", c.toggle("T").show());
  }

  @Test
  void tflipflopDiskretTogglesWhileTogIsOn() {
    Circuit c = new Circuit(new tflipflopDiskret(), "Q Qinv");
    // With Tog off, a full clock pulse holds "01"; with Tog on, the next pulse flips Q.
    assertEquals("01", c.toggle("T", "T").show());
    assertEquals("10", c.toggle("Tog", "T", "T").show());
    assertEquals("01", c.toggle("T", "T").show());
    assertEquals("01", c.toggle("Tog", "T", "T").show());
  }

  @Test
  void crcShiftsWithFeedbackAndClears() {
    Circuit c = new Circuit(new CRC(), "Q0 Q1 Q2 Q3");
    // While T is held the lamps stay 0000, and the shift happens on the release.
    assertEquals("0000", c.toggle("I").press("T").show());
    assertEquals("1000", c.release("T").show());
    assertEquals("1100", c.pulse("T").show());
    assertEquals("0110", c.toggle("I").pulse("T").show());
    assertEquals("0011", c.pulse("T").show());
    assertEquals("1100", c.toggle("I").pulse("T").show());
    assertEquals("1110", c.pulse("T").show());
    assertEquals("1111", c.pulse("T").show());
    // Clear empties every stage while it is held, with no release needed.
    assertEquals("0000", c.press("Clear").show());
  }

  // rule branches that the tests above do not take

  @Test
  void rsSetAndResetTogetherClearBothOutputsUntilTheClockFalls() {
    Circuit c = new Circuit(new rsflipflopBlock(), "Q Qinv");
    // S and R together with the clock on clear both lamps: "00".
    assertEquals("00", c.toggle("S", "R", "T").show());
    assertEquals("01", c.toggle("T").show());
  }

  @Test
  void jkSetsHoldsAndResets() {
    Circuit c = new Circuit(new jkmasterslaveBlock(), "Q Qinv");
    assertEquals("10", c.toggle("J", "T", "T").show());
    // With J off, a pulse holds "10"; K then resets to "01".
    assertEquals("10", c.toggle("J", "T", "T").show());
    assertEquals("01", c.toggle("K", "T", "T").show());
  }
}
