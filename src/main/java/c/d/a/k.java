/*
 * Gives the caster code the app's cast menu item id under its own class.
 */
package c.d.a;

/** The caster's view ids. */
public final class k {
  public static final int caster_media_route_menu_item =
      com.quanora.videocast.R.id.caster_media_route_menu_item;
}
