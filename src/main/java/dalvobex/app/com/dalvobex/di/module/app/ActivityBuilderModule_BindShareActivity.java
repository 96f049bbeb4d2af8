/*
 * Registers ShareActivity for injection by mapping its class to a subcomponent factory. The
 * subcomponent adds ShareActivityModule to what the parent component already provides.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.profile.ShareActivityModule;
import dalvobex.app.com.dalvobex.view.profile.ShareActivity;

@Module(subcomponents = ActivityBuilderModule_BindShareActivity.ShareActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindShareActivity {
    private ActivityBuilderModule_BindShareActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ShareActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareActivitySubcomponent.Factory builder);

    /**
     * Bindings in ShareActivityModule can use the ShareActivity instance passed to the factory,
     * and they are visible only to this subcomponent.
     */
    @Subcomponent(
            modules = {
                    ShareActivityModule.class
            }
    )
    public interface ShareActivitySubcomponent
            extends AndroidInjector<ShareActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareActivity> {}
    }
}
