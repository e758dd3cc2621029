/*
 * Holds the seek bar and text colours that a_2.o hands to the expanded controls.
 */
package c.d.a;

/** Colours of the expanded controls; 0 keeps the default. */
public class i {
  /** Seek bar progress */
  public int b;
  /** Seek bar thumb */
  public int c;
  /** Text */
  public int d;

  public i(Object unused) {}
}
