/*
 * Produces a VendorRepository for the promo screen by giving the module's getVendorRepository an
 * App and an EatPromoActivity pulled from their providers. Construction only stores references.
 * Work starts in get, which delegates to the static method so the same null-checked call can also
 * be made without a factory.
 */
package dalvobex.app.com.dalvobex.di.module.eat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity;

public final class EatPromoActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
    private final EatPromoActivityModule module;

    private final Provider<App> appProvider;

    private final Provider<EatPromoActivity> activityProvider;

    public EatPromoActivityModule_GetVendorRepositoryFactory(EatPromoActivityModule module, Provider<App> appProvider, Provider<EatPromoActivity> activityProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Providers are queried on every call in argument order, app then activity, so each call
     * yields whatever the module returns for those values.
     */
    @Override
    public VendorRepository get() {
        return getVendorRepository(module, appProvider.get(), activityProvider.get());
    }

    public static EatPromoActivityModule_GetVendorRepositoryFactory create(EatPromoActivityModule module, Provider<App> appProvider, Provider<EatPromoActivity> activityProvider) {
        return new EatPromoActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
    }

    public static VendorRepository getVendorRepository(EatPromoActivityModule instance, App app, EatPromoActivity activity) {
        return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
