package c.c.a.a.c.n;

import android.content.Context;

import java.util.List;

/** Stand-in for the Cast framework's options provider, which the manifest names. */
public interface g {
  c_2 b(Context context);

  List<u> a(Context context);
}
