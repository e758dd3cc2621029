package c.c.a.a.c.n;

/**
 * Stand-in for the Cast framework's drawable resource ids. Its resources are not here, so each
 * is 0, no resource; the stand-in shows no notification.
 */
public final class k {
  public static final int cast_ic_notification_small_icon = 0;
  public static final int cast_ic_notification_stop_live_stream = 0;
  public static final int cast_ic_notification_pause = 0;
  public static final int cast_ic_notification_play = 0;
  public static final int cast_ic_notification_skip_next = 0;
  public static final int cast_ic_notification_skip_prev = 0;
  public static final int cast_ic_notification_forward = 0;
  public static final int cast_ic_notification_forward10 = 0;
  public static final int cast_ic_notification_forward30 = 0;
  public static final int cast_ic_notification_rewind = 0;
  public static final int cast_ic_notification_rewind10 = 0;
  public static final int cast_ic_notification_rewind30 = 0;
  public static final int cast_ic_notification_disconnect = 0;
}
