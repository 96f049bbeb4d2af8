/*
 * Registers CartPaymentActivity with the class-keyed injector map and defines the subcomponent,
 * using CartPaymentActivityModule, that injects each instance.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.cart.CartPaymentActivityModule;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity;

@Module(subcomponents = ActivityBuilderModule_BindPayment.CartPaymentActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindPayment {

    private ActivityBuilderModule_BindPayment() {}

    /**
     * The entry is looked up by the activity's class when injection is requested. The subcomponent
     * factory is then called with that activity.
     */
    @Binds @IntoMap
    @ClassKey(CartPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartPaymentActivitySubcomponent.Factory factory);


    /**
     * CartPaymentActivityModule's bindings are visible only within this subcomponent.
     */
    @Subcomponent(modules = CartPaymentActivityModule.class)
    public interface CartPaymentActivitySubcomponent extends AndroidInjector<CartPaymentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartPaymentActivity> {
        }
    }
}
