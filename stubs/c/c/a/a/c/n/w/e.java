package c.c.a.a.c.n.w;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the Cast framework's media notification options. */
public class e {
  /** Default actions */
  public static final List<String> H = Arrays.asList(
      "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
      "com.google.android.gms.cast.framework.action.STOP_CASTING");
  /** Default compact view indices */
  public static final int[] I = {0, 1};

  public final List<String> actions;
  public final int[] compatActionIndices;
  public final String targetActivityClassName;

  /**
   * The rest are the notification's drawable, dimension and string resource ids, and its action
   * provider; the stand-in shows no notification.
   */
  public e(List<String> actions, int[] compatActionIndices, long skipStepMs,
      String targetActivityClassName, Object... resourcesAndProvider) {
    // Unlike the real options, skipStepMs and the resource ids are not kept.
    this.actions = actions;
    this.compatActionIndices = compatActionIndices;
    this.targetActivityClassName = targetActivityClassName;
  }
}
