/*
 * Fills the dependency fields of a DeliveryAddressActivity from three Provider instances held by
 * the injector. A caller builds the injector through create or the constructor, then calls
 * injectMembers once per activity. That method resolves each provider and assigns the values in a
 * fixed order: the Android injector first, then the observable, then the view model. The two
 * static inject methods each assign one field and can be called on their own.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM;

public final class DeliveryAddressActivity_MembersInjector
    implements MembersInjector<DeliveryAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeliveryAddressObservable> deliveryAddressObservableProvider;

  private final Provider<DeliveryAddressActivityVM> deliveryAddressActivityVMProvider;

  /**
   * Only stores the providers; no get call happens here, so nothing is resolved until
   * injectMembers runs.
   */
  public DeliveryAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryAddressObservable> deliveryAddressObservableProvider,
      Provider<DeliveryAddressActivityVM> deliveryAddressActivityVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deliveryAddressObservableProvider = deliveryAddressObservableProvider;
    this.deliveryAddressActivityVMProvider = deliveryAddressActivityVMProvider;
  }

  public static MembersInjector<DeliveryAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryAddressObservable> deliveryAddressObservableProvider,
      Provider<DeliveryAddressActivityVM> deliveryAddressActivityVMProvider) {
    return new DeliveryAddressActivity_MembersInjector(
        androidInjectorProvider,
        deliveryAddressObservableProvider,
        deliveryAddressActivityVMProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressActivity instance) {
    // The dispatching Android injector is set through the support activity's injector before this
    // screen's own fields, so that level is filled first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectDeliveryAddressObservable(instance, deliveryAddressObservableProvider.get());
    injectDeliveryAddressActivityVM(instance, deliveryAddressActivityVMProvider.get());
  }

  public static void injectDeliveryAddressObservable(
      DeliveryAddressActivity instance, DeliveryAddressObservable deliveryAddressObservable) {
    // Writes straight into the field, so the field cannot be private; a null instance throws
    // NullPointerException, and a null value is stored as is.
    instance.deliveryAddressObservable = deliveryAddressObservable;
  }

  public static void injectDeliveryAddressActivityVM(
      DeliveryAddressActivity instance, DeliveryAddressActivityVM deliveryAddressActivityVM) {
    instance.deliveryAddressActivityVM = deliveryAddressActivityVM;
  }
}
