/*
 * Registers WalletCreateTransactionGatewayActivity for injection: its class maps to the factory of
 * a subcomponent that adds WalletCreateTransactionGatewayActivityModule to the parent component's
 * bindings. The parent must install this module for the entry to reach the map in which the
 * activity's injector is looked up.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreateTransactionGatewayActivityModule;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity;

@Module(subcomponents = ActivityBuilderModule_BindWalletCreateTransactionGateway.WalletCreateTransactionGatewayActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindWalletCreateTransactionGateway {
    private ActivityBuilderModule_BindWalletCreateTransactionGateway() {}

    @Binds
    @IntoMap
    @ClassKey(WalletCreateTransactionGatewayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletCreateTransactionGatewayActivitySubcomponent.Factory builder);

    /**
     * The activity instance handed to the factory is bound inside the subcomponent, so this
     * module's providers may take it as a parameter.
     */
    @Subcomponent(modules = WalletCreateTransactionGatewayActivityModule.class)
    public interface WalletCreateTransactionGatewayActivitySubcomponent
            extends AndroidInjector<WalletCreateTransactionGatewayActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletCreateTransactionGatewayActivity> {}
    }
}
