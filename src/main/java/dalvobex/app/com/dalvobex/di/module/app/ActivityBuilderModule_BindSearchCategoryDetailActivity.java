/*
 * Registers SearchCategoryDetailActivity for injection. The entry under the activity's class
 * points at a subcomponent factory. The subcomponent adds SearchCategoryDetailActivityModule to
 * the parent's bindings, and its inject call fills the activity's injected members.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.search.SearchCategoryDetailActivityModule;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity;

@Module(subcomponents = ActivityBuilderModule_BindSearchCategoryDetailActivity.SearchCategoryDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSearchCategoryDetailActivity {
    private ActivityBuilderModule_BindSearchCategoryDetailActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SearchCategoryDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCategoryDetailActivitySubcomponent.Factory builder);

    /**
     * Anything this activity needs that neither this module nor the parent component provides
     * makes the Dagger build fail.
     */
    @Subcomponent(modules = SearchCategoryDetailActivityModule.class)
    public interface SearchCategoryDetailActivitySubcomponent
            extends AndroidInjector<SearchCategoryDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchCategoryDetailActivity> {}
    }
}
