/*
 * Supplies AddressRepository objects for the map screen through
 * DeliveryAddressMapActivityModule.getAddressRepository. The factory keeps the module with
 * providers for the App and for DeliveryAddressMapActivity. Each get() resolves both and routes
 * them through the static getAddressRepository. That method converts a null result into a
 * NullPointerException carrying the quoted message.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;

public final class DeliveryAddressMapActivityModule_GetAddressRepositoryFactory
    implements Factory<AddressRepository> {
  private final DeliveryAddressMapActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<DeliveryAddressMapActivity> activityProvider;

  public DeliveryAddressMapActivityModule_GetAddressRepositoryFactory(
      DeliveryAddressMapActivityModule module,
      Provider<App> appProvider,
      Provider<DeliveryAddressMapActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressRepository get() {
    // App is passed before the activity, as the module method expects. Both providers are read on
    // every call, and nothing is memoised here.
    return getAddressRepository(module, appProvider.get(), activityProvider.get());
  }

  public static DeliveryAddressMapActivityModule_GetAddressRepositoryFactory create(
      DeliveryAddressMapActivityModule module,
      Provider<App> appProvider,
      Provider<DeliveryAddressMapActivity> activityProvider) {
    return new DeliveryAddressMapActivityModule_GetAddressRepositoryFactory(
        module, appProvider, activityProvider);
  }

  /**
   * This is the same check as in the info-screen repository factory, but applied to the map module
   * and the map activity type.
   */
  public static AddressRepository getAddressRepository(
      DeliveryAddressMapActivityModule instance,
      App app,
      DeliveryAddressMapActivity activity) {
    return Preconditions.checkNotNull(
        instance.getAddressRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
