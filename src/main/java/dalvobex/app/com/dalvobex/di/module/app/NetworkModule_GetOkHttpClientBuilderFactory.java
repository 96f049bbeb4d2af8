/*
 * Builds an OkHttpClient.Builder from six collaborators. get() resolves an Authenticator, a
 * logging interceptor, a GoogleMapsApiInterceptor, a Cache, a header Interceptor and a
 * FlipperUtils.Results from their providers. It then passes them, with the held NetworkModule, to
 * the module's getOkHttpClientBuilder method. The static getOkHttpClientBuilder can also be called
 * directly with ready-made values, skipping the providers. A null result from the module is
 * rejected with a NullPointerException instead of being handed on.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.wellaria.location.interceptor.GoogleMapsApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.FlipperUtils;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_GetOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<GoogleMapsApiInterceptor> googleMapsApiInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Supplies the plain Interceptor that reaches the module as its httpApiHeaders argument,
   * separate from the typed logging and maps interceptors above.
   */
  private final Provider<Interceptor> httpApiHeadersProvider;

  private final Provider<FlipperUtils.Results> flipperUtilsResultProvider;

  public NetworkModule_GetOkHttpClientBuilderFactory(NetworkModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<GoogleMapsApiInterceptor> googleMapsApiInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<Interceptor> httpApiHeadersProvider,
      Provider<FlipperUtils.Results> flipperUtilsResultProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.googleMapsApiInterceptorProvider = googleMapsApiInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.httpApiHeadersProvider = httpApiHeadersProvider;
    this.flipperUtilsResultProvider = flipperUtilsResultProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Java evaluates these arguments left to right, so the six providers are asked in field order
    // before the module method runs. If a provider throws, no later provider is touched and the
    // module is never called.
    return getOkHttpClientBuilder(module, authenticatorProvider.get(), httpLoggingInterceptorProvider.get(), googleMapsApiInterceptorProvider.get(), cacheProvider.get(), httpApiHeadersProvider.get(), flipperUtilsResultProvider.get());
  }

  public static NetworkModule_GetOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<GoogleMapsApiInterceptor> googleMapsApiInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<Interceptor> httpApiHeadersProvider,
      Provider<FlipperUtils.Results> flipperUtilsResultProvider) {
    return new NetworkModule_GetOkHttpClientBuilderFactory(module, authenticatorProvider, httpLoggingInterceptorProvider, googleMapsApiInterceptorProvider, cacheProvider, httpApiHeadersProvider, flipperUtilsResultProvider);
  }

  public static OkHttpClient.Builder getOkHttpClientBuilder(NetworkModule instance,
      Authenticator authenticator, HttpLoggingInterceptor httpLoggingInterceptor,
      GoogleMapsApiInterceptor googleMapsApiInterceptor, Cache cache,
      Interceptor httpApiHeaders, FlipperUtils.Results flipperUtilsResult) {
    // checkNotNull returns the builder unchanged when it is non-null, so callers receive the
    // module's own object, not a copy or wrapper made here.
    return Preconditions.checkNotNull(instance.getOkHttpClientBuilder(authenticator, httpLoggingInterceptor, googleMapsApiInterceptor, cache, httpApiHeaders, flipperUtilsResult), "Cannot return null from a non-@Nullable @Provides method");
  }
}
