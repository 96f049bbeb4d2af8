/*
 * Supplies a RestauDetailsAdapterVM by passing the RestauDetailsActivity, the App and a
 * VendorRepository to RestauDetailsActivityModule.getRestauDetailsVM. get() resolves the three
 * providers in that order and delegates to the static method, which throws NullPointerException on
 * a null result. Nothing is cached in the factory, so each get() asks the module for a view model
 * again.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity;
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM;

public final class RestauDetailsActivityModule_GetRestauDetailsVMFactory implements Factory<RestauDetailsAdapterVM> {
  private final RestauDetailsActivityModule module;

  private final Provider<RestauDetailsActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * Held as a provider so the repository is requested only when get() runs.
   */
  private final Provider<VendorRepository> vendorRepositoryProvider;

  public RestauDetailsActivityModule_GetRestauDetailsVMFactory(RestauDetailsActivityModule module,
      Provider<RestauDetailsActivity> activityProvider, Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public RestauDetailsAdapterVM get() {
    // Activity, app and vendor repository are resolved in the order in which the module method
    // takes them.
    return getRestauDetailsVM(module, activityProvider.get(), applicationProvider.get(),
        vendorRepositoryProvider.get());
  }

  public static RestauDetailsActivityModule_GetRestauDetailsVMFactory create(
      RestauDetailsActivityModule module, Provider<RestauDetailsActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    return new RestauDetailsActivityModule_GetRestauDetailsVMFactory(module, activityProvider,
        applicationProvider, vendorRepositoryProvider);
  }

  /**
   * Only the returned view model is null-checked; the arguments are passed to the module as given.
   */
  public static RestauDetailsAdapterVM getRestauDetailsVM(RestauDetailsActivityModule instance,
      RestauDetailsActivity activity, App app, VendorRepository vendorRepository) {
    return Preconditions.checkNotNull(
        instance.getRestauDetailsVM(activity, app, vendorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
