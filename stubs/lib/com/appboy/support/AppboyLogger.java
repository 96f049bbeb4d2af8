// Stand-in for the Braze (Appboy) SDK (com.appboy.support), which no registry serves: keeps the log level.
package com.appboy.support;

public class AppboyLogger {
    public static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
