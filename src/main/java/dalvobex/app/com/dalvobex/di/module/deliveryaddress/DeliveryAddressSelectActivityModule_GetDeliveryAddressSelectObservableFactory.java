/*
 * Supplies a DeliveryAddressSelectObservable straight from DeliveryAddressSelectActivityModule
 * with no other inputs. get() simply forwards to the static method, which throws
 * NullPointerException if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable;

public final class DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory
    implements Factory<DeliveryAddressSelectObservable> {
  /**
   * The only state; with no provider involved, each get() sees whatever the module's
   * getDeliveryAddressSelectObservable returns on that call.
   */
  private final DeliveryAddressSelectActivityModule module;

  public DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory(
      DeliveryAddressSelectActivityModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddressSelectObservable get() {
    return getDeliveryAddressSelectObservable(module);
  }

  public static DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory create(
      DeliveryAddressSelectActivityModule module) {
    return new DeliveryAddressSelectActivityModule_GetDeliveryAddressSelectObservableFactory(
        module);
  }

  public static DeliveryAddressSelectObservable getDeliveryAddressSelectObservable(
      DeliveryAddressSelectActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getDeliveryAddressSelectObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
