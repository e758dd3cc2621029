/*
 * Constructor takes the activity but keeps nothing, and the class adds no members.
 */
package app.ui;

import c.d.a.a_2;

import com.quanora.videocast.MainActivity;

public class PlaceholderCastListener implements a_2.d_2 {
    public PlaceholderCastListener(MainActivity activity) {

    }
}
