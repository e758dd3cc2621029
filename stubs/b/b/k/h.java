package b.b.k;

import android.app.Activity;
import android.app.ActionBar;

/** Stand-in for the app-compat library's activity base, over the framework's Activity. */
public class h extends Activity {

  /** The action bar, or null where the window has none. */
  public a f() {
    ActionBar bar = getActionBar();
    return bar == null ? null : new a(bar);
  }
}
