/*
 * Lets a parent component inject RatingsActivity: the declared subcomponent carries no modules of
 * its own, so every dependency of the activity must come from the parent component's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity;

@Module(subcomponents = ActivityBuilderModule_BindRatingsActivity.RatingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindRatingsActivity {
    private ActivityBuilderModule_BindRatingsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(RatingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingsActivitySubcomponent.Factory builder);

    /**
     * Factory.create takes the activity instance and returns an injector whose inject call fills
     * that instance's injected members.
     */
    @Subcomponent
    public interface RatingsActivitySubcomponent extends AndroidInjector<RatingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingsActivity> {}
    }
}
