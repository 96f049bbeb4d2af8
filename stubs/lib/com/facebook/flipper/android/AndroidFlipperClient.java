/*
 * Stand-in for Flipper's com.facebook.flipper.android.AndroidFlipperClient (the Flipper debug
 * tool). The real client starts native threads that can't load on the JVM under Robolectric and
 * then waits for them forever; this one hands out a client that connects to no desktop tool.
 */
package com.facebook.flipper.android;

import android.content.Context;

import com.facebook.flipper.core.FlipperClient;

public final class AndroidFlipperClient {

    private static FlipperClient instance;

    private AndroidFlipperClient() {
    }

    public static synchronized FlipperClient getInstance(Context context) {
        if (instance == null) {
            instance = new FlipperClient() { };
        }
        return instance;
    }
}
