/*
 * Supplies a WalletRepository for injection by passing the App and the
 * WalletCreateTransactionGatewayActivity to this module's getWalletRepo. The constructor stores
 * the providers without resolving them, and get resolves them on each call. The static helper
 * performs the module call and the null check.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.WalletRepository;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity;

public final class WalletCreateTransactionGatewayActivityModule_GetWalletRepoFactory implements Factory<WalletRepository> {
  private final WalletCreateTransactionGatewayActivityModule module;

  /**
   * Resolved in get before the activity provider, matching the app-then-activity parameter order
   * of the module method.
   */
  private final Provider<App> appProvider;

  private final Provider<WalletCreateTransactionGatewayActivity> activityProvider;

  public WalletCreateTransactionGatewayActivityModule_GetWalletRepoFactory(
      WalletCreateTransactionGatewayActivityModule module,
      Provider<App> appProvider,
      Provider<WalletCreateTransactionGatewayActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public WalletRepository get() {
    // Both providers are queried on every call, app first. The module then builds or returns the
    // repository.
    return getWalletRepo(module, appProvider.get(), activityProvider.get());
  }

  public static WalletCreateTransactionGatewayActivityModule_GetWalletRepoFactory create(
      WalletCreateTransactionGatewayActivityModule module,
      Provider<App> appProvider,
      Provider<WalletCreateTransactionGatewayActivity> activityProvider) {
    return new WalletCreateTransactionGatewayActivityModule_GetWalletRepoFactory(module, appProvider, activityProvider);
  }

  public static WalletRepository getWalletRepo(
      WalletCreateTransactionGatewayActivityModule instance, App app,
      WalletCreateTransactionGatewayActivity activity) {
    // Throws NullPointerException with this message if the module returns null, so callers always
    // receive a repository.
    return Preconditions.checkNotNull(
        instance.getWalletRepo(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
