/*
 * Supplies a DeliveryAddressMapAdapterVM to Dagger by pulling the map activity, the App and a
 * GooglePlacesRepository from their providers and handing them to
 * DeliveryAddressMapActivityModule.getDeliveryMapAdapterVM. get() resolves the three providers on
 * each call and delegates to the static getDeliveryMapAdapterVM, which rejects a null result. The
 * factory holds no instance of its own, so every get() asks the module for a value again.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM;

public final class DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory implements Factory<DeliveryAddressMapAdapterVM> {
  /**
   * The module whose provider method builds the view model; stored once and used by every get()
   * call.
   */
  private final DeliveryAddressMapActivityModule module;

  private final Provider<DeliveryAddressMapActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  public DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory(
      DeliveryAddressMapActivityModule module,
      Provider<DeliveryAddressMapActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.googlePlacesRepositoryProvider = googlePlacesRepositoryProvider;
  }

  @Override
  public DeliveryAddressMapAdapterVM get() {
    // Providers are resolved left to right in the module method's parameter order; nothing here
    // caches them, so each call asks each provider again.
    return getDeliveryMapAdapterVM(
        module, activityProvider.get(), applicationProvider.get(), googlePlacesRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor: it only stores the providers, and none is resolved until
   * get().
   */
  public static DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory create(
      DeliveryAddressMapActivityModule module,
      Provider<DeliveryAddressMapActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    return new DeliveryAddressMapActivityModule_GetDeliveryMapAdapterVMFactory(
        module, activityProvider, applicationProvider, googlePlacesRepositoryProvider);
  }

  /**
   * Can be called without a factory instance; if the module method returns null, checkNotNull
   * throws NullPointerException with the message below instead of returning null.
   */
  public static DeliveryAddressMapAdapterVM getDeliveryMapAdapterVM(
      DeliveryAddressMapActivityModule instance,
      DeliveryAddressMapActivity activity,
      App app,
      GooglePlacesRepository googlePlacesRepository) {
    return Preconditions.checkNotNull(
        instance.getDeliveryMapAdapterVM(activity, app, googlePlacesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
