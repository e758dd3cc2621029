/*
 * Lists the subfolders and video files of external storage and creates a VideoStreamServer on port
 * 5050 for casting. onCreate restores the selected file and current path and wires the list, cast
 * context, color scheme and listeners. It starts the server at once if READ_EXTERNAL_STORAGE is
 * already granted; otherwise onRequestPermissionsResult starts it after the grant. loadDirectory
 * refills fileAdapter.files for currentPath, onBackPressed moves currentPath up toward the storage
 * root, and onDestroy stops the server.
 */
package com.quanora.videocast;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.media.MediaRouteSelector;

import app.ui.CastConnectionListener;
import app.ui.MediaItemClickListener;
import app.ui.PlaceholderCastListener;
import app.ui.VideoStreamServer;
import app.ui.adapter.FileAdapter;
import app.ui.util.VideoExtensions;

import b.b.k.g;
import b.b.k.h;
import b.b.o.c_2;

import c.d.a.a_2;
import c.d.a.i;
import c.d.a.j;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends h {

  /**
   * Only onCreate restores it here, from the "file_to_cast" key that onSaveInstanceState writes as
   * an absolute path.
   */
  public File selectedFile;
  public ListView fileListView;
  public a_2 castContext;
  public FileAdapter fileAdapter;
  /**
   * Kept so onDestroy can dismiss it; it holds only the latest dialog, since each About selection
   * builds a new one.
   */
  public g aboutDialog;
  public Menu optionsMenu;
  /**
   * Created once in onCreate, restarted by startServer and stopped in onDestroy.
   */
  public NanoHTTPD httpServer;
  public c_2 themedContext;

  // The current path displayed in the ListView
  public String currentPath = "";

  /**
   * Stays empty if the package lookup in onCreate throws; it is appended to the About message.
   */
  public String versionName = "";

  /**
   * Builds the media item for url with fixed field values. HttpVideoRequestActivity.castVideo sets
   * the same values inline, so the two stay alike only if they are edited together.
   */
  public final j createMediaInfo(String url, String title) {
    j mediaInfo = new j(url, null);
    mediaInfo.b = 1;
    mediaInfo.c = "video/mp4";
    mediaInfo.e = 1;
    mediaInfo.f = title;
    mediaInfo.h.add("https://media.example/cast/ic_cast.png");
    mediaInfo.i = 1.0;
    mediaInfo.g = true;

    return mediaInfo;
  }

  /**
   * stop() runs only while the server is alive, and start() is called after it. Any exception is
   * printed and swallowed, so the chooser below is still shown when starting fails.
   */
  public final void startServer() {

    try {
      // Stop the server first if it is already running
      if (httpServer.isAlive()) {
        httpServer.stop();
      }

      httpServer.start();

    } catch (Exception e) {
      e.printStackTrace();
    }

    // The chooser appears only when the activity was launched with intent data. It cannot be
    // cancelled by the back key or an outside touch.
    if (getIntent().getData() != null) {

      MediaRouteSelector selector =
          new MediaRouteSelector.Builder()
              .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
              .build();

      MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(this, R.style.Theme_AppCompat_Light_Dialog);

      dialog.setRouteSelector(selector);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      dialog.show();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    try {
      PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
      versionName = pInfo.versionName;
    } catch (Exception e) {
      e.printStackTrace();
    }

    themedContext =
        new c_2(this, R.style.DialogTheme);
    // Default start folder, replaced just below by the saved path when state is restored.
    currentPath = Environment.getExternalStorageDirectory().getPath();

    if (savedInstanceState != null) {
      if (savedInstanceState.getString("file_to_cast") != null) {
        selectedFile = new File(savedInstanceState.getString("file_to_cast"));
      }
      currentPath = savedInstanceState.getString("current_path");
    }

    // Fill the list view
    fileAdapter = new FileAdapter(getBaseContext(), this);
    fileListView = findViewById(R.id.listView_FileExplorer);
    fileListView.setAdapter(fileAdapter);
    fileListView.setOnItemClickListener(new MediaItemClickListener(this));

    // Setup cast context
    castContext = a_2.a(this);
    castContext.a(R.layout.custom_mini_controller);

    // Set color scheme
    i colorScheme = new i(null);
    colorScheme.b = getResources().getColor(R.color.green);
    colorScheme.c = getResources().getColor(R.color.white);
    colorScheme.d = getResources().getColor(R.color.green);
    a_2.o = colorScheme;

    // Cast listener
    castContext.a(new CastConnectionListener(this));
    castContext.c_4 = new PlaceholderCastListener(this);

    // Only created here; nothing listens on port 5050 until startServer runs.
    httpServer = new VideoStreamServer(this, 5050);

    // Setup server once storage can be read, otherwise ask for the permission
    if (b.f.e.a_2.a(getBaseContext(), "android.permission.READ_EXTERNAL_STORAGE")
        == PackageManager.PERMISSION_GRANTED) {
      startServer();
    } else {
      // Request code 0 is the value onRequestPermissionsResult checks before it starts the server.
      b.f.d.a_2.a(this, new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, 0);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The About case builds and shows a new dialog and returns true; the home case calls
    // onBackPressed and then, after the break, returns super's result.
    switch (item.getItemId()) {
      case R.id.about_menu:

        g.a_2 builder = new g.a_2(themedContext);
        builder.a(R.string.app_name);
        AlertController.b_2 params = builder.a;
        // The version follows the about text after one blank line; if the package lookup failed,
        // the text just ends in two newlines.
        params.h = getString(R.string.about_message) + "\n\n" + versionName;
        params.k = false;
        params.i = "OK";
        params.j = null;

        aboutDialog = builder.a();

        aboutDialog.show();

        return true;

      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Rebuilds the list for path in two passes over listFiles: first the visible folders, sorted,
   * then the visible files whose extension is in VideoExtensions.extensions, sorted, so folders
   * always come first. If listFiles returns null, as for an unreadable path, the list stays empty,
   * but the title is still updated and the list still scrolls to the top.
   */
  public final void loadDirectory(String path) {

    // Set the path
    currentPath = path;

    // Clear the files from the list view
    fileAdapter.files.clear();
    fileAdapter.notifyDataSetChanged();

    // Load the subdirectories
    File curFolder = new File(path);
    ArrayList<File> directories = new ArrayList<File>();

    File[] files = curFolder.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory() && !file.isHidden()) {
          directories.add(file);
        }
      }
      // File's natural ordering compares abstract path names, so entries sort by full path.
      Collections.sort(directories);
    }

    for (File subDir : directories) {
      fileAdapter.files.add(subDir);
      fileAdapter.notifyDataSetChanged();
    }

    // Load the videos in the directory
    File videosDir = new File(path);
    ArrayList<File> subVideos = new ArrayList<File>();

    File[] videos = videosDir.listFiles();
    if (videos != null) {
      for (File video : videos) {
        if (!video.isDirectory() && !video.isHidden()) {
          String name = video.getName();
          boolean isVideo = false;

          // Compare the file extension with the supported video extensions
          for (String extension : VideoExtensions.extensions) {
            // The extension is the text after the last dot, and it counts only when that dot is
            // past the first character. "Clip.MP4" gives "MP4", which is lowercased to "mp4" and
            // compared as is with each entry, so entries must be lowercase to match. "movie" and
            // ".mp4" both give "" and are not listed.
            int dotIndex = name.lastIndexOf('.');
            String fileExtension = dotIndex > 0 ? name.substring(dotIndex + 1) : "";
            if (fileExtension.toLowerCase().equals(extension)) {
              isVideo = true;
              break;
            }
          }

          if (isVideo) {
            subVideos.add(video);
          }
        }
      }
      Collections.sort(subVideos);
    }

    for (File subVideo : subVideos) {
      fileAdapter.files.add(subVideo);
      fileAdapter.notifyDataSetChanged();
    }

    // Get the external storage path
    String rootPath = Environment.getExternalStorageDirectory().getPath();

    // Change action bar title based on current directory
    if (f() != null) {
      // At the storage root, f().a gets the app name alone and f().c gets false. In any other
      // folder, f().a gets the app name, " - " and the last path segment, for example "<app name>
      // - Movies" for a path ending in /Movies, and f().c gets true.
      if (currentPath != null) {
        if (!currentPath.equals(rootPath)) {
          // Set the actionbar
          f().a(getString(R.string.app_name) + " - " + new File(currentPath).getName());
          f().c(true);

        } else {
          f().a(getString(R.string.app_name));
          f().c(false);
        }
      }
    }

    // Return to the beginning of the list
    fileListView.smoothScrollToPosition(0);
  }

  @Override
  public void onBackPressed() {

    // Get the external storage path
    String rootPath = Environment.getExternalStorageDirectory().getPath();

    // At the storage root the back key does nothing, so it never closes the activity from there.
    // Elsewhere it loads the parent folder, so a path ending in /Movies goes to the folder that
    // contains Movies.
    if (currentPath.equals(rootPath)) {
      return;
    }

    File curFolder = new File(currentPath);
    String parentPath = curFolder.getParent();

    currentPath = parentPath;
    loadDirectory(currentPath);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // inflate the menu; this adds items to the action bar if it is present
    super.onCreateOptionsMenu(menu);
    castContext.a(menu, true);
    getMenuInflater().inflate(R.menu.main, menu);
    optionsMenu = menu;

    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (aboutDialog != null) {
      aboutDialog.dismiss();
    }

    if (httpServer != null) {
      httpServer.stop();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only request code 0 from onCreate is handled. A denial or an empty result leaves the server
    // unstarted and the chooser unshown.
    if (requestCode == 0) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // Permission has been granted
        // Setup server
        startServer();
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedState) {
    // The absolute path lets onCreate rebuild the File; currentPath is saved even when it is null.
    if (selectedFile != null) {
      savedState.putString("file_to_cast", selectedFile.getAbsolutePath());
    }
    savedState.putString("current_path", currentPath);
    super.onSaveInstanceState(savedState);
  }
}
