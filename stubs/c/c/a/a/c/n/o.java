package c.c.a.a.c.n;

/**
 * Stand-in for the Cast framework's string resource ids. Its resources are not here, so each
 * is 0, no resource; the stand-in shows no notification.
 */
public final class o {
  public static final int cast_casting_to_device = 0;
  public static final int cast_stop_live_stream = 0;
  public static final int cast_pause = 0;
  public static final int cast_play = 0;
  public static final int cast_skip_next = 0;
  public static final int cast_skip_prev = 0;
  public static final int cast_forward = 0;
  public static final int cast_forward_10 = 0;
  public static final int cast_forward_30 = 0;
  public static final int cast_rewind = 0;
  public static final int cast_rewind_10 = 0;
  public static final int cast_rewind_30 = 0;
  public static final int cast_disconnect = 0;
}
