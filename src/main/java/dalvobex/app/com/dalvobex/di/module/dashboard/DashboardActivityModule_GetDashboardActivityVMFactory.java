/*
 * Supplies a DashboardActivityVM by resolving the activity, the App and a ChatRepository from
 * providers and passing them to the module's getDashboardActivityVM method. The instance path
 * through get() and the static getDashboardActivityVM end in the same null check, so both fail the
 * same way when the module returns nothing. The factory only forwards: it keeps no result between
 * calls, and the lifetime of the view model is decided by the module method or by any caching
 * provider placed around this factory.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;

public final class DashboardActivityModule_GetDashboardActivityVMFactory implements Factory<DashboardActivityVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * The module and the providers are stored as given and are not resolved until get() runs, so the
   * activity or repository may not exist yet at construction time.
   */
  public DashboardActivityModule_GetDashboardActivityVMFactory(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public DashboardActivityVM get() {
    // Each provider is queried on every call, so a provider that creates new objects hands a fresh
    // activity, App or repository to each view model.
    return getDashboardActivityVM(
        module, activityProvider.get(), applicationProvider.get(), chatRepositoryProvider.get());
  }

  public static DashboardActivityModule_GetDashboardActivityVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new DashboardActivityModule_GetDashboardActivityVMFactory(
        module, activityProvider, applicationProvider, chatRepositoryProvider);
  }

  public static DashboardActivityVM getDashboardActivityVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      ChatRepository chatRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this text when the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.getDashboardActivityVM(activity, application, chatRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
