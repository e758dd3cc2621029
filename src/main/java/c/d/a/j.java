/*
 * Describes one item to cast. The URL is fixed at construction and the other fields are set
 * afterwards. g.a passes on only a, c, f and g.
 */
package c.d.a;

import java.util.ArrayList;
import java.util.List;

/** Media to cast. */
public class j {
  public final String a;
  /** Stream type */
  public int b;
  /** Content type */
  public String c;
  /** Media type */
  public int e;
  /** Title */
  public String f;
  /** Plays at once */
  public boolean g;
  /** Image URLs */
  public final List<String> h = new ArrayList<>();
  /** Playback rate */
  public double i;

  public j(String url, Object unused) {
    a = url;
  }
}
