/*
 * Lets Dagger build ApiConfiguration objects. The Context provider is stored as given and read
 * only when get() runs, so no Context is resolved when the factory is created.
 */
package dalvobex.app.com.dalvobex.model.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfiguration_Factory implements Factory<ApiConfiguration> {
  private final Provider<Context> contextProvider;

  public ApiConfiguration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiConfiguration get() {
    // Asks the provider again on each call, so every get() returns a new ApiConfiguration.
    return newInstance(contextProvider.get());
  }

  public static ApiConfiguration_Factory create(Provider<Context> contextProvider) {
    return new ApiConfiguration_Factory(contextProvider);
  }

  public static ApiConfiguration newInstance(Context context) {
    return new ApiConfiguration(context);
  }
}
