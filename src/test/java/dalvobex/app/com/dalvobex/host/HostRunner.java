package dalvobex.app.com.dalvobex.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.server.BackendServer;

/**
 * Robolectric as the app's host: it runs the app on {@link HostEnvironment}, and starts the
 * stand-in backend (stubs/server) once per test JVM, on 127.0.0.1, before the first app starts.
 */
public class HostRunner extends RobolectricTestRunner {

    public static BackendServer server;

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class,
                        new AndroidSandbox.TestEnvironmentSpec(HostEnvironment.class))
                .build());
        startServer();
    }

    /** The tests (inside the sandbox) share this runner's server. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(HostRunner.class)
                .doNotAcquirePackage("stubs.server")
                .build();
    }

    static synchronized void startServer() {
        if (server == null) {
            server = new BackendServer(Integer.getInteger("backend.port", 0));
            try {
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException("the stand-in backend did not start", e);
            }
            System.setProperty(HostEnvironment.BACKEND_URL, server.baseUrl());
        }
    }
}
