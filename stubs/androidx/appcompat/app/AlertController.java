package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the app-compat library's alert controller: only its dialog parameters. */
public class AlertController {

  public static class b_2 {
    public Context a;
    /** Title */
    public CharSequence f;
    /** Message */
    public CharSequence h;
    /** Positive button text */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
  }
}
