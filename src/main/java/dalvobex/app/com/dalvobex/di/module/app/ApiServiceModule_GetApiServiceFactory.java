/*
 * Supplies ApiService to the dependency graph by asking the module's getApiService for one built
 * from a Retrofit instance pulled from the provider. get() holds no cached value, so each call
 * fetches Retrofit again and invokes the module method again.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.network.ApiService;

import retrofit2.Retrofit;

public final class ApiServiceModule_GetApiServiceFactory implements Factory<ApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_GetApiServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return getApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_GetApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_GetApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result throws NullPointerException with the message below instead of being handed to
   * the caller.
   */
  public static ApiService getApiService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
