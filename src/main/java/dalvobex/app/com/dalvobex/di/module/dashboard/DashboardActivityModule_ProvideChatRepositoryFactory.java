/*
 * Supplies a ChatRepository by resolving only the App and passing it to the module's
 * provideChatRepository method, and throws if the result is null.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;

public final class DashboardActivityModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final DashboardActivityModule module;

  private final Provider<App> appProvider;

  public DashboardActivityModule_ProvideChatRepositoryFactory(DashboardActivityModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChatRepository get() {
    // A single provider lookup runs per call, so the activity plays no part in building this
    // repository.
    return provideChatRepository(module, appProvider.get());
  }

  public static DashboardActivityModule_ProvideChatRepositoryFactory create(
      DashboardActivityModule module, Provider<App> appProvider) {
    return new DashboardActivityModule_ProvideChatRepositoryFactory(module, appProvider);
  }

  public static ChatRepository provideChatRepository(DashboardActivityModule instance,
      App application) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideChatRepository returns null.
    return Preconditions.checkNotNull(
        instance.provideChatRepository(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
