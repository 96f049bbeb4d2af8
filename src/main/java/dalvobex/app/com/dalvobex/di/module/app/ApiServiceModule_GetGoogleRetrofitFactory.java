/*
 * Supplies a Retrofit instance through the module's getGoogleRetrofit, which receives an
 * OkHttpClient, a Gson and an ApiConfiguration, each pulled from its own provider. The factory
 * keeps only the module and the three providers and caches nothing. Every get() therefore resolves
 * all three dependencies and builds the result again through the module.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.network.ApiConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_GetGoogleRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public ApiServiceModule_GetGoogleRetrofitFactory(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right, OkHttpClient first, then Gson, then ApiConfiguration;
    // a failure in one stops the later ones.
    return getGoogleRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), apiConfigurationProvider.get());
  }

  public static ApiServiceModule_GetGoogleRetrofitFactory create(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ApiConfiguration> apiConfigurationProvider) {
    return new ApiServiceModule_GetGoogleRetrofitFactory(module, okHttpClientProvider, gsonProvider, apiConfigurationProvider);
  }

  public static Retrofit getGoogleRetrofit(ApiServiceModule instance, OkHttpClient okHttpClient,
      Gson gson, ApiConfiguration apiConfiguration) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getGoogleRetrofit(okHttpClient, gson, apiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
