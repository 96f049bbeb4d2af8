/*
 * Connects PaymentGatewayActivity to injection: its class is the key for a subcomponent factory,
 * and the subcomponent installs PaymentGatewayActivityBuilderModule.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.payment.PaymentGatewayActivityBuilderModule;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity;

@Module(subcomponents = ActivityBuilderModule_BindPaymentGatewayMethod.PaymentGatewayActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindPaymentGatewayMethod {

    private ActivityBuilderModule_BindPaymentGatewayMethod() {
    }

    /**
     * Only the key ties this entry to PaymentGatewayActivity. Copying this method into another
     * module with the key unchanged would duplicate it and break the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentGatewayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentGatewayActivitySubcomponent.Factory factory);

    /**
     * Its Factory, nested below, is the type the map entry stores.
     */
    @Subcomponent(modules = {PaymentGatewayActivityBuilderModule.class})
    public interface PaymentGatewayActivitySubcomponent extends AndroidInjector<PaymentGatewayActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentGatewayActivity> {
        }
    }
}
