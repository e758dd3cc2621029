package c.c.a.a.c.n;

import c.c.a.a.c.f;
import c.c.a.a.c.n.w.a_2;

import java.util.List;

/** Stand-in for the Cast framework's cast options; it keeps the ones that the stand-in uses. */
public class c_2 {
  public final String receiverApplicationId;
  public final a_2 castMediaOptions;

  public c_2(String receiverApplicationId, List<String> namespaces, boolean stopReceiverOnEnd,
      f launchOptions, boolean resumeSavedSession, a_2 castMediaOptions,
      boolean enableReconnection, double volumeDelta) {
    // Every other argument is dropped, whereas the framework's options keep them all.
    this.receiverApplicationId = receiverApplicationId;
    this.castMediaOptions = castMediaOptions;
  }
}
