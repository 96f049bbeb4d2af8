package dalvobex.app.com.dalvobex.host;

import android.app.Application;
import android.app.Instrumentation;
import android.provider.Settings;

import com.orhanobut.hawk.Hawk;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part of the start, done as Android does it: the manifest's content providers
 * (WorkManager's and Firebase's initializers...) are created before Application.onCreate, and the
 * device's settings point the app at the stand-in backend (Hawk "api_environment", the setting the
 * app's environment picker writes, and "google_api_environment" for the Google web APIs), and the
 * device has its ANDROID_ID.
 */
public class HostEnvironment extends AndroidTestEnvironment {

    static final String BACKEND_URL = "backend.url";

    public HostEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    @Override
    protected Instrumentation pickInstrumentation() {
        return new RoboMonitoringInstrumentation() {
            @Override
            public void callApplicationOnCreate(Application app) {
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
