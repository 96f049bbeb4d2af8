/*
 * Registers SearchDashboardActivity with Dagger's Android injection. Looking up the activity's
 * class in the injector map yields this subcomponent's factory, whose injector combines
 * SearchDashboardActivityModule with the parent component's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.search.SearchDashboardActivityModule;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity;

@Module(subcomponents = ActivityBuilderModule_BindSearchDashboardActivity.SearchDashboardActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSearchDashboardActivity {
    private ActivityBuilderModule_BindSearchDashboardActivity() {}

    /**
     * The key must be the exact activity class; a subclass of SearchDashboardActivity is not
     * matched by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchDashboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchDashboardActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SearchDashboardActivityModule.class)
    public interface SearchDashboardActivitySubcomponent
            extends AndroidInjector<SearchDashboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchDashboardActivity> {}
    }
}
