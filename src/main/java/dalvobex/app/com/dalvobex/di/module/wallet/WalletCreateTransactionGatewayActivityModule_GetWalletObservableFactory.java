/*
 * Supplies a WalletObservable for injection by calling
 * WalletCreateTransactionGatewayActivityModule.getWalletObservable. It has no dependencies besides
 * the module, and get just forwards to the static helper.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.WalletObservable;

public final class WalletCreateTransactionGatewayActivityModule_GetWalletObservableFactory implements Factory<WalletObservable> {
  private final WalletCreateTransactionGatewayActivityModule module;

  public WalletCreateTransactionGatewayActivityModule_GetWalletObservableFactory(
      WalletCreateTransactionGatewayActivityModule module) {
    this.module = module;
  }

  @Override
  public WalletObservable get() {
    // Nothing is cached here. Each injection request reaches the module's method.
    return getWalletObservable(module);
  }

  public static WalletCreateTransactionGatewayActivityModule_GetWalletObservableFactory create(
      WalletCreateTransactionGatewayActivityModule module) {
    return new WalletCreateTransactionGatewayActivityModule_GetWalletObservableFactory(module);
  }

  public static WalletObservable getWalletObservable(
      WalletCreateTransactionGatewayActivityModule instance) {
    // A null return from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getWalletObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
