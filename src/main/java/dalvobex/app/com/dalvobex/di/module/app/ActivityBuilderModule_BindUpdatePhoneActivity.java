/*
 * Registers UpdatePhoneActivity for injection. The map entry under its class holds a subcomponent
 * factory. Each injection builds a subcomponent from UpdatePhoneModule plus the parent component's
 * bindings and fills the activity's injected members.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.profile.UpdatePhoneModule;
import dalvobex.app.com.dalvobex.view.profile.UpdatePhoneActivity;

@Module(subcomponents = ActivityBuilderModule_BindUpdatePhoneActivity.UpdatePhoneActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindUpdatePhoneActivity {
    private ActivityBuilderModule_BindUpdatePhoneActivity() {}

    @Binds
    @IntoMap
    @ClassKey(UpdatePhoneActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdatePhoneActivitySubcomponent.Factory builder);

    /**
     * UpdatePhoneModule's bindings are visible inside this subcomponent only; a missing dependency
     * there fails the Dagger build rather than at run time.
     */
    @Subcomponent(
            modules = {
                    UpdatePhoneModule.class
            }
    )
    public interface UpdatePhoneActivitySubcomponent
            extends AndroidInjector<UpdatePhoneActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePhoneActivity> {}
    }
}
