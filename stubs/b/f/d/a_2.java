package b.f.d;

import android.app.Activity;

/** Stand-in for the core library's activity helper. */
public class a_2 {
  public static void a(Activity activity, String[] permissions, int requestCode) {
    activity.requestPermissions(permissions, requestCode);
  }
}
