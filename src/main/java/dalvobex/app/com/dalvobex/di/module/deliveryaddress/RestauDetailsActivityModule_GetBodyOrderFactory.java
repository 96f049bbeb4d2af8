/*
 * Supplies a BodyOrder taken directly from RestauDetailsActivityModule.getBodyOrder. get()
 * forwards to the static method, which throws NullPointerException if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder;

public final class RestauDetailsActivityModule_GetBodyOrderFactory implements Factory<BodyOrder> {
  /**
   * The sole dependency; with no providers involved, each get() asks this module again, so whether
   * callers share one BodyOrder depends on what getBodyOrder returns.
   */
  private final RestauDetailsActivityModule module;

  public RestauDetailsActivityModule_GetBodyOrderFactory(RestauDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public BodyOrder get() {
    return getBodyOrder(module);
  }

  public static RestauDetailsActivityModule_GetBodyOrderFactory create(
      RestauDetailsActivityModule module) {
    return new RestauDetailsActivityModule_GetBodyOrderFactory(module);
  }

  public static BodyOrder getBodyOrder(RestauDetailsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getBodyOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
