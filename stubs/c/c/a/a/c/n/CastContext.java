package c.c.a.a.c.n;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast framework's cast context (Google Play services): one per application,
 * with the options that the manifest's options provider gives, the cast devices found and the
 * session with one of them. No device is found on this machine until one is added, as discovery
 * would add it.
 */
public class CastContext {

  /** Told when a session starts and when it ends. */
  public interface SessionListener {
    /**
     * Only two events; the framework's SessionManagerListener also reports starting, start
     * failure, ending, resuming and suspension.
     */
    void started(CastSession session);

    void ended(CastSession session);
  }

  private static CastContext instance;

  private final Context application;
  public final c_2 options;
  public final List<String> devices = new ArrayList<>();
  private final List<Runnable> deviceListeners = new ArrayList<>();
  private final List<SessionListener> sessionListeners = new ArrayList<>();
  private CastSession session;

  public static synchronized CastContext get(Context context) {
    Context application = context.getApplicationContext();
    // A new context replaces the old one when the application changes, as between Robolectric
    // tests; the framework keeps one shared instance for the process.
    if (instance == null || instance.application != application) {
      instance = new CastContext(application);
    }
    return instance;
  }

  private CastContext(Context application) {
    this.application = application;
    try {
      String provider = application.getPackageManager()
          .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA)
          .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
      options = ((g) Class.forName(provider).getDeclaredConstructor().newInstance()).b(application);
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("The manifest names no cast options provider", e);
    }
  }

  public void addDevice(String name) {
    devices.add(name);
    for (Runnable listener : new ArrayList<>(deviceListeners)) {
      listener.run();
    }
  }

  /** Runs the listener now and each time a device is found. */
  public void addDeviceListener(Runnable listener) {
    deviceListeners.add(listener);
    listener.run();
  }

  public void addSessionListener(SessionListener listener) {
    sessionListeners.add(listener);
  }

  /** The connected session, or null. */
  public CastSession getSession() {
    return session;
  }

  public void startSession(String device) {
    endSession();
    session = new CastSession(device);
    for (SessionListener listener : new ArrayList<>(sessionListeners)) {
      listener.started(session);
    }
  }

  public void endSession() {
    CastSession ended = session;
    if (ended != null) {
      session = null;
      for (SessionListener listener : new ArrayList<>(sessionListeners)) {
        listener.ended(ended);
      }
    }
  }
}
