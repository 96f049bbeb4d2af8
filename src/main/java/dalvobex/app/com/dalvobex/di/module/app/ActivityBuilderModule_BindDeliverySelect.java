/*
 * Lets DeliveryAddressSelectActivity receive injection through dagger.android. Its subcomponent
 * installs DeliveryAddressSelectActivityModule, and the subcomponent factory is registered in the
 * injector-factory map under the activity's class.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.deliveryaddress.DeliveryAddressSelectActivityModule;
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity;

@dagger.Module(subcomponents =
        ActivityBuilderModule_BindDeliverySelect.DeliveryAddressSelectActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindDeliverySelect {
    private ActivityBuilderModule_BindDeliverySelect() {}

    /**
     * Binding the factory interface lets Dagger supply the implementation that builds a fresh
     * subcomponent for each injection.
     */
    @Binds
    @IntoMap
    @ClassKey(DeliveryAddressSelectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryAddressSelectActivitySubcomponent.Factory builder);

    /**
     * The module listed here contributes bindings only to injection of this activity.
     */
    @Subcomponent(modules = {DeliveryAddressSelectActivityModule.class})
    public interface DeliveryAddressSelectActivitySubcomponent extends AndroidInjector<DeliveryAddressSelectActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeliveryAddressSelectActivity> {}
    }
}
