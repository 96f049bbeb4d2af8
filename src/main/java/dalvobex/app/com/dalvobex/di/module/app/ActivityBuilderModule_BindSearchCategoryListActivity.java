/*
 * Registers SearchCategoryListActivity for injection: its class becomes a key in the
 * injector-factory map. The mapped factory builds a subcomponent that layers
 * SearchCategoryListActivityModule over the parent component's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryListActivityModule;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity;

@Module(subcomponents = ActivityBuilderModule_BindSearchCategoryListActivity.SearchCategoryListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSearchCategoryListActivity {
    private ActivityBuilderModule_BindSearchCategoryListActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SearchCategoryListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCategoryListActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SearchCategoryListActivityModule.class)
    public interface SearchCategoryListActivitySubcomponent
            extends AndroidInjector<SearchCategoryListActivity> {
        /**
         * create receives the activity instance itself, so bindings in the subcomponent can depend
         * on that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchCategoryListActivity> {}
    }
}
