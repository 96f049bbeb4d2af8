/*
 * Builds a CouponActivityVM by resolving a CouponActivity, the App and a CouponRepository from
 * three providers and passing them to CouponActivityModule.getCouponActivityVM. No instance is
 * stored, so each get() asks every provider again and calls the module method again; reuse of one
 * view model or repository depends on the module or the providers.
 */
package dalvobex.app.com.dalvobex.di.module.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.CouponRepository;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity;
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM;

public final class CouponActivityModule_GetCouponActivityVMFactory implements Factory<CouponActivityVM>
{
  private final CouponActivityModule module;

  private final Provider<CouponActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * The view model receives whatever repository this provider returns on that get() call.
   */
  private final Provider<CouponRepository> couponRepositoryProvider;

  public CouponActivityModule_GetCouponActivityVMFactory(
      CouponActivityModule module,
      Provider<CouponActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponActivityVM get() {
    // Providers are asked in argument order: activity, then application, then coupon repository.
    return getCouponActivityVM(module, activityProvider.get(), applicationProvider.get(), couponRepositoryProvider.get());
  }

  public static CouponActivityModule_GetCouponActivityVMFactory create(
      CouponActivityModule module,
      Provider<CouponActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<CouponRepository> couponRepositoryProvider){
    return new CouponActivityModule_GetCouponActivityVMFactory(module, activityProvider, applicationProvider, couponRepositoryProvider);
  }

  /**
   * Static, so callers holding the module and concrete objects can build the view model without a
   * factory instance.
   */
  public static CouponActivityVM getCouponActivityVM(CouponActivityModule instance, CouponActivity activity, App application, CouponRepository couponRepository) {
    // A null view model from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getCouponActivityVM(activity, application, couponRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
