/*
 * Registers DeliveryAddressInfoActivity for dagger.android injection. A subcomponent installing
 * DeliveryAddressInfoActivityModule is created per activity instance by the factory bound into the
 * map of injector factories keyed by activity class.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressInfoActivityModule;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity;

@dagger.Module(subcomponents =
        ActivityBuilderModule_BindDeliveryInfo.DeliveryAddressInfoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindDeliveryInfo {
    private ActivityBuilderModule_BindDeliveryInfo() {}

    /**
     * The key must name the exact class the activity instance has at runtime, or the lookup finds
     * no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DeliveryAddressInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryAddressInfoActivitySubcomponent.Factory builder);

    /**
     * The factory's created subcomponent binds the activity instance for the listed module to use.
     */
    @Subcomponent(modules = {DeliveryAddressInfoActivityModule.class})
    public interface DeliveryAddressInfoActivitySubcomponent extends AndroidInjector<DeliveryAddressInfoActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeliveryAddressInfoActivity> {}
    }
}
