/*
 * Supplies a WalletVM for injection by handing the transaction-gateway activity, the App and a
 * WalletRepository to this module's getWalletVM. The repository dependency has the type produced
 * by WalletCreateTransactionGatewayActivityModule_GetWalletRepoFactory. The constructor only keeps
 * the providers, and each get resolves them and delegates to the static helper, which rejects
 * null.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.WalletRepository;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public final class WalletCreateTransactionGatewayActivityModule_GetWalletVMFactory implements Factory<WalletVM> {
  private final WalletCreateTransactionGatewayActivityModule module;

  private final Provider<WalletCreateTransactionGatewayActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * Held as a provider so the repository is obtained only when a view model is requested.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletCreateTransactionGatewayActivityModule_GetWalletVMFactory(
      WalletCreateTransactionGatewayActivityModule module,
      Provider<WalletCreateTransactionGatewayActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletVM get() {
    // Evaluation order is activity, application, then repository. A repository built by its own
    // module method sees the activity and app through its own providers, not through these values.
    return getWalletVM(module, activityProvider.get(), applicationProvider.get(), walletRepositoryProvider.get());
  }

  public static WalletCreateTransactionGatewayActivityModule_GetWalletVMFactory create(
      WalletCreateTransactionGatewayActivityModule module,
      Provider<WalletCreateTransactionGatewayActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletCreateTransactionGatewayActivityModule_GetWalletVMFactory(module, activityProvider, applicationProvider, walletRepositoryProvider);
  }

  public static WalletVM getWalletVM(WalletCreateTransactionGatewayActivityModule instance,
      WalletCreateTransactionGatewayActivity activity, App application,
      WalletRepository walletRepository) {
    // A null view model from the module produces a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getWalletVM(activity, application, walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
