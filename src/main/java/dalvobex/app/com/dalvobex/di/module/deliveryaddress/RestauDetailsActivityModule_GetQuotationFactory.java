/*
 * Supplies a Quotation straight from RestauDetailsActivityModule.getQuotation. get() delegates to
 * the static method, which turns a null result into a NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.pojo.order.Quotation;

public final class RestauDetailsActivityModule_GetQuotationFactory implements Factory<Quotation> {
  private final RestauDetailsActivityModule module;

  public RestauDetailsActivityModule_GetQuotationFactory(RestauDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public Quotation get() {
    return getQuotation(module);
  }

  public static RestauDetailsActivityModule_GetQuotationFactory create(
      RestauDetailsActivityModule module) {
    return new RestauDetailsActivityModule_GetQuotationFactory(module);
  }

  /**
   * Each call goes back to the module; this factory keeps no Quotation, so callers share one
   * instance only if the module returns the same one each time.
   */
  public static Quotation getQuotation(RestauDetailsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getQuotation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
