package com.google.android.gms.cast.framework.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the Cast framework's media intent receiver; the stand-in sends it nothing. */
public class MediaIntentReceiver extends BroadcastReceiver {
  /**
   * Empty; real receiver handles media actions.
   */
  @Override
  public void onReceive(Context context, Intent intent) {}
}
