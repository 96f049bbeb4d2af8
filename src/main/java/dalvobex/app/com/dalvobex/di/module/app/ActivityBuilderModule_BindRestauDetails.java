/*
 * Wires RestauDetailsActivity into Dagger's Android injection. The module adds a subcomponent
 * factory to the class-keyed injector map. When an activity of that class is injected, the factory
 * builds a subcomponent that combines RestauDetailsActivityModule with the parent component's
 * bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.deliveryaddress.RestauDetailsActivityModule;
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity;

@Module(subcomponents = ActivityBuilderModule_BindRestauDetails.RestauDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindRestauDetails {
    private ActivityBuilderModule_BindRestauDetails() {}

    @Binds
    @IntoMap
    @ClassKey(RestauDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestauDetailsActivitySubcomponent.Factory builder);

    /**
     * Bindings from RestauDetailsActivityModule exist only inside this subcomponent, not in the
     * parent.
     */
    @Subcomponent(
            modules = {
                    RestauDetailsActivityModule.class
            }
    )
    public interface RestauDetailsActivitySubcomponent
            extends AndroidInjector<RestauDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RestauDetailsActivity> {}
    }
}
