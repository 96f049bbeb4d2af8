/*
 * Supplies the HttpLoggingInterceptor returned by the module's provideLoggingInterceptor method.
 * get forwards the module to a static helper, and that helper rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final LogModule module;

  public LogModule_ProvideLoggingInterceptorFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call asks the module again, because this class stores no interceptor.
    return provideLoggingInterceptor(module);
  }

  public static LogModule_ProvideLoggingInterceptorFactory create(LogModule module) {
    return new LogModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(LogModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
