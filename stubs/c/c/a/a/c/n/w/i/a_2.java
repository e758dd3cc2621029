package c.c.a.a.c.n.w.i;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import b.b.k.h;

import c.c.a.a.c.n.CastContext;
import c.c.a.a.c.n.CastSession;

/**
 * Stand-in for the Cast framework's expanded controller activity: the playing media's title I
 * over its seek bar J.
 */
public class a_2 extends h {
  public SeekBar J;
  public TextView I;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CastSession session = CastContext.get(this).getSession();
    I = new TextView(this);
    I.setText(session == null ? null : session.title);
    // Unlike the real activity, this seek bar is never bound to playback position.
    J = new SeekBar(this);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(I);
    layout.addView(J);
    setContentView(layout);
  }
}
