/*
 * Supplies DeliveryAddressActivityVM instances from
 * DeliveryAddressActivityModule.getDeliveryActivityVM. The factory keeps the module plus providers
 * for the DeliveryAddressActivity and the App. On each get() it resolves both providers and
 * forwards them, with the module, to the static getDeliveryActivityVM. That method turns a null
 * result into a NullPointerException carrying the quoted message, so callers never receive null.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM;

public final class DeliveryAddressActivityModule_GetDeliveryActivityVMFactory
    implements Factory<DeliveryAddressActivityVM> {
  private final DeliveryAddressActivityModule module;

  private final Provider<DeliveryAddressActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public DeliveryAddressActivityModule_GetDeliveryActivityVMFactory(
      DeliveryAddressActivityModule module,
      Provider<DeliveryAddressActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeliveryAddressActivityVM get() {
    // Activity then App are fetched fresh on every call, and no result is stored here. Two get()
    // calls therefore mean two module calls.
    return getDeliveryActivityVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static DeliveryAddressActivityModule_GetDeliveryActivityVMFactory create(
      DeliveryAddressActivityModule module,
      Provider<DeliveryAddressActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new DeliveryAddressActivityModule_GetDeliveryActivityVMFactory(
        module, activityProvider, applicationProvider);
  }

  /**
   * The argument order is activity then application, which matches the module method this wraps.
   */
  public static DeliveryAddressActivityVM getDeliveryActivityVM(
      DeliveryAddressActivityModule instance,
      DeliveryAddressActivity activity,
      App application) {
    return Preconditions.checkNotNull(
        instance.getDeliveryActivityVM(activity, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
