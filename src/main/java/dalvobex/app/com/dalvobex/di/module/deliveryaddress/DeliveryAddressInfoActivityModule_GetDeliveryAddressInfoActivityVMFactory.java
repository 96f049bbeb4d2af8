/*
 * Supplies DeliveryAddressInfoActivityVM instances from
 * DeliveryAddressInfoActivityModule.getDeliveryAddressInfoActivityVM. The factory holds the module
 * and three providers: the info activity, the App and an AddressRepository. On each get() it
 * resolves all three and passes them in that order to the static getDeliveryAddressInfoActivityVM.
 * That method throws a NullPointerException with the quoted message instead of letting a null view
 * model through.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;

public final class DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory
    implements Factory<DeliveryAddressInfoActivityVM> {
  private final DeliveryAddressInfoActivityModule module;

  private final Provider<DeliveryAddressInfoActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * This provider is resolved on every get(). Whether the repository is shared or newly built each
   * time depends on how this provider is bound, not on this class.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  public DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory(
      DeliveryAddressInfoActivityModule module,
      Provider<DeliveryAddressInfoActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public DeliveryAddressInfoActivityVM get() {
    // The providers are queried in the order activity, App, repository. An exception from any of
    // them propagates before the module method runs, and no view model is cached between calls.
    return getDeliveryAddressInfoActivityVM(
        module, activityProvider.get(), applicationProvider.get(), addressRepositoryProvider.get());
  }

  public static DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory create(
      DeliveryAddressInfoActivityModule module,
      Provider<DeliveryAddressInfoActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoActivityVMFactory(
        module, activityProvider, applicationProvider, addressRepositoryProvider);
  }

  /**
   * The parameters mirror the module method exactly, so reordering them here would hand the module
   * the wrong values.
   */
  public static DeliveryAddressInfoActivityVM getDeliveryAddressInfoActivityVM(
      DeliveryAddressInfoActivityModule instance,
      DeliveryAddressInfoActivity activity,
      App application,
      AddressRepository addressRepository) {
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressInfoActivityVM(activity, application, addressRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
