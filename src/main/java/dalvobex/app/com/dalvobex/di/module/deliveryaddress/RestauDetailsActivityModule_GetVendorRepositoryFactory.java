/*
 * Supplies a VendorRepository on demand by handing an App and a RestauDetailsActivity, each
 * fetched from its provider, to the module's getVendorRepository method. The constructor and
 * create only store the module and the two providers, so nothing is built until get is called. A
 * null result from the module is turned into an exception rather than returned.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity;

public final class RestauDetailsActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
    private final RestauDetailsActivityModule module;

    private final Provider<App> appProvider;

    private final Provider<RestauDetailsActivity> activityProvider;

    public RestauDetailsActivityModule_GetVendorRepositoryFactory(RestauDetailsActivityModule module, Provider<App> appProvider, Provider<RestauDetailsActivity> activityProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Each call fetches fresh values from both providers, app first and then activity, and runs
     * the module method again; this class keeps no cached result.
     */
    @Override
    public VendorRepository get() {
        return getVendorRepository(module, appProvider.get(), activityProvider.get());
    }

    public static RestauDetailsActivityModule_GetVendorRepositoryFactory create(RestauDetailsActivityModule module, Provider<App> appProvider, Provider<RestauDetailsActivity> activityProvider) {
        return new RestauDetailsActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
    }

    public static VendorRepository getVendorRepository(RestauDetailsActivityModule instance, App app, RestauDetailsActivity activity) {
        return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
