/*
 * Supplies a DeliveryAddressMapActivity with nine dependencies: the Android injector, a location
 * client and a location request set through BaseMapActivity_MembersInjector, and six fields of its
 * own covering view models, an observable and two address objects. The constructor and create only
 * keep the providers. injectMembers walks them in a fixed order, calling get on each and passing
 * the result either to another injector's static method or to one of this class's static setters.
 * Those setters each write one field and can also be called by themselves.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable;
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.CurrentLocationAddress;
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.DeliveryAddress;
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity_MembersInjector;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM;

public final class DeliveryAddressMapActivity_MembersInjector
    implements MembersInjector<DeliveryAddressMapActivity> {
  /**
   * Nine providers are held, one per injected field; none is read until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<DeliveryAddressMapActivityVM> deliveryAddressMapVMProvider;

  private final Provider<DeliveryAddressMapAdapterVM> deliveryAddressMapAdapterVMProvider;

  private final Provider<DeliveryAddressMapObservable> deliveryAddressMapObservableProvider;

  private final Provider<CurrentLocationAddress> currentLocationAddressProvider;

  private final Provider<DeliveryAddress> deliveryAddressProvider;

  /**
   * Supplies the info-screen view model type here too, so the map screen holds a
   * DeliveryAddressInfoActivityVM alongside its own map view model.
   */
  private final Provider<DeliveryAddressInfoActivityVM> deliveryAddressInfoVMProvider;

  /**
   * All nine parameter types differ, so passing providers in the wrong order fails to compile
   * rather than mixing up fields.
   */
  public DeliveryAddressMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<DeliveryAddressMapActivityVM> deliveryAddressMapVMProvider,
      Provider<DeliveryAddressMapAdapterVM> deliveryAddressMapAdapterVMProvider,
      Provider<DeliveryAddressMapObservable> deliveryAddressMapObservableProvider,
      Provider<CurrentLocationAddress> currentLocationAddressProvider,
      Provider<DeliveryAddress> deliveryAddressProvider,
      Provider<DeliveryAddressInfoActivityVM> deliveryAddressInfoVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.deliveryAddressMapVMProvider = deliveryAddressMapVMProvider;
    this.deliveryAddressMapAdapterVMProvider = deliveryAddressMapAdapterVMProvider;
    this.deliveryAddressMapObservableProvider = deliveryAddressMapObservableProvider;
    this.currentLocationAddressProvider = currentLocationAddressProvider;
    this.deliveryAddressProvider = deliveryAddressProvider;
    this.deliveryAddressInfoVMProvider = deliveryAddressInfoVMProvider;
  }

  /**
   * Factory that forwards its arguments unchanged to the constructor, in the same order.
   */
  public static MembersInjector<DeliveryAddressMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<DeliveryAddressMapActivityVM> deliveryAddressMapVMProvider,
      Provider<DeliveryAddressMapAdapterVM> deliveryAddressMapAdapterVMProvider,
      Provider<DeliveryAddressMapObservable> deliveryAddressMapObservableProvider,
      Provider<CurrentLocationAddress> currentLocationAddressProvider,
      Provider<DeliveryAddress> deliveryAddressProvider,
      Provider<DeliveryAddressInfoActivityVM> deliveryAddressInfoVMProvider) {
    return new DeliveryAddressMapActivity_MembersInjector(
        androidInjectorProvider,
        fusedLocationProviderClientProvider,
        locationRequestProvider,
        deliveryAddressMapVMProvider,
        deliveryAddressMapAdapterVMProvider,
        deliveryAddressMapObservableProvider,
        currentLocationAddressProvider,
        deliveryAddressProvider,
        deliveryAddressInfoVMProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressMapActivity instance) {
    // Injection runs in a fixed sequence: the dispatching Android injector first, then the two
    // fields handled by BaseMapActivity_MembersInjector, then this activity's own six.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The location client and request are set through BaseMapActivity_MembersInjector, whose
    // static methods accept this instance, so this class does not assign those fields itself.
    BaseMapActivity_MembersInjector.injectFusedLocationProviderClient(
        instance, fusedLocationProviderClientProvider.get());
    BaseMapActivity_MembersInjector.injectLocationRequest(instance, locationRequestProvider.get());
    injectDeliveryAddressMapVM(instance, deliveryAddressMapVMProvider.get());
    injectDeliveryAddressMapAdapterVM(instance, deliveryAddressMapAdapterVMProvider.get());
    injectDeliveryAddressMapObservable(instance, deliveryAddressMapObservableProvider.get());
    // If a provider throws from get, the fields assigned after it stay unset, since each step runs
    // only after the previous one returns.
    injectCurrentLocationAddress(instance, currentLocationAddressProvider.get());
    injectDeliveryAddress(instance, deliveryAddressProvider.get());
    injectDeliveryAddressInfoVM(instance, deliveryAddressInfoVMProvider.get());
  }

  public static void injectDeliveryAddressMapVM(
      DeliveryAddressMapActivity instance, DeliveryAddressMapActivityVM deliveryAddressMapVM) {
    // Each setter writes a single field directly, which requires the field to be visible from this
    // package; a null instance throws NullPointerException.
    instance.deliveryAddressMapVM = deliveryAddressMapVM;
  }

  public static void injectDeliveryAddressMapAdapterVM(
      DeliveryAddressMapActivity instance,
      DeliveryAddressMapAdapterVM deliveryAddressMapAdapterVM) {
    instance.deliveryAddressMapAdapterVM = deliveryAddressMapAdapterVM;
  }

  public static void injectDeliveryAddressMapObservable(
      DeliveryAddressMapActivity instance,
      DeliveryAddressMapObservable deliveryAddressMapObservable) {
    instance.deliveryAddressMapObservable = deliveryAddressMapObservable;
  }

  public static void injectCurrentLocationAddress(
      DeliveryAddressMapActivity instance, CurrentLocationAddress currentLocationAddress) {
    instance.currentLocationAddress = currentLocationAddress;
  }

  public static void injectDeliveryAddress(
      DeliveryAddressMapActivity instance, DeliveryAddress deliveryAddress) {
    // The DeliveryAddress value is stored exactly as the provider returned it, with no check for
    // null.
    instance.deliveryAddress = deliveryAddress;
  }

  public static void injectDeliveryAddressInfoVM(
      DeliveryAddressMapActivity instance, DeliveryAddressInfoActivityVM deliveryAddressInfoVM) {
    // Assigns the field named deliveryAddressInfoVM, the same field name that
    // DeliveryAddressInfoActivity_MembersInjector sets on its own activity.
    instance.deliveryAddressInfoVM = deliveryAddressInfoVM;
  }
}
