/*
 * Supplies a WalletVM for injection by giving the WalletDashboardActivity, the App and a
 * WalletRepository to WalletModule.getWalletVM. The repository type is what
 * WalletModule_GetWalletRepoFactory produces. Construction only stores the providers, and each get
 * resolves them and passes them through the null-checking static helper.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.WalletRepository;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public final class WalletModule_GetWalletVMFactory implements Factory<WalletVM> {
  private final WalletModule module;

  private final Provider<WalletDashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * Provider for the repository the view model receives. It is resolved only when get runs.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletModule_GetWalletVMFactory(
      WalletModule module,
      Provider<WalletDashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletVM get() {
    // The providers are resolved left to right: activity, application, then repository. The module
    // method is called afresh each time.
    return getWalletVM(module, activityProvider.get(), applicationProvider.get(), walletRepositoryProvider.get());
  }

  public static WalletModule_GetWalletVMFactory create(
      WalletModule module,
      Provider<WalletDashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletModule_GetWalletVMFactory(module, activityProvider, applicationProvider, walletRepositoryProvider);
  }

  public static WalletVM getWalletVM(
      WalletModule instance, WalletDashboardActivity activity, App application,
      WalletRepository walletRepository) {
    // Throws NullPointerException with this message if the module yields a null view model.
    return Preconditions.checkNotNull(
        instance.getWalletVM(activity, application, walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
