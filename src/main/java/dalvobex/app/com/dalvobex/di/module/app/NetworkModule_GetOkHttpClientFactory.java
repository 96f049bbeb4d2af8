/*
 * Turns an OkHttpClient.Builder into a finished OkHttpClient. get() takes a builder from its
 * provider and passes it to the NetworkModule's getOkHttpClient, rejecting a null result with a
 * NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpclientBuilderProvider;

  public NetworkModule_GetOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpclientBuilderProvider) {
    this.module = module;
    this.okHttpclientBuilderProvider = okHttpclientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call draws a new value from the builder provider and runs the module method again. Two
    // calls therefore yield two module results unless the provider or the caller caches them.
    return getOkHttpClient(module, okHttpclientBuilderProvider.get());
  }

  public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpclientBuilderProvider) {
    return new NetworkModule_GetOkHttpClientFactory(module, okHttpclientBuilderProvider);
  }

  public static OkHttpClient getOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder okHttpclientBuilder) {
    return Preconditions.checkNotNull(instance.getOkHttpClient(okHttpclientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
