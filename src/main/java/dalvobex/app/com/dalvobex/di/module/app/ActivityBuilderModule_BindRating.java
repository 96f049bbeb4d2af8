/*
 * Lets a parent component inject RatingActivity: the module declares a subcomponent with no extra
 * modules and adds its factory to the class-keyed injector map under RatingActivity.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.orders.RatingActivity;

@Module(subcomponents = ActivityBuilderModule_BindRating.RatingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindRating {
    private ActivityBuilderModule_BindRating() {}

    /**
     * Two map entries with the same class key in one component fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(RatingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface RatingActivitySubcomponent extends AndroidInjector<RatingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingActivity> {}
    }
}
