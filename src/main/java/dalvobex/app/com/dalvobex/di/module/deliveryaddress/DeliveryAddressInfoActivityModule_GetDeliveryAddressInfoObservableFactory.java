/*
 * Supplies DeliveryAddressInfoObservable from DeliveryAddressInfoActivityModule. The module method
 * needs no inputs, so only the module is stored. Each get() calls the static
 * getDeliveryAddressInfoObservable, which invokes the module again and throws a
 * NullPointerException with the quoted message on a null result.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable;

public final class DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory
    implements Factory<DeliveryAddressInfoObservable> {
  private final DeliveryAddressInfoActivityModule module;

  public DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory(
      DeliveryAddressInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddressInfoObservable get() {
    return getDeliveryAddressInfoObservable(module);
  }

  public static DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory create(
      DeliveryAddressInfoActivityModule module) {
    return new DeliveryAddressInfoActivityModule_GetDeliveryAddressInfoObservableFactory(module);
  }

  /**
   * This static method is usable with just a module instance, without constructing the factory.
   */
  public static DeliveryAddressInfoObservable getDeliveryAddressInfoObservable(
      DeliveryAddressInfoActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressInfoObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
