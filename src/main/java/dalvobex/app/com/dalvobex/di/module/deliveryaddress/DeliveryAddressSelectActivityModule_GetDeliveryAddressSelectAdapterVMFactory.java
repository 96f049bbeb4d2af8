/*
 * Supplies a DeliveryAddressSelectAdapterVM built by
 * DeliveryAddressSelectActivityModule.getDeliveryAddressSelectAdapterVM from the select activity
 * and the App. get() resolves both providers and delegates to the static method, which turns a
 * null result into a NullPointerException. Unlike the activity view model factory in this package,
 * this one takes no repository, so the module method receives only the activity and the App.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM;

public final class DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory
    implements Factory<DeliveryAddressSelectAdapterVM> {
  private final DeliveryAddressSelectActivityModule module;

  /**
   * Resolved on every get(), so the adapter view model is built against whichever activity
   * instance the provider returns at that moment.
   */
  private final Provider<DeliveryAddressSelectActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory(
      DeliveryAddressSelectActivityModule module,
      Provider<DeliveryAddressSelectActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeliveryAddressSelectAdapterVM get() {
    // Nothing is cached here: two calls to get() ask the module twice and can yield two different
    // view models if the module builds a new one each time.
    return getDeliveryAddressSelectAdapterVM(
        module, activityProvider.get(), applicationProvider.get());
  }

  public static DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory create(
      DeliveryAddressSelectActivityModule module,
      Provider<DeliveryAddressSelectActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectAdapterVMFactory(
        module, activityProvider, applicationProvider);
  }

  public static DeliveryAddressSelectAdapterVM getDeliveryAddressSelectAdapterVM(
      DeliveryAddressSelectActivityModule instance,
      DeliveryAddressSelectActivity activity,
      App app) {
    // checkNotNull throws with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressSelectAdapterVM(activity, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
