/*
 * Supplies a DeliveryAddressSelectActivityVM by handing the select activity, the App and an
 * AddressRepository to the module's getDeliveryAddressInfoActivityVM. get() resolves all three
 * providers on every call and passes them to the static method of the same name, which throws on a
 * null result. Because the AddressRepository arrives through a provider, its binding is consulted
 * each time get() runs rather than once when the factory is built.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.AddressRepository;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM;

public final class DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory
    implements Factory<DeliveryAddressSelectActivityVM> {
  private final DeliveryAddressSelectActivityModule module;

  private final Provider<DeliveryAddressSelectActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * A provider rather than an instance, so the repository is requested only when get() runs, not
   * when this factory is constructed.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  public DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory(
      DeliveryAddressSelectActivityModule module,
      Provider<DeliveryAddressSelectActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public DeliveryAddressSelectActivityVM get() {
    // Activity, app and repository are resolved in that order and passed straight through; none of
    // them is null-checked here, only the returned view model.
    return getDeliveryAddressInfoActivityVM(
        module, activityProvider.get(), applicationProvider.get(), addressRepositoryProvider.get());
  }

  /**
   * Only stores the four references; no provider is called until get().
   */
  public static DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory create(
      DeliveryAddressSelectActivityModule module,
      Provider<DeliveryAddressSelectActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new DeliveryAddressSelectActivityModule_GetDeliveryAddressInfoActivityVMFactory(
        module, activityProvider, applicationProvider, addressRepositoryProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException with the message below, the same
   * rule the other provider methods in this package follow.
   */
  public static DeliveryAddressSelectActivityVM getDeliveryAddressInfoActivityVM(
      DeliveryAddressSelectActivityModule instance,
      DeliveryAddressSelectActivity activity,
      App app,
      AddressRepository addressRepository) {
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressInfoActivityVM(activity, app, addressRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
