/*
 * Stand-in for Flipper's com.facebook.flipper.core.FlipperClient (the Flipper debug tool's client).
 * Flipper's client is native code (fbjni/SoLoader) that can't load on the JVM under Robolectric;
 * the app only hands the client to FlipperUtils.init, which reads nothing from it.
 */
package com.facebook.flipper.core;

public interface FlipperClient {
}
