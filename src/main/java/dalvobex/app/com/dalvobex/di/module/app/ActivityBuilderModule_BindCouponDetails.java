/*
 * Registers CouponDetailsActivity with dagger.android through a subcomponent that lists no
 * modules, so its injection draws only on the parent component's bindings and the activity
 * instance. The factory is entered into the class-keyed injector map.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.coupon.CouponDetailsActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindCouponDetails.CouponDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCouponDetails {
  private ActivityBuilderModule_BindCouponDetails() {}

  /**
   * Keyed by class, so the entry serves only CouponDetailsActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CouponDetailsActivitySubcomponent extends AndroidInjector<CouponDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponDetailsActivity> {}
  }
}
