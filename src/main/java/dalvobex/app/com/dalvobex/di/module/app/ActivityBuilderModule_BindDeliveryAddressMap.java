/*
 * Wires DeliveryAddressMapActivity into dagger.android. Its subcomponent installs
 * DeliveryAddressMapActivityModule, and the factory that creates it per activity instance is
 * contributed to the class-keyed map of injector factories.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressMapActivityModule;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;

@dagger.Module(subcomponents =
        ActivityBuilderModule_BindDeliveryAddressMap.DeliveryAddressMapActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindDeliveryAddressMap {
    private ActivityBuilderModule_BindDeliveryAddressMap() {}

    /**
     * Contributes into a map that other activity registrations share; only the key distinguishes
     * this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DeliveryAddressMapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryAddressMapActivitySubcomponent.Factory builder);

    /**
     * Bindings from the map activity's module stay local to this subcomponent.
     */
    @Subcomponent(modules = {DeliveryAddressMapActivityModule.class})
    public interface DeliveryAddressMapActivitySubcomponent extends AndroidInjector<DeliveryAddressMapActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeliveryAddressMapActivity> {}
    }
}
