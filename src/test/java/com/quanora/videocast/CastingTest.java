/*
 * Robolectric tests of casting that drive MainActivity, HttpVideoRequestActivity and
 * ExpandedControlsActivity against the stub CastContext. Each test adds devices and starts
 * sessions by hand, then reads what the stub session was last asked to load. Robolectric gives
 * each test a new application, and CastContext.get makes a new context when the application
 * changes, so devices and sessions never carry from one test into the next.
 */
package com.quanora.videocast;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ListView;

import androidx.mediarouter.app.MediaRouteChooserDialog;

import c.c.a.a.c.n.CastContext;
import c.c.a.a.c.n.CastSession;
import c.c.a.a.c.n.w.e;

import com.selravio.caster.ExpandedControlsActivity;

import java.io.File;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class CastingTest {
  static final String LINK = "http://media.example/films/clip.mp4";
  final Application app = RuntimeEnvironment.getApplication();
  /**
   * Fetched before any activity exists; it is the same instance the activities get from
   * CastContext.get for this application.
   */
  final CastContext cast = CastContext.get(app);
  /**
   * Set by start, so destroy tears down the last activity that was started.
   */
  ActivityController<? extends Activity> controller;

  <T extends Activity> T start(Class<T> type, String data) {
    shadowOf(app).grantPermissions(MainActivityTest.STORAGE);
    Intent intent = new Intent(app, type).setData(data == null ? null : Uri.parse(data));
    ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
    controller = started;
    return started.get();
  }

  @After
  public void destroy() {
    if (controller != null) {
      controller.destroy();
    }
  }

  /**
   * Text of the latest dialog, which must be an AlertDialog, or the cast throws.
   */
  static String message() {
    return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
  }

  /**
   * Clicks the first row of the latest dialog's list. In the chooser stub that starts a session
   * with the first added device and dismisses the dialog, which the assertion checks.
   */
  static void pickFirstDevice() {
    Dialog chooser = ShadowDialog.getLatestDialog();
    shadowOf((ListView) chooser.findViewById(android.R.id.list)).performItemClick(0);
    assertFalse(chooser.isShowing());
  }

  @Test
  public void tappingAVideoCastsItsServerUrl() throws Exception {
    WifiInfo wifi = ShadowWifiInfo.newInstance();
    shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
    shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    // One empty video in the storage root, so position 0 is that file.
    MainActivityTest.touch(MainActivityTest.root(), "my film.mp4");
    MainActivity activity = start(MainActivity.class, null);

    // With no device found, tapping a video shows the no-devices message.
    shadowOf(activity.fileListView).performItemClick(0);
    assertEquals(activity.getString(R.string.no_devices), message());
    // A device but no session gives the no-connection message instead.
    cast.addDevice("TV");
    shadowOf(activity.fileListView).performItemClick(0);
    assertEquals(activity.getString(R.string.no_cast_connection), message());

    // With a session, the tap loads the local server URL with the space encoded as %20, the
    // content type video/mp4 and the bare file name as the title.
    cast.startSession("TV");
    shadowOf(activity.fileListView).performItemClick(0);
    CastSession session = cast.getSession();
    assertEquals("http://127.0.0.1:5050/my%20film.mp4", session.url);
    assertEquals("video/mp4", session.contentType);
    assertEquals("my film.mp4", session.title);
    // The tapped file also becomes selectedFile, the file the stream server in MainActivityTest
    // sends.
    assertEquals(new File(MainActivityTest.root(), "my film.mp4"), activity.selectedFile);
  }

  @Test
  public void aVideoUrlGivenToMainActivityIsCastOnceADeviceIsPicked() {
    cast.addDevice("TV");
    start(MainActivity.class, LINK);
    assertTrue(ShadowDialog.getLatestDialog() instanceof MediaRouteChooserDialog);
    assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    pickFirstDevice();
    assertEquals(LINK, cast.getSession().url);
    assertEquals("clip.mp4", cast.getSession().title);
  }

  @Test
  public void httpVideoRequestCastsWhenASessionStarts() {
    Activity activity = start(HttpVideoRequestActivity.class, LINK);
    cast.startSession("TV");
    assertEquals(LINK, cast.getSession().url);
    assertEquals("VideoCast - Streaming", cast.getSession().title);
    assertTrue(cast.getSession().autoplay);
    assertTrue(activity.isFinishing());
    cast.getSession().url = null;
    ShadowLooper.idleMainLooper(5000, MILLISECONDS);
    assertNull(cast.getSession().url);
  }

  @Test
  public void httpVideoRequestWithoutSessionShowsTheChooserAfterFiveSeconds() {
    Activity activity = start(HttpVideoRequestActivity.class, LINK);
    ShadowLooper.idleMainLooper(4900, MILLISECONDS);
    assertFalse(ShadowDialog.getLatestDialog() instanceof MediaRouteChooserDialog);
    ShadowLooper.idleMainLooper(100, MILLISECONDS);
    Dialog chooser = ShadowDialog.getLatestDialog();
    assertTrue(chooser instanceof MediaRouteChooserDialog);
    chooser.cancel();
    ShadowLooper.idleMainLooper();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void httpVideoRequestWithASessionByThenCastsAfterFiveSeconds() {
    cast.startSession("TV");
    Activity activity = start(HttpVideoRequestActivity.class, LINK);
    ShadowLooper.idleMainLooper(5000, MILLISECONDS);
    assertEquals(LINK, cast.getSession().url);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void castOptionsComeFromTheProviderInTheManifest() {
    assertEquals("YOUR_RECEIVER_APP_ID", cast.options.receiverApplicationId);
    assertEquals(ExpandedControlsActivity.class.getName(),
        cast.options.castMediaOptions.expandedControllerActivityClassName);
    e notification = cast.options.castMediaOptions.notificationOptions;
    assertEquals(4, notification.actions.size());
    assertEquals("com.google.android.gms.cast.framework.action.STOP_CASTING", notification.actions.get(3));
    assertArrayEquals(new int[] {1, 3}, notification.compatActionIndices);
    assertEquals(ExpandedControlsActivity.class.getName(), notification.targetActivityClassName);
  }

  @Test
  public void expandedControlsTakeTheColourScheme() {
    start(HttpVideoRequestActivity.class, null).finish();
    int green = app.getColor(R.color.green);
    int white = app.getColor(R.color.white);
    ExpandedControlsActivity activity = start(ExpandedControlsActivity.class, null);
    assertEquals(new PorterDuffColorFilter(green, PorterDuff.Mode.SRC_ATOP),
        ((LayerDrawable) activity.J.getProgressDrawable()).getDrawable(0).getColorFilter());
    assertEquals(new PorterDuffColorFilter(white, PorterDuff.Mode.SRC_ATOP),
        activity.J.getThumb().getCurrent().getColorFilter());
    assertEquals(green, activity.I.getCurrentTextColor());
    assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.caster_media_route_menu_item));
  }
}
