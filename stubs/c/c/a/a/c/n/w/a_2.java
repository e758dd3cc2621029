package c.c.a.a.c.n.w;

/** Stand-in for the Cast framework's media options. */
public class a_2 {
  public final String expandedControllerActivityClassName;
  public final e notificationOptions;

  /**
   * Ignores receiver name, image picker and notification flag.
   */
  public a_2(String mediaIntentReceiverClassName, String expandedControllerActivityClassName,
      Object imagePicker, e notificationOptions, boolean disableRemoteControlNotification) {
    this.expandedControllerActivityClassName = expandedControllerActivityClassName;
    this.notificationOptions = notificationOptions;
  }
}
