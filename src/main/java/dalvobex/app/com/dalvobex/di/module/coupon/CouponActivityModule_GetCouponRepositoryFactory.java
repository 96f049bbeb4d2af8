/*
 * Supplies a CouponRepository by taking an App and a CouponActivity from their providers and
 * passing them to CouponActivityModule.getCouponRepository. Nothing is cached, so each get() asks
 * both providers again and calls the module method again.
 */
package dalvobex.app.com.dalvobex.di.module.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.CouponRepository;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity;

public final class CouponActivityModule_GetCouponRepositoryFactory implements Factory<CouponRepository> {
  private final CouponActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<CouponActivity> activityProvider;

  public CouponActivityModule_GetCouponRepositoryFactory(
      CouponActivityModule module,
      Provider<App> appProvider,
      Provider<CouponActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CouponRepository get() {
    // The app provider is asked before the activity provider, following argument order.
    return getCouponRepository(module, appProvider.get(), activityProvider.get());
  }

  public static CouponActivityModule_GetCouponRepositoryFactory create(
      CouponActivityModule module,
      Provider<App> appProvider,
      Provider<CouponActivity> activityProvider) {
    return new CouponActivityModule_GetCouponRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * Static, so callers holding the module, app and activity can get a repository without a factory
   * instance.
   */
  public static CouponRepository getCouponRepository(CouponActivityModule instance, App app, CouponActivity activity) {
    // A null repository throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
            instance.getCouponRepository(app, activity),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
