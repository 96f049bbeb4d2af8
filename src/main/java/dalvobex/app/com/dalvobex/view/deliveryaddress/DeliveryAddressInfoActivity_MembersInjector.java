/*
 * Populates a DeliveryAddressInfoActivity with its Android injector, view model and observable,
 * taken from Provider instances kept by the injector. create and the constructor only store the
 * providers. injectMembers calls get on each one at injection time and hands the results to the
 * static setters, view model before observable. Each static setter assigns a single field and can
 * be used alone.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;

public final class DeliveryAddressInfoActivity_MembersInjector
    implements MembersInjector<DeliveryAddressInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeliveryAddressInfoActivityVM> deliveryAddressInfoVMProvider;

  private final Provider<DeliveryAddressInfoObservable> deliveryAddressInfoObservableProvider;

  /**
   * Argument order is injector, view model, observable, which is not the
   * observable-before-view-model order of DeliveryAddressActivity_MembersInjector, so positional
   * calls must follow this signature.
   */
  public DeliveryAddressInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryAddressInfoActivityVM> deliveryAddressInfoVMProvider,
      Provider<DeliveryAddressInfoObservable> deliveryAddressInfoObservableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deliveryAddressInfoVMProvider = deliveryAddressInfoVMProvider;
    this.deliveryAddressInfoObservableProvider = deliveryAddressInfoObservableProvider;
  }

  public static MembersInjector<DeliveryAddressInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryAddressInfoActivityVM> deliveryAddressInfoVMProvider,
      Provider<DeliveryAddressInfoObservable> deliveryAddressInfoObservableProvider) {
    return new DeliveryAddressInfoActivity_MembersInjector(
        androidInjectorProvider, deliveryAddressInfoVMProvider, deliveryAddressInfoObservableProvider);
  }

  /**
   * Each call to injectMembers calls get again on every provider, so whether a second injection
   * reuses the same objects depends on how those bindings are scoped.
   */
  @Override
  public void injectMembers(DeliveryAddressInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectDeliveryAddressInfoVM(instance, deliveryAddressInfoVMProvider.get());
    injectDeliveryAddressInfoObservable(instance, deliveryAddressInfoObservableProvider.get());
  }

  public static void injectDeliveryAddressInfoVM(
      DeliveryAddressInfoActivity instance, DeliveryAddressInfoActivityVM deliveryAddressInfoVM) {
    instance.deliveryAddressInfoVM = deliveryAddressInfoVM;
  }

  public static void injectDeliveryAddressInfoObservable(
      DeliveryAddressInfoActivity instance,
      DeliveryAddressInfoObservable deliveryAddressInfoObservable) {
    // The value is stored without a null check, so a provider that returns null leaves the field
    // null.
    instance.deliveryAddressInfoObservable = deliveryAddressInfoObservable;
  }
}
