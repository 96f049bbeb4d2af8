/*
 * Registers SearchAllActivity for injection by mapping its class to the factory of a subcomponent
 * built on SearchActivityModule. The subcomponent is a child of whichever component installs this
 * module, so it also sees that component's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.search.SearchActivityModule;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity;

@Module(subcomponents = ActivityBuilderModule_BindSearchAll.SearchAllActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSearchAll {
    private ActivityBuilderModule_BindSearchAll() {}

    @Binds
    @IntoMap
    @ClassKey(SearchAllActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchAllActivitySubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    SearchActivityModule.class
            }
    )
    public interface SearchAllActivitySubcomponent
            extends AndroidInjector<SearchAllActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchAllActivity> {}
    }
}
