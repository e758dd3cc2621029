/*
 * Hands one j to the cast session it was made with, passing its URL, content type, title and
 * autoplay flag to load.
 */
package c.d.a;

import c.c.a.a.c.n.CastSession;

/** The player of a cast session. */
public class g {
  private final CastSession session;

  g(CastSession session) {
    this.session = session;
  }

  /** Loads the media on the device. */
  public void a(j media) {
    session.load(media.a, media.c, media.f, media.g);
  }
}
