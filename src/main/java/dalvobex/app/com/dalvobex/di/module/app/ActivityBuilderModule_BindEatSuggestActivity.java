/*
 * Registers how EatSuggestRestauActivity gets its dependencies: the activity's class is the key to
 * a subcomponent factory, and that subcomponent, built with EatSuggestRestauActivityModule,
 * injects the activity's members.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.dashboard.EatSuggestRestauActivityModule;
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity;

@Module(subcomponents = ActivityBuilderModule_BindEatSuggestActivity.EatSuggestRestauActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindEatSuggestActivity {

    private ActivityBuilderModule_BindEatSuggestActivity() {}

    /**
     * Adds the factory to the class-keyed injector map. The key must be the exact activity class,
     * and a second binding with the same key fails the build.
     */
    @Binds @IntoMap
    @ClassKey(EatSuggestRestauActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EatSuggestRestauActivitySubcomponent.Factory factory);

    @Subcomponent(modules = EatSuggestRestauActivityModule.class)
    public interface EatSuggestRestauActivitySubcomponent extends AndroidInjector<EatSuggestRestauActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EatSuggestRestauActivity> {
        }
    }
}
