/*
 * Supplies the DeliveryAddress value from
 * DeliveryAddressMapActivityModule.getDeliveryAddressHolder, a method with no parameters. The
 * factory holds just the module. Each get() goes through the static getDeliveryAddressHolder,
 * which calls the module and rejects a null result with a NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.DeliveryAddress;

public final class DeliveryAddressMapActivityModule_GetDeliveryAddressHolderFactory
    implements Factory<DeliveryAddress> {
  private final DeliveryAddressMapActivityModule module;

  public DeliveryAddressMapActivityModule_GetDeliveryAddressHolderFactory(
      DeliveryAddressMapActivityModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddress get() {
    return getDeliveryAddressHolder(module);
  }

  public static DeliveryAddressMapActivityModule_GetDeliveryAddressHolderFactory create(
      DeliveryAddressMapActivityModule module) {
    return new DeliveryAddressMapActivityModule_GetDeliveryAddressHolderFactory(module);
  }

  /**
   * No result is cached here, so sharing one DeliveryAddress across callers relies on the module's
   * own behaviour.
   */
  public static DeliveryAddress getDeliveryAddressHolder(
      DeliveryAddressMapActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
