/*
 * Supplies an AddressRepository for the address selection screen. get() pulls the App and the
 * DeliveryAddressSelectActivity from their providers and passes them to
 * DeliveryAddressSelectActivityModule.getAddressRepository, whose result must not be null. The
 * factory keeps only the module and the two providers, so each get() obtains the repository again
 * through the module.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity;

public final class DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory implements Factory<AddressRepository> {
  private final DeliveryAddressSelectActivityModule module;

  /**
   * Stored in app-then-activity order, which is also the order in which the module method takes
   * its parameters.
   */
  private final Provider<App> appProvider;

  private final Provider<DeliveryAddressSelectActivity> activityProvider;

  public DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory(
      DeliveryAddressSelectActivityModule module,
      Provider<App> appProvider,
      Provider<DeliveryAddressSelectActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressRepository get() {
    // The app provider is resolved before the activity provider, matching the parameter order of
    // getAddressRepository.
    return getAddressRepository(module, appProvider.get(), activityProvider.get());
  }

  public static DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory create(
      DeliveryAddressSelectActivityModule module,
      Provider<App> appProvider,
      Provider<DeliveryAddressSelectActivity> activityProvider) {
    return new DeliveryAddressSelectActivityModule_GetAddressRepositoryFactory(
        module, appProvider, activityProvider);
  }

  /**
   * A null from the module method triggers a NullPointerException carrying the message below,
   * rather than a null return.
   */
  public static AddressRepository getAddressRepository(
      DeliveryAddressSelectActivityModule instance, App app, DeliveryAddressSelectActivity activity) {
    return Preconditions.checkNotNull(
        instance.getAddressRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
