package com.selravio.caster;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;

import c.d.a.a_2;
import c.d.a.i;
import c.d.a.k;
import c.d.a.l;

/** An expanded controls activity for cast media playback */
public class ExpandedControlsActivity extends c.c.a.a.c.n.w.i.a_2 {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    i colorScheme = a_2.o;

    // While no activity has set a_2.o, nothing is tinted. A zero color also leaves its element
    // untouched, so 0 cannot serve as a real color here.
    if (colorScheme != null) {

      if (colorScheme.b != 0) {
        J
            .getProgressDrawable()
            .setColorFilter(colorScheme.b, PorterDuff.Mode.SRC_ATOP);
      }

      if (colorScheme.c != 0) {
        J
            .getThumb()
            .setColorFilter(colorScheme.c, PorterDuff.Mode.SRC_ATOP);
      }

      if (colorScheme.d != 0) {
        I.setTextColor(colorScheme.d);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(l.caster_discovery, menu);
    c.c.a.a.c.n.a_2.a(this, menu, k.caster_media_route_menu_item);
    return true;
  }
}
