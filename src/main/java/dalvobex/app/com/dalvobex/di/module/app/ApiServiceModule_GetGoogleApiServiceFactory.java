/*
 * Supplies GoogleMapsApi by passing a Retrofit instance from its provider to the module's
 * getGoogleApiService. Nothing is cached here: every get() asks the provider for Retrofit and
 * calls the module method anew.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.wellaria.location.repo.GoogleMapsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_GetGoogleApiServiceFactory implements Factory<GoogleMapsApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_GetGoogleApiServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleMapsApi get() {
    return getGoogleApiService(module, retrofitProvider.get());
  }

  /**
   * create is equivalent to the constructor. The static getGoogleApiService lets callers skip the
   * factory when they already hold a Retrofit.
   */
  public static ApiServiceModule_GetGoogleApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_GetGoogleApiServiceFactory(module, retrofitProvider);
  }

  public static GoogleMapsApi getGoogleApiService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getGoogleApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
