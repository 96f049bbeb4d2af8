/*
 * Supplies DeliveryAddressObservable from DeliveryAddressActivityModule. The module method takes
 * no inputs, so the factory holds only the module. get() forwards to the static
 * getDeliveryAddressObservable, which calls the module on every request and throws a
 * NullPointerException with the quoted message if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable;

public final class DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory
    implements Factory<DeliveryAddressObservable> {
  private final DeliveryAddressActivityModule module;

  public DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory(
      DeliveryAddressActivityModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddressObservable get() {
    return getDeliveryAddressObservable(module);
  }

  public static DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory create(
      DeliveryAddressActivityModule module) {
    return new DeliveryAddressActivityModule_GetDeliveryAddressObservableFactory(module);
  }

  /**
   * This method is static and needs only a module, so it can be used without creating a factory.
   */
  public static DeliveryAddressObservable getDeliveryAddressObservable(
      DeliveryAddressActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
