/*
 * Puts the receiver application id into the static a_2.n, which CastOptionsProvider.b reads.
 */
package com.quanora.videocast;

import android.app.Application;

import c.d.a.a_2;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Set your receiver application id
        a_2.n = "YOUR_RECEIVER_APP_ID";
    }
}
