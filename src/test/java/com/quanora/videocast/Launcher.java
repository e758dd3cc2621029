/*
 * Copies a folder tree into the emulated storage root, grants read permission and sets up
 * MainActivity. It then prints the action bar title and each list row as rendered, and destroys
 * the activity.
 */
package com.quanora.videocast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, Robolectric, over a copy of the folder given as -Dfolder in the
 * storage root, and prints what MainActivity shows. The normal test run does not pick it up:
 * mvn test -Dtest=Launcher -Dfolder=DIR
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

  @Test
  public void start() throws Exception {
    // Without -Dfolder, System.getProperty gives null and new File(null) throws
    // NullPointerException.
    copy(new File(System.getProperty("folder")), Environment.getExternalStorageDirectory());
    shadowOf((Application) RuntimeEnvironment.getApplication())
        .grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    System.out.println("== " + activity.getActionBar().getTitle());
    // Rows come from the adapter's getView, so they print what the list shows: the file name only.
    for (int row = 0; row < activity.fileAdapter.getCount(); row++) {
      System.out.println(((TextView) activity.fileAdapter.getView(row, null, activity.fileListView)).getText());
    }
    controller.destroy();
  }

  static void copy(File from, File to) throws Exception {
    // listFiles gives null when from is not a readable directory, and the loop then throws
    // NullPointerException.
    for (File file : from.listFiles()) {
      File target = new File(to, file.getName());
      if (file.isDirectory()) {
        target.mkdirs();
        copy(file, target);
      } else {
        // Files.copy without options throws FileAlreadyExistsException when the target exists, so
        // the storage root must not already hold these names.
        Files.copy(file.toPath(), target.toPath());
      }
    }
  }
}
