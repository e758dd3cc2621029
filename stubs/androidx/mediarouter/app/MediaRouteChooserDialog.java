package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.mediarouter.media.MediaRouteSelector;

import c.c.a.a.c.n.CastContext;

/**
 * Stand-in for the media-router library's route chooser: it lists the cast devices found, and
 * picking one starts a session with it and closes the dialog.
 */
public class MediaRouteChooserDialog extends Dialog {

  public MediaRouteChooserDialog(Context context, int theme) {
    super(context, theme);
    CastContext cast = CastContext.get(context);
    ListView list = new ListView(getContext());
    list.setId(android.R.id.list);
    list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, cast.devices));
    list.setOnItemClickListener((parent, view, position, id) -> {
      cast.startSession(cast.devices.get(position));
      dismiss();
    });
    setTitle("Cast to");
    setContentView(list);
  }

  /**
   * The selector is ignored and every added device is listed; the library lists only routes that
   * match it.
   */
  public void setRouteSelector(MediaRouteSelector selector) {}
}
