/*
 * Registers EatPromoActivity for dagger.android injection. A subcomponent installing
 * EatPromoActivityModule is built for each activity instance through the factory this module
 * places into the class-keyed map of injector factories.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.eat.EatPromoActivityModule;
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindEatPromoActivity.EatPromoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindEatPromoActivity {
  private ActivityBuilderModule_BindEatPromoActivity() {}

  /**
   * Without this map entry, requesting injection for EatPromoActivity fails because no factory
   * matches its class.
   */
  @Binds
  @IntoMap
  @ClassKey(EatPromoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EatPromoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {EatPromoActivityModule.class})
  public interface EatPromoActivitySubcomponent extends AndroidInjector<EatPromoActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EatPromoActivity> {}
  }
}
