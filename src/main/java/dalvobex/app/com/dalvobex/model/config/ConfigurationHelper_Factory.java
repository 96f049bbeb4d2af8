/*
 * Builds ConfigurationHelper objects for a Dagger graph from an ApiService and a Gson that each
 * come from a Provider, either through get() or directly through newInstance.
 */
package dalvobex.app.com.dalvobex.model.config;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.network.ApiService;

public final class ConfigurationHelper_Factory implements Factory<ConfigurationHelper> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigurationHelper_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigurationHelper get() {
    // Asks each provider for a value on every call and builds a new helper each time, so whether
    // instances are shared depends on the providers, not on this class.
    return newInstance(apiServiceProvider.get(), gsonProvider.get());
  }

  public static ConfigurationHelper_Factory create(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    return new ConfigurationHelper_Factory(apiServiceProvider, gsonProvider);
  }

  public static ConfigurationHelper newInstance(ApiService apiService, Gson gson) {
    return new ConfigurationHelper(apiService, gson);
  }
}
