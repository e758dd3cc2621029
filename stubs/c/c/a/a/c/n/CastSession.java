package c.c.a.a.c.n;

/**
 * Stand-in for a Cast session with a cast device: it keeps what it was last asked to load, as
 * the device would play it.
 */
public class CastSession {
  public final String device;
  public String url;
  public String contentType;
  public String title;
  public boolean autoplay;

  CastSession(String device) {
    this.device = device;
  }

  public void load(String url, String contentType, String title, boolean autoplay) {
    this.url = url;
    this.contentType = contentType;
    this.title = title;
    this.autoplay = autoplay;
  }
}
