/*
 * Registers UpdateActivity for injection: the class-keyed map entry points to a subcomponent
 * factory. The subcomponent layers UpdateActivityModule over the parent component's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.update.UpdateActivityModule;
import dalvobex.app.com.dalvobex.view.update.UpdateActivity;

@Module(subcomponents = ActivityBuilderModule_BindUpdate.UpdateActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindUpdate {
    private ActivityBuilderModule_BindUpdate() {}

    /**
     * Without this entry, injecting an UpdateActivity finds no factory for its class and fails at
     * run time.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateActivitySubcomponent.Factory builder);


    /**
     * Installing UpdateActivityModule here limits its bindings to this subcomponent; the parent
     * component does not see them.
     */
    @Subcomponent(
            modules = {
                    UpdateActivityModule.class
            }
    )
    public interface UpdateActivitySubcomponent
            extends AndroidInjector<UpdateActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateActivity> {}
    }
}
