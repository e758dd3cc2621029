package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the app-compat library's alert dialog, over the framework's AlertDialog. */
public class g extends AlertDialog {

  g(Context context) {
    super(context);
  }

  /** The dialog's builder. */
  public static class a_2 {
    public final AlertController.b_2 a = new AlertController.b_2();

    public a_2(Context context) {
      a.a = context;
    }

    /** Sets the title. */
    public void a(int titleId) {
      a.f = a.a.getText(titleId);
    }

    /** Makes the dialog from the parameters. */
    public g a() {
      g dialog = new g(a.a);
      dialog.setTitle(a.f);
      dialog.setMessage(a.h);
      dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
      dialog.setCancelable(a.k);
      return dialog;
    }
  }
}
