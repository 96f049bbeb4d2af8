/*
 * Supplies an OkHttp Interceptor on demand. Each get() fetches a Context from its provider and
 * hands it, with the held NetworkModule, to the module's getInterceptor method. If that method
 * returns null, a NullPointerException is thrown.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_GetInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_GetInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is fetched fresh on every call and the module method runs again, so this factory
    // keeps no instance between calls.
    return getInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_GetInterceptorFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_GetInterceptorFactory(module, contextProvider);
  }

  public static Interceptor getInterceptor(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
