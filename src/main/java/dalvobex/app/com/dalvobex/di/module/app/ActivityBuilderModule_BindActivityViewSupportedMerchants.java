/*
 * Lets WalletViewSupportedMerchants receive injection through dagger.android. A subcomponent is
 * built for each activity instance, and its factory is entered into the class-keyed map of
 * injector factories that the dispatching injector consults.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.view.wallet.WalletViewSupportedMerchants;

@dagger.Module(subcomponents =
        ActivityBuilderModule_BindActivityViewSupportedMerchants.WalletViewSupportedMerchantsSubcomponent.class)
public abstract class ActivityBuilderModule_BindActivityViewSupportedMerchants {
    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private ActivityBuilderModule_BindActivityViewSupportedMerchants() {}

    @Binds
    @IntoMap
    @ClassKey(WalletViewSupportedMerchants.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletViewSupportedMerchantsSubcomponent.Factory builder);

    /**
     * Declares no modules of its own, so it relies on the parent component's bindings.
     */
    @Subcomponent
    public interface WalletViewSupportedMerchantsSubcomponent extends AndroidInjector<WalletViewSupportedMerchants> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletViewSupportedMerchants> {}
    }
}
