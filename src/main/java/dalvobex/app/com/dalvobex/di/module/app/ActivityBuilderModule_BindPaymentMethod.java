/*
 * Makes AddPaymentMethodActivity injectable by mapping its class to the factory of a subcomponent
 * that installs PaymentActivityModule.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.payment.PaymentActivityModule;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity;

@Module(subcomponents = ActivityBuilderModule_BindPaymentMethod.AddPaymentMethodActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindPaymentMethod {

    /**
     * Kept private since all members are abstract declarations read by Dagger, not called at
     * runtime.
     */
    private ActivityBuilderModule_BindPaymentMethod() {
    }

    /**
     * On injection, the factory found under AddPaymentMethodActivity.class is given the activity
     * and returns the subcomponent that fills its injected fields.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPaymentMethodActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPaymentMethodActivitySubcomponent.Factory factory);


    @Subcomponent(modules = PaymentActivityModule.class)
    public interface AddPaymentMethodActivitySubcomponent extends AndroidInjector<AddPaymentMethodActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPaymentMethodActivity> {
        }
    }

}
