package c.c.a.a.c.n;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteChooserDialog;

/** Stand-in for the Cast framework's cast button factory. */
public class a_2 {

  /** The item shows while a cast device is found, and opens the device chooser. */
  public static void a(Context context, Menu menu, int itemId) {
    MenuItem item = menu.findItem(itemId);
    CastContext cast = CastContext.get(context);
    // A menu without the item fails here with NullPointerException; the framework's factory throws
    // IllegalArgumentException.
    cast.addDeviceListener(() -> item.setVisible(!cast.devices.isEmpty()));
    item.setOnMenuItemClickListener(clicked -> {
      new MediaRouteChooserDialog(context, 0).show();
      return true;
    });
  }
}
