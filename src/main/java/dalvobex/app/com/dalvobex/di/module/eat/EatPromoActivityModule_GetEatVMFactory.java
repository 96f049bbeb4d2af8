/*
 * Builds an EatVM by passing the promo activity, the App and a VendorRepository to the module's
 * getEatVM method, all three taken from their providers at call time. The repository arrives
 * through a provider of its own, so that provider is asked for a VendorRepository each time an
 * EatVM is requested. create and the constructor only capture the module and providers, and the
 * null check in getEatVM means callers never receive null.
 */
package dalvobex.app.com.dalvobex.di.module.eat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

public final class EatPromoActivityModule_GetEatVMFactory implements Factory<EatVM> {
    private final EatPromoActivityModule module;
    
    private final Provider<EatPromoActivity> activityProvider;
    
    private final Provider<App> applicationProvider;
    
    private final Provider<VendorRepository> vendorRepositoryProvider;

    public EatPromoActivityModule_GetEatVMFactory(EatPromoActivityModule module, Provider<EatPromoActivity> activityProvider, Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.applicationProvider = applicationProvider;
        this.vendorRepositoryProvider = vendorRepositoryProvider;
    }

    @Override
    public EatVM get() {
        return getEatVM(module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
    }

    public static EatPromoActivityModule_GetEatVMFactory create(EatPromoActivityModule module, Provider<EatPromoActivity> activityProvider, Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
        return new EatPromoActivityModule_GetEatVMFactory(module, activityProvider, applicationProvider, vendorRepositoryProvider);
    }

    /**
     * Usable without a factory instance; a null from the module raises an exception carrying the
     * message below instead of being passed on.
     */
    public static EatVM getEatVM(EatPromoActivityModule instance, EatPromoActivity activity, App application, VendorRepository vendorRepository) {
        return Preconditions.checkNotNull(instance.getEatVM(activity, application, vendorRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
