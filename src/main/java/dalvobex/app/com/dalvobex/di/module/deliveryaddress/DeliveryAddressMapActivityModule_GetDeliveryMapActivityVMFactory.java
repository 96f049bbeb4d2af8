/*
 * Supplies DeliveryAddressMapActivityVM instances from
 * DeliveryAddressMapActivityModule.getDeliveryMapActivityVM. The factory holds the module with
 * providers for the map activity, the App and a GooglePlacesRepository. Each get() resolves those
 * three and forwards them to the static getDeliveryMapActivityVM. That method throws a
 * NullPointerException carrying the quoted message instead of returning a null view model.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM;

public final class DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory
    implements Factory<DeliveryAddressMapActivityVM> {
  private final DeliveryAddressMapActivityModule module;

  private final Provider<DeliveryAddressMapActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * This is the dependency that sets this factory apart from the info view-model factory, which
   * receives an AddressRepository in this position. The provider is read on every get().
   */
  private final Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  public DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory(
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
  public DeliveryAddressMapActivityVM get() {
    // The order is activity, App, places repository. A failure in any provider propagates before
    // the module runs, and every call produces a fresh module invocation with nothing cached.
    return getDeliveryMapActivityVM(
        module, activityProvider.get(), applicationProvider.get(), googlePlacesRepositoryProvider.get());
  }

  public static DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory create(
      DeliveryAddressMapActivityModule module,
      Provider<DeliveryAddressMapActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    return new DeliveryAddressMapActivityModule_GetDeliveryMapActivityVMFactory(
        module, activityProvider, applicationProvider, googlePlacesRepositoryProvider);
  }

  /**
   * The parameters match the module method one for one, so adding a dependency there means
   * changing this method, the constructor and create() together.
   */
  public static DeliveryAddressMapActivityVM getDeliveryMapActivityVM(
      DeliveryAddressMapActivityModule instance,
      DeliveryAddressMapActivity activity,
      App application,
      GooglePlacesRepository googlePlacesRepository) {
    return Preconditions.checkNotNull(
        instance.getDeliveryMapActivityVM(activity, application, googlePlacesRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
