package c.c.a.a.c.n;

/**
 * Stand-in for the Cast framework's dimension resource ids. Its resources are not here, so each
 * is 0, no resource; the stand-in shows no notification.
 */
public final class j {
  public static final int cast_notification_image_size = 0;
}
