/*
 * Wraps one activity's use of the application-wide cast context. a(Activity) builds the wrapper
 * and registers a session listener that passes each start and end to the single listener set by
 * a(e). b() and a() report on the current session and play to it. The other a overloads add the
 * mini controller below the content and the cast button to the options menu. The connect listener
 * is read only when an event fires, so one set after construction still receives later events.
 */
package c.d.a;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.c.a.a.c.n.CastContext;
import c.c.a.a.c.n.CastSession;

/** The caster of one activity, over the application's cast context. */
public class a_2 {

  /** Told when a cast session starts (b) and when it ends (a). */
  public interface e {
    void a();

    void b();
  }

  /** Listens to the cast session. */
  public interface d_2 {}

  /** The receiver application id, which CastOptionsProvider reads. */
  public static String n;

  /** The colour scheme that the activities share and ExpandedControlsActivity reads. */
  public static i o;

  public d_2 c_4;

  private final Activity activity;
  private final CastContext castContext;
  private e connectListener;

  private a_2(Activity activity) {
    this.activity = activity;
    // CastContext.get gives one context per application, so every activity's caster sees the same
    // devices and the same session.
    castContext = CastContext.get(activity);
    castContext.addSessionListener(
        new CastContext.SessionListener() {
          @Override
          public void started(CastSession session) {
            // Null until a(e) is called; events that fire before then reach no one.
            if (connectListener != null) {
              connectListener.b();
            }
          }

          @Override
          public void ended(CastSession session) {
            if (connectListener != null) {
              connectListener.a();
            }
          }
        });
  }

  public static a_2 a(Activity activity) {
    return new a_2(activity);
  }

  /** Adds the mini controller layout below the activity's content. */
  public void a(int layout) {
    // Call after setContentView: the content frame's first child is the layout set there. It is
    // moved into a vertical column with height 0 and weight 1, so it takes whatever height the
    // mini controller inflated below it leaves.
    ViewGroup content = activity.findViewById(android.R.id.content);
    View main = content.getChildAt(0);
    content.removeView(main);
    LinearLayout column = new LinearLayout(activity);
    column.setOrientation(LinearLayout.VERTICAL);
    column.addView(main, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    activity.getLayoutInflater().inflate(layout, column);
    content.addView(column);
  }

  public void a(e listener) {
    connectListener = listener;
  }

  /** True while a cast session is connected. */
  public boolean b() {
    return castContext.getSession() != null;
  }

  /** The player for the connected session. */
  public g a() {
    // getSession is null when nothing is connected, and g keeps whatever it is given, so check b()
    // first or g.a will fail on load.
    return new g(castContext.getSession());
  }

  /** With showCastButton, adds the cast button to the menu. */
  public void a(Menu menu, boolean showCastButton) {
    if (showCastButton) {
      // The menu resource must contain the item id passed next, since the button factory looks
      // that item up in the menu.
      activity.getMenuInflater().inflate(l.caster_discovery, menu);
      c.c.a.a.c.n.a_2.a(activity, menu, k.caster_media_route_menu_item);
    }
  }
}
