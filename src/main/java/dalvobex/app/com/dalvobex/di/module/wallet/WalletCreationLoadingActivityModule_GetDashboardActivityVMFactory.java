/*
 * Supplies a DashboardActivityVM for injection from the WalletCreationLoadingActivity, the App and
 * a ChatRepository via the module's getDashboardActivityVM. The ChatRepository type matches what
 * WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory produces. Providers are stored
 * at construction and resolved only when get runs, and the static helper adds the null check.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;

public final class WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory implements Factory<DashboardActivityVM> {
  private final WalletCreationLoadingActivityModule module;

  private final Provider<WalletCreationLoadingActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * Provider for the chat repository. It is consulted only inside get, after the activity and
   * application providers.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  public WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory(
      WalletCreationLoadingActivityModule module,
      Provider<WalletCreationLoadingActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public DashboardActivityVM get() {
    // Each call resolves the activity, the application and the repository in that order, then asks
    // the module again. No instance is kept here.
    return getDashboardActivityVM(module, activityProvider.get(), applicationProvider.get(), chatRepositoryProvider.get());
  }

  public static WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory create(
      WalletCreationLoadingActivityModule module,
      Provider<WalletCreationLoadingActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new WalletCreationLoadingActivityModule_GetDashboardActivityVMFactory(module, activityProvider, applicationProvider, chatRepositoryProvider);
  }

  public static DashboardActivityVM getDashboardActivityVM(
      WalletCreationLoadingActivityModule instance, WalletCreationLoadingActivity activity,
      App application, ChatRepository chatRepository) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        instance.getDashboardActivityVM(activity, application, chatRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
