/*
 * Lets CouponActivity be injected by dagger.android. Its subcomponent installs
 * CouponActivityModule, and the subcomponent factory is registered in the injector-factory map
 * keyed by the activity's class.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.coupon.CouponActivityModule;
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindCoupon.CouponActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCoupon {
  private ActivityBuilderModule_BindCoupon() {}

  /**
   * The dispatching injector finds this factory by looking up the injecting activity's class in
   * that map.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CouponActivityModule.class})
  public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponActivity> {}
  }
}
