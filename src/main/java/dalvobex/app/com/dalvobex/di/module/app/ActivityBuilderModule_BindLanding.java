/*
 * Ties LandingActivity into class-keyed injection, pairing its class with a subcomponent that uses
 * LandingActivityModule to inject the activity's fields.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.landing.LandingActivityModule;
import dalvobex.app.com.dalvobex.view.landing.LandingActivity;

@Module(subcomponents = ActivityBuilderModule_BindLanding.LandingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLanding {

    private ActivityBuilderModule_BindLanding() {}

    /**
     * Contributes one entry to the multibound injector map. If another module binds
     * LandingActivity.class into the same map, Dagger rejects the duplicate key.
     */
    @Binds @IntoMap
    @ClassKey(LandingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingActivitySubcomponent.Factory factory);

    @Subcomponent(modules = LandingActivityModule.class)
    public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LandingActivity> {
        }
    }
}
