/*
 * Supplies LalmartVendorPromosActivity's dependencies by binding its class key to a subcomponent
 * factory. The subcomponent pulls in LalamartVendorPromosActivityModule alongside the parent
 * component's bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.lalamart.LalamartVendorPromosActivityModule;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity;

@Module(subcomponents = ActivityBuilderModule_BindLalamartVendorPromos.LalmartVendorPromosActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLalamartVendorPromos {

    /**
     * Never constructed: Dagger works from this class's annotations and abstract methods alone.
     */
    private ActivityBuilderModule_BindLalamartVendorPromos() {
    }

    @Binds
    @IntoMap
    @ClassKey(LalmartVendorPromosActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LalmartVendorPromosActivitySubcomponent.Factory factory);

    /**
     * Each create call on the factory produces a new subcomponent instance, so bindings scoped to
     * it do not carry over between activity instances.
     */
    @Subcomponent(modules = {LalamartVendorPromosActivityModule.class})
    public interface LalmartVendorPromosActivitySubcomponent extends AndroidInjector<LalmartVendorPromosActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LalmartVendorPromosActivity> {
        }
    }

}
