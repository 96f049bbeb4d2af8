/*
 * Supplies DeliveryAddressMapObservable through
 * DeliveryAddressMapActivityModule.getDeliveryMapActivityObservable, which takes no inputs. The
 * factory therefore stores only the module. get() delegates to the static method, which calls the
 * module every time and throws a NullPointerException with the quoted message if it returns null.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable;

public final class DeliveryAddressMapActivityModule_GetDeliveryMapActivityObservableFactory
    implements Factory<DeliveryAddressMapObservable> {
  private final DeliveryAddressMapActivityModule module;

  public DeliveryAddressMapActivityModule_GetDeliveryMapActivityObservableFactory(
      DeliveryAddressMapActivityModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddressMapObservable get() {
    return getDeliveryMapActivityObservable(module);
  }

  public static DeliveryAddressMapActivityModule_GetDeliveryMapActivityObservableFactory create(
      DeliveryAddressMapActivityModule module) {
    return new DeliveryAddressMapActivityModule_GetDeliveryMapActivityObservableFactory(module);
  }

  /**
   * The method name omits the word "Address" while the returned type keeps it, so searching by
   * either name finds only part of this wiring.
   */
  public static DeliveryAddressMapObservable getDeliveryMapActivityObservable(
      DeliveryAddressMapActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getDeliveryMapActivityObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
