package dalvobex.app.com.dalvobex.host;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part of the start, done as Android does it: the manifest's content providers
 * (WorkManager's and Firebase's initializers...) are created before Application.onCreate, and the
 * device's settings point the app at the stand-in backend (Hawk "api_environment", the setting the
 * app's environment picker writes, and "google_api_environment" for the Google web APIs), and the
 * device has its ANDROID_ID and a validated network.
 */
public class HostEnvironment extends AndroidTestEnvironment {

    static final String BACKEND_URL = "backend.url";

    /** What would have crashed the app on a device (uncaught on any thread); Host fails on it. */
    public static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    public HostEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    /** Each test is a new start of the app: the libraries' singletons of the last one go. */
    @Override
    public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration configuration,
            AndroidManifest appManifest) {
        // what the last app's threads posted to the main looper after its test ended goes with it
        ShadowPausedLooper.resetLoopers();
        WorkManagerImpl.setDelegate(null);
        FirebaseApp.clearInstancesForTest();
        super.setUpApplicationState(tmpDirName, configuration, appManifest);
    }

    /**
     * Closes the screens the test left open, as a device does when the app goes away: their
     * observers and view models stop, so the app's threads finishing after the test find none to
     * run (one that ran in the next test re-pointed Hawk at this test's storage).
     */
    @Override
    public void tearDownApplication() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED}) {
            for (Activity activity : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                try {
                    if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity);
                    if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity);
                    instrumentation.callActivityOnDestroy(activity);
                } catch (RuntimeException ignored) {
                    // what a screen's own clean-up throws after its test is not the next test's
                }
            }
        }
        super.tearDownApplication();
    }

    @Override
    protected Instrumentation pickInstrumentation() {
        return new RoboMonitoringInstrumentation() {
            @Override
            public void callApplicationOnCreate(Application app) {
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                    e.printStackTrace();
                    CRASHES.add(e);
                });
                // what the last app's leftover threads crashed on while this one was being set up
                // (before any of its code ran) is not this app's
                CRASHES.clear();
                // the device's network is up and validated (WorkManager's CONNECTED constraint)
                ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
                NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
                Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
                // a device has an ANDROID_ID (the app sends it as its device id)
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5ca1ab1e0dd5eed5");
                String url = System.getProperty(BACKEND_URL) + "/";
                Hawk.init(app).build();
                Hawk.put("api_environment", url);
                Hawk.put("google_api_environment", url);
                super.callApplicationOnCreate(app);
            }
        };
    }
}
