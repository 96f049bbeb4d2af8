/*
 * Supplies a WalletRepository for injection by passing the App and a WalletDashboardActivity to
 * WalletModule.getWalletRepo. The providers are kept unresolved until get, which queries the app
 * and then the activity before calling the static helper.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.WalletRepository;
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity;

public final class WalletModule_GetWalletRepoFactory implements Factory<WalletRepository> {
  private final WalletModule module;

  private final Provider<App> appProvider;

  /**
   * The activity here is WalletDashboardActivity, so this repository is tied to that screen's
   * activity instance.
   */
  private final Provider<WalletDashboardActivity> activityProvider;

  public WalletModule_GetWalletRepoFactory(
      WalletModule module,
      Provider<App> appProvider,
      Provider<WalletDashboardActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public WalletRepository get() {
    // Both providers are queried on every call, app first, and the module runs again each time.
    return getWalletRepo(module, appProvider.get(), activityProvider.get());
  }

  public static WalletModule_GetWalletRepoFactory create(
      WalletModule module,
      Provider<App> appProvider,
      Provider<WalletDashboardActivity> activityProvider) {
    return new WalletModule_GetWalletRepoFactory(module, appProvider, activityProvider);
  }

  public static WalletRepository getWalletRepo(
      WalletModule instance, App app, WalletDashboardActivity activity) {
    // A null repository from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getWalletRepo(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
