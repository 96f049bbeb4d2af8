/*
 * Connects CartDeliveryInfoActivity to dagger.android. The subcomponent factory is bound into the
 * injector-factory map under the activity's class, and each created subcomponent installs
 * CartDeliveryInfoActivityModule before injecting the activity's fields.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.cart.CartDeliveryInfoActivityModule;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindCartDeliveryInfo.CartDeliveryInfoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCartDeliveryInfo {
  private ActivityBuilderModule_BindCartDeliveryInfo() {}

  /**
   * The map key must match the activity's runtime class exactly; a subclass gets no injector from
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CartDeliveryInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartDeliveryInfoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CartDeliveryInfoActivityModule.class})
  public interface CartDeliveryInfoActivitySubcomponent extends AndroidInjector<CartDeliveryInfoActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartDeliveryInfoActivity> {}
  }
}
