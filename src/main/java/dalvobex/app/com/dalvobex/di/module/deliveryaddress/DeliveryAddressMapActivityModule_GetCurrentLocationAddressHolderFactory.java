/*
 * Supplies the CurrentLocationAddress value from
 * DeliveryAddressMapActivityModule.getCurrentLocationAddressHolder, which takes no arguments. Only
 * the module is stored. Every get() calls the module again through the static
 * getCurrentLocationAddressHolder, which throws a NullPointerException with the quoted message if
 * the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.CurrentLocationAddress;

public final class DeliveryAddressMapActivityModule_GetCurrentLocationAddressHolderFactory
    implements Factory<CurrentLocationAddress> {
  private final DeliveryAddressMapActivityModule module;

  public DeliveryAddressMapActivityModule_GetCurrentLocationAddressHolderFactory(
      DeliveryAddressMapActivityModule module) {
    this.module = module;
  }

  @Override
  public CurrentLocationAddress get() {
    return getCurrentLocationAddressHolder(module);
  }

  public static DeliveryAddressMapActivityModule_GetCurrentLocationAddressHolderFactory create(
      DeliveryAddressMapActivityModule module) {
    return new DeliveryAddressMapActivityModule_GetCurrentLocationAddressHolderFactory(module);
  }

  /**
   * Whether repeated calls yield the same holder depends entirely on the module method, because
   * this class keeps no reference to earlier results.
   */
  public static CurrentLocationAddress getCurrentLocationAddressHolder(
      DeliveryAddressMapActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getCurrentLocationAddressHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
