// Stand-in for co.chatsdk.core.utils.AppBackgroundMonitor (chat SDK core, not served by any
// registry): whether the app is in the foreground. Called members only.
package co.chatsdk.core.utils;

public class AppBackgroundMonitor {
    private static final AppBackgroundMonitor instance = new AppBackgroundMonitor();

    public boolean enabled = true;
    private boolean inBackground = true;

    public static AppBackgroundMonitor shared() {
        return instance;
    }

    public void onAppForeground() {
        inBackground = false;
    }
}
