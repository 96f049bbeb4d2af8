/*
 * Supplies DeliveryAddressInfoActivityVM instances from the map screen's module,
 * DeliveryAddressMapActivityModule. This is the same view-model type as the info-screen factory,
 * but built with a DeliveryAddressMapActivity. The factory keeps the module and providers for that
 * activity, the App and an AddressRepository. Each get() resolves them and passes them to the
 * static getDeliveryAddressInfoActivityVM, which throws a NullPointerException with the quoted
 * message on null.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;

public final class DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory
    implements Factory<DeliveryAddressInfoActivityVM> {
  private final DeliveryAddressMapActivityModule module;

  private final Provider<DeliveryAddressMapActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * This provider is read on every get(). Whether the map module's own repository binding feeds it
   * is decided by how the graph is wired, not by this class.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  public DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory(
      DeliveryAddressMapActivityModule module,
      Provider<DeliveryAddressMapActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public DeliveryAddressInfoActivityVM get() {
    // The providers are resolved in the order activity, App, repository. Any exception from them
    // stops the call before the module is reached, and each call runs the module method again.
    return getDeliveryAddressInfoActivityVM(
        module, activityProvider.get(), applicationProvider.get(), addressRepositoryProvider.get());
  }

  public static DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory create(
      DeliveryAddressMapActivityModule module,
      Provider<DeliveryAddressMapActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new DeliveryAddressMapActivityModule_GetDeliveryAddressInfoActivityVMFactory(
        module, activityProvider, applicationProvider, addressRepositoryProvider);
  }

  /**
   * The parameter order matches the module method, so the activity argument here is a
   * DeliveryAddressMapActivity rather than the info activity.
   */
  public static DeliveryAddressInfoActivityVM getDeliveryAddressInfoActivityVM(
      DeliveryAddressMapActivityModule instance,
      DeliveryAddressMapActivity activity,
      App application,
      AddressRepository addressRepository) {
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressInfoActivityVM(activity, application, addressRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
