/*
 * Registers ProfileDetailsActivity for class-keyed member injection, with a subcomponent built
 * from ProfileDetailsModule doing the injecting.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.profile.ProfileDetailsModule;
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity;

/**
 * Naming the subcomponent here attaches it to the component that includes this module, so that
 * component can supply ProfileDetailsActivitySubcomponent.Factory.
 */
@Module(subcomponents = ActivityBuilderModule_BindProfileDetailsActivity.ProfileDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindProfileDetailsActivity {

    private ActivityBuilderModule_BindProfileDetailsActivity() {
    }

    /**
     * The map value is the factory, not the subcomponent itself, so no subcomponent is created
     * until a ProfileDetailsActivity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileDetailsActivitySubcomponent.Factory factory);


    @Subcomponent(modules = ProfileDetailsModule.class)
    public interface ProfileDetailsActivitySubcomponent extends AndroidInjector<ProfileDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileDetailsActivity> {
        }
    }
}
