/*
 * Supplies a ChatRepository from TrackingModule.provideChatRepository, which needs only the App;
 * get reads the app provider and calls the static helper, which rejects a null repository with a
 * NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;

public final class TrackingModule_ProvideChatRepositoryFactory
    implements Factory<ChatRepository> {
  private final TrackingModule module;

  private final Provider<App> appProvider;

  public TrackingModule_ProvideChatRepositoryFactory(
      TrackingModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * A new provider read and module call happen on every get, so whether repeated calls share one
   * repository depends on what the module method returns.
   */
  @Override
  public ChatRepository get() {
    return provideChatRepository(module, appProvider.get());
  }

  public static TrackingModule_ProvideChatRepositoryFactory create(
      TrackingModule module, Provider<App> appProvider) {
    return new TrackingModule_ProvideChatRepositoryFactory(module, appProvider);
  }

  public static ChatRepository provideChatRepository(TrackingModule instance, App app) {
    return Preconditions.checkNotNull(
        instance.provideChatRepository(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
