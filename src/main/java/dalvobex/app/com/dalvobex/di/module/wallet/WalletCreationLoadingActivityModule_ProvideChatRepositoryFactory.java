/*
 * Supplies a ChatRepository for injection by passing only the App to the module's
 * provideChatRepository. The app provider is stored and resolved on each get. The static helper
 * wraps the module call in a null check.
 */
package dalvobex.app.com.dalvobex.di.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;

public final class WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final WalletCreationLoadingActivityModule module;

  /**
   * The only dependency besides the module. No activity is needed to build the chat repository
   * here.
   */
  private final Provider<App> appProvider;

  public WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory(
      WalletCreationLoadingActivityModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChatRepository get() {
    // Resolves the app and invokes the module on every call, with nothing cached in this factory.
    return provideChatRepository(module, appProvider.get());
  }

  public static WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory create(
      WalletCreationLoadingActivityModule module,
      Provider<App> appProvider) {
    return new WalletCreationLoadingActivityModule_ProvideChatRepositoryFactory(module, appProvider);
  }

  public static ChatRepository provideChatRepository(
      WalletCreationLoadingActivityModule instance, App app) {
    // Ensures a non-null repository. A null result throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideChatRepository(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
