/*
 * Supplies a BodyOrder to Dagger's object graph by delegating to
 * LalamartVendorDetailsActivityModule.getBodyOrder: get() passes the held module to the static
 * getBodyOrder, which rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder;

public final class LalamartVendorDetailsActivityModule_GetBodyOrderFactory implements Factory<BodyOrder> {
  private final LalamartVendorDetailsActivityModule module;

  public LalamartVendorDetailsActivityModule_GetBodyOrderFactory(
      LalamartVendorDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public BodyOrder get() {
    return getBodyOrder(module);
  }

  public static LalamartVendorDetailsActivityModule_GetBodyOrderFactory create(
      LalamartVendorDetailsActivityModule module) {
    return new LalamartVendorDetailsActivityModule_GetBodyOrderFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so callers of
   * get() never receive null.
   */
  public static BodyOrder getBodyOrder(LalamartVendorDetailsActivityModule instance) {
    return Preconditions.checkNotNull(instance.getBodyOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
