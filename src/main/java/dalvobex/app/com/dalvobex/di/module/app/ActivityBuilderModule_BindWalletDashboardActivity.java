/*
 * Registers WalletDashboardActivity for injection by mapping its class to a subcomponent factory.
 * When an instance is injected, the subcomponent combines WalletModule with the parent component's
 * bindings.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.wallet.WalletModule;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity;

@Module(subcomponents = ActivityBuilderModule_BindWalletDashboardActivity.WalletDashboardActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindWalletDashboardActivity {
    private ActivityBuilderModule_BindWalletDashboardActivity() {}

    /**
     * Two entries with the same class key in one component fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(WalletDashboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletDashboardActivitySubcomponent.Factory builder);

    /**
     * WalletModule's bindings are visible only within this subcomponent, not to the parent
     * component.
     */
    @Subcomponent(modules = WalletModule.class)
    public interface WalletDashboardActivitySubcomponent extends AndroidInjector<WalletDashboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletDashboardActivity> {}
    }
}
