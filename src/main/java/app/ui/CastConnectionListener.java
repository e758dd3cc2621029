/*
 * Logs a message and, if the launching intent carries a data URI and castContext.b() is true,
 * sends media info to castContext.a().a(...). That media info is built from the URI text and its
 * last path segment.
 */
package app.ui;

import android.util.Log;

import c.d.a.a_2;

import com.quanora.videocast.MainActivity;

public class CastConnectionListener implements a_2.e {
    public final MainActivity activity;
    public CastConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        Log.d("CAST", "Connected! :D");
        if(activity.getIntent().getData() != null) {
            String url = activity.getIntent().getData().toString();
            if(activity.castContext.b()) {
                activity.castContext.a().a(activity.createMediaInfo(url, activity.getIntent().getData().getLastPathSegment()));
            }
        }
    }

    @Override
    public void a() {}
}
