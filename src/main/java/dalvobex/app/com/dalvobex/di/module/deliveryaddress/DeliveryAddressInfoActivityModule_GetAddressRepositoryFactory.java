/*
 * Supplies AddressRepository objects for the delivery-address info screen through
 * DeliveryAddressInfoActivityModule.getAddressRepository. The factory stores the module with
 * providers for the App and for DeliveryAddressInfoActivity. Each get() resolves both and hands
 * them to the static getAddressRepository. That method rejects a null return with a
 * NullPointerException carrying the quoted message.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity;

public final class DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory
    implements Factory<AddressRepository> {
  private final DeliveryAddressInfoActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<DeliveryAddressInfoActivity> activityProvider;

  public DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory(
      DeliveryAddressInfoActivityModule module,
      Provider<App> appProvider,
      Provider<DeliveryAddressInfoActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressRepository get() {
    // Here App comes before the activity, matching the module method's parameters. The view-model
    // factories in this package take the activity first. Each call resolves both providers again,
    // and no repository is kept by this class.
    return getAddressRepository(module, appProvider.get(), activityProvider.get());
  }

  public static DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory create(
      DeliveryAddressInfoActivityModule module,
      Provider<App> appProvider,
      Provider<DeliveryAddressInfoActivity> activityProvider) {
    return new DeliveryAddressInfoActivityModule_GetAddressRepositoryFactory(
        module, appProvider, activityProvider);
  }

  /**
   * A null from the module surfaces here as an exception rather than as a null repository.
   */
  public static AddressRepository getAddressRepository(
      DeliveryAddressInfoActivityModule instance,
      App app,
      DeliveryAddressInfoActivity activity) {
    return Preconditions.checkNotNull(
        instance.getAddressRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
