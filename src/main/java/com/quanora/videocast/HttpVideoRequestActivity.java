/*
 * Casts the URL given as the launching intent's data to a connected device and then finishes.
 * onCreate shares a color scheme through a_2.o and registers a listener whose b() casts and
 * finishes. A delayed check then either does the same or opens a route chooser, and that chooser's
 * cancel goes to FinishOnCancelListener.
 */
package com.quanora.videocast;

import android.os.Bundle;
import android.os.Handler;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.media.MediaRouteSelector;

import app.ui.FinishOnCancelListener;

import b.b.k.h;

import c.d.a.a_2;
import c.d.a.g;
import c.d.a.i;
import c.d.a.j;

/** Handles HTTP video requests */
public class HttpVideoRequestActivity extends h {

  public a_2 castContext;

  /**
   * Does nothing unless castContext.b() is true. Otherwise it fills a media item for url with the
   * same values as MainActivity.createMediaInfo, titled with the app name plus " - Streaming", and
   * passes it to the object that castContext.a() returns.
   */
  public static void castVideo(HttpVideoRequestActivity activity, String url) {
    if (activity.castContext.b()) {
      g castSession = activity.castContext.a();
      String title = activity.getString(R.string.app_name) + " - Streaming";

      j mediaInfo = new j(url, null);
      mediaInfo.b = 1;
      mediaInfo.c = "video/mp4";
      mediaInfo.e = 1;
      mediaInfo.f = title;
      mediaInfo.h.add(VIDEO_URL_ICON);
      mediaInfo.i = 1.0;
      mediaInfo.g = true;

      castSession.a(mediaInfo);
    }
  }

  /**
   * MainActivity.createMediaInfo repeats this string as a literal, so editing one does not change
   * the other.
   */
  private static final String VIDEO_URL_ICON =
      "https://media.example/cast/ic_cast.png";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_http_video_request);

    if (f() != null) {
      f().e();
    }

    castContext = a_2.a(this);

    // Set color scheme
    i colorScheme = new i(null);
    colorScheme.b = getResources().getColor(R.color.green);
    colorScheme.c = getResources().getColor(R.color.white);
    colorScheme.d = getResources().getColor(R.color.green);
    // ExpandedControlsActivity reads a_2.o in its onCreate to tint its controls, and MainActivity
    // writes the same three colors there.
    a_2.o = colorScheme;

    // Cast listener
    castContext.a(new a_2.e() {
      @Override
      public void a() {
      }

      @Override
      public void b() {
        if (getIntent().getData() != null) {
          castVideo(HttpVideoRequestActivity.this, getIntent().getData().toString());
        }
        finish();
      }
    });

    // castContext.b() is checked 5000 ms after creation unless the activity has finished by then:
    // if it is false the chooser is shown, otherwise the URL is cast and the activity ends.
    long delayedCheckTime = 5000;
    Handler handler = new Handler();
    handler.postDelayed(
        new Runnable() {

          @Override
          public void run() {
            // The listener's b() may already have cast the URL and finished the activity, so this
            // guard keeps the URL from being cast a second time.
            if (isFinishing()) {
              return;
            }
            if (!castContext.b()) {
              // Let the user choose a cast device
              showCastDialog();
            } else {
              if (getIntent().getData() != null) {
                castVideo(HttpVideoRequestActivity.this, getIntent().getData().toString());
              }
              finish();
            }
          }
        },
        delayedCheckTime);
  }

  /**
   * Unlike the chooser in MainActivity.startServer, this one can be cancelled by the back key or
   * an outside touch.
   */
  private void showCastDialog() {
    MediaRouteSelector selector =
        new MediaRouteSelector.Builder()
            .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
            .build();

    MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(this, R.style.Theme_AppCompat_Light_Dialog);

    dialog.setRouteSelector(selector);
    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelable(true);
    dialog.setOnCancelListener(new FinishOnCancelListener(this));
    dialog.show();
  }
}
