package b.f.e;

import android.content.Context;

/** Stand-in for the core library's context helper. */
public class a_2 {
  /** PackageManager.PERMISSION_GRANTED (0) when the permission is held. */
  public static int a(Context context, String permission) {
    return context.checkSelfPermission(permission);
  }
}
