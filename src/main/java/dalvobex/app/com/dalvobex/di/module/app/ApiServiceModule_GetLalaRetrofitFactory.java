/*
 * Supplies a Retrofit instance for injection by handing an OkHttpClient, a Gson and an
 * ApiConfiguration, with the module, to the module's getLalaRetrofit method. The static create
 * method builds the factory from the module and the three providers. Each get call then resolves
 * every provider and passes the results to a static helper, which rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.network.ApiConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_GetLalaRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public ApiServiceModule_GetLalaRetrofitFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three providers again and calls the module again, because this class
    // keeps no Retrofit of its own.
    return getLalaRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), apiConfigurationProvider.get());
  }

  public static ApiServiceModule_GetLalaRetrofitFactory create(
      ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new ApiServiceModule_GetLalaRetrofitFactory(module, okHttpClientProvider, gsonProvider, apiConfigurationProvider);
  }

  public static Retrofit getLalaRetrofit(
      ApiServiceModule instance,
      OkHttpClient okHttpClient,
      Gson gson,
      ApiConfiguration apiConfiguration) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // injection fails here instead of passing null on.
    return Preconditions.checkNotNull(instance.getLalaRetrofit(okHttpClient, gson, apiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
