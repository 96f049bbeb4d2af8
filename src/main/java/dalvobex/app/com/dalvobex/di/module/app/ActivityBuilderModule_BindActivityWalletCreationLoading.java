/*
 * Registers WalletCreationLoadingActivity for dagger.android injection. Its subcomponent is
 * created per activity instance through the factory bound into the class-keyed injector map, and
 * it installs WalletCreationLoadingActivityModule, whose bindings exist only inside that
 * subcomponent.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dalvobex.app.com.dalvobex.di.module.wallet.WalletCreationLoadingActivityModule;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity;

@dagger.Module(subcomponents =
  ActivityBuilderModule_BindActivityWalletCreationLoading.WalletCreationLoadingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindActivityWalletCreationLoading {
  private ActivityBuilderModule_BindActivityWalletCreationLoading() {}

  /**
   * Binding the factory interface, not an instance, lets Dagger supply its own implementation for
   * the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletCreationLoadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletCreationLoadingActivitySubcomponent.Factory builder);

  /**
   * Bindings from the listed module are scoped to this activity's subcomponent and stay invisible
   * to sibling activities.
   */
  @Subcomponent(modules = {WalletCreationLoadingActivityModule.class})
  public interface WalletCreationLoadingActivitySubcomponent extends AndroidInjector<WalletCreationLoadingActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletCreationLoadingActivity> {}
  }
}
