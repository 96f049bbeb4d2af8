/*
 * Supplies a WalletObservable for injection by calling WalletModule.getWalletObservable. There are
 * no other dependencies, and get delegates to the static helper.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.WalletObservable;

public final class WalletModule_GetWalletObservableFactory implements Factory<WalletObservable> {
  private final WalletModule module;

  public WalletModule_GetWalletObservableFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public WalletObservable get() {
    // Calls the module each time. Whether instances are shared is decided there.
    return getWalletObservable(module);
  }

  public static WalletModule_GetWalletObservableFactory create(WalletModule module) {
    return new WalletModule_GetWalletObservableFactory(module);
  }

  public static WalletObservable getWalletObservable(WalletModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.getWalletObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
