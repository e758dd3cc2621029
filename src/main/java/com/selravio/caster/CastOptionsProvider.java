/*
 * Builds the options the cast framework reads. They hold the receiver application id from
 * c.d.a.a_2.n, a notification with four actions and two compact indices, and media options built
 * from the MediaIntentReceiver and ExpandedControlsActivity class names. b checks the compact
 * indices before building anything, and the extra option objects it builds with defaults are
 * discarded. a returns null.
 */
package com.selravio.caster;

import android.content.Context;

import c.c.a.a.c.f;
import c.c.a.a.c.n.c_2;
import c.c.a.a.c.n.g;
import c.c.a.a.c.n.j;
import c.c.a.a.c.n.k;
import c.c.a.a.c.n.o;
import c.c.a.a.c.n.u;
import c.c.a.a.c.n.w.a_2;
import c.c.a.a.c.n.w.e;

import com.google.android.gms.cast.framework.media.MediaIntentReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Provides the options the Cast framework uses when it sets up its cast context.
 */
public class CastOptionsProvider implements g {

  /**
   * Builds the cast options for the configured receiver application.
   *
   * @param context the context the options are requested for
   * @return c_2 object for configuring the cast context
   */
  @Override
  public c_2 b(Context context) {

    // Notification actions and the indices of the ones shown in the compact view
    List<String> actions =
        Arrays.asList(
            new String[] {
              "com.google.android.gms.cast.framework.action.REWIND",
              "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
              "com.google.android.gms.cast.framework.action.FORWARD",
              "com.google.android.gms.cast.framework.action.STOP_CASTING"
            });
    // Indices 1 and 3 pick TOGGLE_PLAYBACK and STOP_CASTING from the list above.
    int[] compatActionIndices = {1, 3};

    // actions comes from Arrays.asList and cannot be null, so with the values written here this
    // check and the two below pass; they only matter if the list or indices are edited.
    if (actions == null) {
      throw new IllegalArgumentException(
          "When setting actions to null, you must also set compatActionIndices to null.");
    }
    int actionCount = actions.size();
    // Two compact indices are read, so at least two actions are needed; with a single action the
    // message would read "2 > 1".
    if (2 > actionCount) {
      throw new IllegalArgumentException(
          String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", 2, actionCount));
    }
    // Each of the first two indices must lie in [0, actionCount - 1], here [0, 3]; an index of 4
    // would throw with "[0, 3]" in the message.
    for (int index = 0; index < 2; index++) {
      int actionIndex = compatActionIndices[index];
      if (actionIndex < 0 || actionIndex >= actionCount) {
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "Index %d in compatActionIndices out of range: [0, %d]",
                actionIndex,
                actionCount - 1));
      }
    }

    // The copies keep later changes to actions or compatActionIndices out of the options, and
    // copyOf fixes the index array at length 2.
    ArrayList<String> actionList = new ArrayList<>(actions);
    int[] actionIndices = Arrays.copyOf(compatActionIndices, 2);
    String targetActivityName = ExpandedControlsActivity.class.getName();
    // Most of these arguments are ints, so a swap in their order would still compile; they must
    // follow the e constructor's order exactly.
    e notificationOptions =
        new e(
            actionList, actionIndices, 10000L, targetActivityName,
            k.cast_ic_notification_small_icon, k.cast_ic_notification_stop_live_stream,
            k.cast_ic_notification_pause, k.cast_ic_notification_play,
            k.cast_ic_notification_skip_next, k.cast_ic_notification_skip_prev,
            k.cast_ic_notification_forward, k.cast_ic_notification_forward10,
            k.cast_ic_notification_forward30, k.cast_ic_notification_rewind,
            k.cast_ic_notification_rewind10, k.cast_ic_notification_rewind30,
            k.cast_ic_notification_disconnect, j.cast_notification_image_size,
            o.cast_casting_to_device, o.cast_stop_live_stream, o.cast_pause, o.cast_play,
            o.cast_skip_next, o.cast_skip_prev, o.cast_forward, o.cast_forward_10,
            o.cast_forward_30, o.cast_rewind, o.cast_rewind_10, o.cast_rewind_30,
            o.cast_disconnect, null);

    String intentReceiverName = MediaIntentReceiver.class.getName();

    // Default notification options, not used further
    new e(
        e.H, e.I, 10000L, null,
        k.cast_ic_notification_small_icon, k.cast_ic_notification_stop_live_stream,
        k.cast_ic_notification_pause, k.cast_ic_notification_play,
        k.cast_ic_notification_skip_next, k.cast_ic_notification_skip_prev,
        k.cast_ic_notification_forward, k.cast_ic_notification_forward10,
        k.cast_ic_notification_forward30, k.cast_ic_notification_rewind,
        k.cast_ic_notification_rewind10, k.cast_ic_notification_rewind30,
        k.cast_ic_notification_disconnect, j.cast_notification_image_size,
        o.cast_casting_to_device, o.cast_stop_live_stream, o.cast_pause, o.cast_play,
        o.cast_skip_next, o.cast_skip_prev, o.cast_forward, o.cast_forward_10,
        o.cast_forward_30, o.cast_rewind, o.cast_rewind_10, o.cast_rewind_30,
        o.cast_disconnect, null);

    String expandedActivityName = ExpandedControlsActivity.class.getName();
    // Of the objects built in b, only this one and notificationOptions reach the returned options.
    a_2 mediaOptions =
        new a_2(intentReceiverName, expandedActivityName, null, notificationOptions, false);

    // Both of these pass unchanged into the result: an empty namespace list and a default f.
    ArrayList<String> supportedNamespaces = new ArrayList<>();
    f launchOptions = new f();

    // Default media options, not used further
    String defaultIntentReceiverName = MediaIntentReceiver.class.getName();
    e defaultNotificationOptions =
        new e(
            e.H, e.I, 10000L, null,
            k.cast_ic_notification_small_icon, k.cast_ic_notification_stop_live_stream,
            k.cast_ic_notification_pause, k.cast_ic_notification_play,
            k.cast_ic_notification_skip_next, k.cast_ic_notification_skip_prev,
            k.cast_ic_notification_forward, k.cast_ic_notification_forward10,
            k.cast_ic_notification_forward30, k.cast_ic_notification_rewind,
            k.cast_ic_notification_rewind10, k.cast_ic_notification_rewind30,
            k.cast_ic_notification_disconnect, j.cast_notification_image_size,
            o.cast_casting_to_device, o.cast_stop_live_stream, o.cast_pause, o.cast_play,
            o.cast_skip_next, o.cast_skip_prev, o.cast_forward, o.cast_forward_10,
            o.cast_forward_30, o.cast_rewind, o.cast_rewind_10, o.cast_rewind_30,
            o.cast_disconnect, null);
    new a_2(defaultIntentReceiverName, null, null, defaultNotificationOptions, false);

    // Read each time b runs, so it holds whatever App.onCreate stored in a_2.n by then. The
    // trailing 0.05000000074505806 below is exactly the float 0.05f widened to double.
    String receiverApplicationId = c.d.a.a_2.n;

    // Returns a configuration object to user
    return new c_2(
        receiverApplicationId,
        supportedNamespaces,
        false,
        launchOptions,
        true,
        mediaOptions,
        true,
        0.05000000074505806);
  }

  @Override
  public List<u> a(Context context) {
    return null;
  }

}
