/*
 * Gives the caster code the app's cast button menu resource id.
 */
package c.d.a;

/** The caster's menus. */
public final class l {
  public static final int caster_discovery = com.quanora.videocast.R.menu.caster_discovery;
}
