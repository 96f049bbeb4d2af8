/*
 * Injects a DeliveryAddressSelectActivity with the Android injector, an activity view model, an
 * adapter view model and an observable, each drawn from a stored Provider. create and the
 * constructor only save the four providers, so nothing is resolved until injectMembers. That
 * method calls get on each provider once per call and assigns the results in order: Android
 * injector, activity view model, adapter view model, observable. The three static setters each set
 * one field and can be used without an injector instance.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM;

public final class DeliveryAddressSelectActivity_MembersInjector
    implements MembersInjector<DeliveryAddressSelectActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeliveryAddressSelectActivityVM> deliveryAddressSelectActivityVMProvider;

  private final Provider<DeliveryAddressSelectAdapterVM> deliveryAddressSelectAdapterVMProvider;

  private final Provider<DeliveryAddressSelectObservable> deliveryAddressSelectObservableProvider;

  /**
   * Takes the providers in the order injector, activity view model, adapter view model,
   * observable; all four types differ, so a misordered call does not compile.
   */
  public DeliveryAddressSelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryAddressSelectActivityVM> deliveryAddressSelectActivityVMProvider,
      Provider<DeliveryAddressSelectAdapterVM> deliveryAddressSelectAdapterVMProvider,
      Provider<DeliveryAddressSelectObservable> deliveryAddressSelectObservableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deliveryAddressSelectActivityVMProvider = deliveryAddressSelectActivityVMProvider;
    this.deliveryAddressSelectAdapterVMProvider = deliveryAddressSelectAdapterVMProvider;
    this.deliveryAddressSelectObservableProvider = deliveryAddressSelectObservableProvider;
  }

  /**
   * Static factory returning the injector as the MembersInjector interface; it only forwards to
   * the constructor.
   */
  public static MembersInjector<DeliveryAddressSelectActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryAddressSelectActivityVM> deliveryAddressSelectActivityVMProvider,
      Provider<DeliveryAddressSelectAdapterVM> deliveryAddressSelectAdapterVMProvider,
      Provider<DeliveryAddressSelectObservable> deliveryAddressSelectObservableProvider) {
    return new DeliveryAddressSelectActivity_MembersInjector(
        androidInjectorProvider,
        deliveryAddressSelectActivityVMProvider,
        deliveryAddressSelectAdapterVMProvider,
        deliveryAddressSelectObservableProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressSelectActivity instance) {
    // The Android injector goes in first through the support-library activity's injector, before
    // this screen's three fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // Should a provider throw, the fields after it stay unset, because the assignments run one
    // after another with no rollback.
    injectDeliveryAddressSelectActivityVM(instance, deliveryAddressSelectActivityVMProvider.get());
    injectDeliveryAddressSelectAdapterVM(instance, deliveryAddressSelectAdapterVMProvider.get());
    injectDeliveryAddressSelectObservable(instance, deliveryAddressSelectObservableProvider.get());
  }

  public static void injectDeliveryAddressSelectActivityVM(
      DeliveryAddressSelectActivity instance,
      DeliveryAddressSelectActivityVM deliveryAddressSelectActivityVM) {
    instance.deliveryAddressSelectActivityVM = deliveryAddressSelectActivityVM;
  }

  public static void injectDeliveryAddressSelectAdapterVM(
      DeliveryAddressSelectActivity instance,
      DeliveryAddressSelectAdapterVM deliveryAddressSelectAdapterVM) {
    // Direct assignment with no null check; a null instance makes this throw NullPointerException.
    instance.deliveryAddressSelectAdapterVM = deliveryAddressSelectAdapterVM;
  }

  public static void injectDeliveryAddressSelectObservable(
      DeliveryAddressSelectActivity instance,
      DeliveryAddressSelectObservable deliveryAddressSelectObservable) {
    instance.deliveryAddressSelectObservable = deliveryAddressSelectObservable;
  }
}
