/*
 * Supplies a Quotation to Dagger by calling LalamartVendorDetailsActivityModule.getQuotation on
 * the held module; get() has no other inputs, so its result depends only on that module.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.pojo.order.Quotation;

public final class LalamartVendorDetailsActivityModule_GetQuotationFactory implements Factory<Quotation> {
  private final LalamartVendorDetailsActivityModule module;

  public LalamartVendorDetailsActivityModule_GetQuotationFactory(
      LalamartVendorDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public Quotation get() {
    return getQuotation(module);
  }

  public static LalamartVendorDetailsActivityModule_GetQuotationFactory create(
      LalamartVendorDetailsActivityModule module) {
    return new LalamartVendorDetailsActivityModule_GetQuotationFactory(module);
  }

  /**
   * Callable without a factory instance; a null from the module is turned into a
   * NullPointerException carrying the message below.
   */
  public static Quotation getQuotation(LalamartVendorDetailsActivityModule instance) {
    return Preconditions.checkNotNull(instance.getQuotation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
