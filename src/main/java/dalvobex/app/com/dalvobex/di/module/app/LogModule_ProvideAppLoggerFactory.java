/*
 * Supplies an AppEventsLogger that the module's provideAppLogger method builds from a Context. get
 * resolves the Context from its provider and passes it, with the module, to a static helper that
 * rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideAppLoggerFactory implements Factory<AppEventsLogger> {
  private final LogModule module;

  private final Provider<Context> contextProvider;

  public LogModule_ProvideAppLoggerFactory(
      LogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    // Each call resolves the Context again and calls the module again, because this factory holds
    // no logger of its own.
    return provideAppLogger(module, contextProvider.get());
  }

  public static LogModule_ProvideAppLoggerFactory create(
      LogModule module, Provider<Context> contextProvider) {
    return new LogModule_ProvideAppLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger provideAppLogger(LogModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAppLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
