/*
 * Supplies a CouponObservable from CouponActivityModule.getCouponObservable, which takes no
 * arguments, so this factory holds only the module and no providers. Each get() calls the module
 * method again.
 */
package dalvobex.app.com.dalvobex.di.module.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.CouponObservable;

public final class CouponActivityModule_GetCouponObservableFactory implements Factory<CouponObservable> {
  private final CouponActivityModule module;

  public CouponActivityModule_GetCouponObservableFactory(CouponActivityModule module) {
    this.module = module;
  }

  @Override
  public CouponObservable get() {
    return getCouponObservable(module);
  }

  public static CouponActivityModule_GetCouponObservableFactory create(CouponActivityModule module) {
    return new CouponActivityModule_GetCouponObservableFactory(module);
  }

  /**
   * A null result throws NullPointerException instead of being returned.
   */
  public static CouponObservable getCouponObservable(CouponActivityModule instance) {
    return Preconditions.checkNotNull(
            instance.getCouponObservable(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
