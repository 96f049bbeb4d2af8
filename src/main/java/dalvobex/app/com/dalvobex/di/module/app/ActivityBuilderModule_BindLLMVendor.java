/*
 * Registers LalamartVendorActivity for member injection: its class key resolves to a subcomponent
 * factory. The created subcomponent, carrying LalamartVendorDetailsActivityModule, injects the
 * given activity.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorDetailsActivityModule;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity;

@Module(subcomponents = ActivityBuilderModule_BindLLMVendor.LalamartVendorActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLLMVendor {

    private ActivityBuilderModule_BindLLMVendor() {
    }

    /**
     * When the app injects a LalamartVendorActivity, the dispatching injector looks up this entry
     * by class, calls create with the activity, then calls inject on the result.
     */
    @Binds
    @IntoMap
    @ClassKey(LalamartVendorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LalamartVendorActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {LalamartVendorDetailsActivityModule.class})
    public interface LalamartVendorActivitySubcomponent extends AndroidInjector<LalamartVendorActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LalamartVendorActivity> {
        }
    }

}
