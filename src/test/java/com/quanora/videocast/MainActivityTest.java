/*
 * Robolectric tests of MainActivity's browsing, storage permission flow, about dialog, state
 * across recreation and HTTP stream server, all working on files made in the emulated external
 * storage root. start sets the activity up with or without read permission. The static helpers
 * root, rows and touch are also used by CastingTest.
 */
package com.quanora.videocast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  static final String STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
  final File root = root();
  ActivityController<MainActivity> controller;

  MainActivity start(boolean granted) {
    if (granted) {
      shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    return controller.get();
  }

  @After
  public void destroy() {
    // recreationKeepsFolderAndFileAndDestroyCleansUp destroys the controller itself, so this skips
    // an activity that is already destroyed; every test must have called start.
    if (!controller.get().isDestroyed()) {
      controller.destroy();
    }
  }

  static File root() {
    return Environment.getExternalStorageDirectory();
  }

  /**
   * Reads the adapter's backing list, which gives the rows in display order without rendering any
   * views.
   */
  static List<String> rows(MainActivity activity) {
    List<String> names = new ArrayList<>();
    for (File file : activity.fileAdapter.files) {
      names.add(file.getName());
    }
    return names;
  }

  /**
   * Makes the folder if needed, then empty files in it; createNewFile leaves an existing file
   * unchanged.
   */
  static void touch(File folder, String... names) throws Exception {
    folder.mkdirs();
    for (String name : names) {
      new File(folder, name).createNewFile();
    }
  }

  @Test
  public void browseListsFoldersThenVideosAndMovesBetweenFolders() throws Exception {
    new File(root, "b").mkdirs();
    new File(root, ".hidden").mkdirs();
    touch(new File(root, "a"), "in.mp4");
    touch(root, "z.mp4", "Clip.MKV", "notes.txt", ".h.mp4", ".mp4");
    MainActivity activity = start(true);
    ActionBar bar = activity.getActionBar();
    assertEquals(List.of("a", "b", "Clip.MKV", "z.mp4"), rows(activity));
    assertEquals("VideoCast", bar.getTitle());

    // Row 0 is folder a; opening it lists its video, adds the folder name to the title and turns
    // on the up arrow.
    shadowOf(activity.fileListView).performItemClick(0);
    assertEquals(List.of("in.mp4"), rows(activity));
    assertEquals("VideoCast - a", bar.getTitle());
    assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

    // The up item returns to the parent, the storage root, where the plain title comes back and
    // the up arrow is off.
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertEquals(root.getPath(), activity.currentPath);
    assertEquals("VideoCast", bar.getTitle());
    assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

    // Row 1 is folder b. The first back press returns to the root, and the second, made at the
    // root, leaves the path alone and does not finish the activity.
    shadowOf(activity.fileListView).performItemClick(1);
    activity.onBackPressed();
    activity.onBackPressed();
    assertEquals(root.getPath(), activity.currentPath);
    assertFalse(activity.isFinishing());
  }

  @Test
  public void storagePermissionIsAskedForAndStartsTheServerWhenGranted() throws Exception {
    touch(root, "z.mp4");
    MainActivity activity = start(false);
    // Without the permission, setup requests it with request code 0 and does not start the server.
    assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
    assertFalse(activity.httpServer.isAlive());

    // A denial leaves the server stopped and the list empty.
    activity.onRequestPermissionsResult(0, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
    assertFalse(activity.httpServer.isAlive());
    assertTrue(activity.fileAdapter.files.isEmpty());

    // A grant starts the server on port 5050 and lists the root.
    activity.onRequestPermissionsResult(0, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
    assertTrue(activity.httpServer.isAlive());
    assertEquals(5050, activity.httpServer.getListeningPort());
    assertEquals(List.of("z.mp4"), rows(activity));
  }

  @Test
  public void aboutShowsTheMessageAndVersion() {
    MainActivity activity = start(true);
    // The dialog text is the about message, a blank line, then the version name 1.0.
    shadowOf(activity).clickMenuItem(R.id.about_menu);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.about_message) + "\n\n1.0",
        shadowOf(dialog).getMessage().toString());
  }

  @Test
  public void recreationKeepsFolderAndFileAndDestroyCleansUp() throws Exception {
    touch(new File(root, "m"), "v.mp4");
    MainActivity activity = start(true);
    activity.loadDirectory(new File(root, "m").getPath());
    activity.selectedFile = new File(root, "m/v.mp4");

    MainActivity again = controller.recreate().get();
    assertEquals(new File(root, "m").getPath(), again.currentPath);
    assertEquals(activity.selectedFile, again.selectedFile);
    assertEquals(List.of("v.mp4"), rows(again));
    assertFalse(activity.httpServer.isAlive());

    shadowOf(again).clickMenuItem(R.id.about_menu);
    controller.destroy();
    assertFalse(again.aboutDialog.isShowing());
    assertFalse(again.httpServer.isAlive());
  }

  /**
   * Builds a request for v.mp4 on the local stream server with a 5 s read timeout and an optional
   * Range header. HttpURLConnection sends nothing until a response is first read.
   */
  static HttpURLConnection get(String range) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:5050/v.mp4").openConnection();
    connection.setReadTimeout(5000);
    if (range != null) {
      connection.setRequestProperty("Range", range);
    }
    return connection;
  }

  @Test
  public void streamServerSendsThePickedFileFromTheRangeStart() throws Exception {
    byte[] video = new byte[20];
    for (int i = 0; i < video.length; i++) {
      video[i] = (byte) i;
    }
    File file = new File(root, "v.mp4");
    Files.write(file.toPath(), video);
    start(true).selectedFile = file;

    HttpURLConnection ranged = get("bytes=5-9");
    assertEquals(206, ranged.getResponseCode());
    assertEquals("bytes 5-19/20", ranged.getHeaderField("Content-Range"));
    assertEquals(15, ranged.getContentLengthLong());
    assertArrayEquals(Arrays.copyOfRange(video, 5, 20), ranged.getInputStream().readAllBytes());

    HttpURLConnection whole = get(null);
    assertEquals("bytes 0-19/20", whole.getHeaderField("Content-Range"));
    assertArrayEquals(video, whole.getInputStream().readAllBytes());
  }
}
