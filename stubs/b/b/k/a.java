package b.b.k;

import android.app.ActionBar;

/** Stand-in for the app-compat library's action bar, over the framework's ActionBar. */
public class a {
  private final ActionBar bar;

  a(ActionBar bar) {
    this.bar = bar;
  }

  public void a(CharSequence title) {
    bar.setTitle(title);
  }

  public void c(boolean showHomeAsUp) {
    bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  public void e() {
    bar.hide();
  }
}
