/*
 * Supplies an OkHttp Authenticator that the module's getAuthenticator method builds from the App
 * instance. get resolves App from its provider on each call and passes it, with the module, to a
 * static helper that rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;

import okhttp3.Authenticator;

public final class NetworkModule_GetAuthenticatorFactory implements Factory<Authenticator> {
  private final NetworkModule module;

  private final Provider<App> appProvider;

  public NetworkModule_GetAuthenticatorFactory(NetworkModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Authenticator get() {
    // Nothing is cached in this class, so every call asks the module again with the App the
    // provider yields.
    return getAuthenticator(module, appProvider.get());
  }

  public static NetworkModule_GetAuthenticatorFactory create(
      NetworkModule module, Provider<App> appProvider) {
    return new NetworkModule_GetAuthenticatorFactory(module, appProvider);
  }

  public static Authenticator getAuthenticator(NetworkModule instance, App app) {
    // A null Authenticator makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getAuthenticator(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
