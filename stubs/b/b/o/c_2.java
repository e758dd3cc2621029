package b.b.o;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Stand-in for the app-compat library's theme wrapper. */
public class c_2 extends ContextThemeWrapper {
  public c_2(Context base, int theme) {
    super(base, theme);
  }
}
