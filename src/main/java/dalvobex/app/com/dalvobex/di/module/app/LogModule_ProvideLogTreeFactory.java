/*
 * Supplies the Timber.Tree returned by the module's provideLogTree method. get needs no other
 * dependency and forwards the module to a static helper that throws a NullPointerException on a
 * null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class LogModule_ProvideLogTreeFactory implements Factory<Timber.Tree> {
  private final LogModule module;

  public LogModule_ProvideLogTreeFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    // No tree is cached here, so every call asks the module again.
    return provideLogTree(module);
  }

  public static LogModule_ProvideLogTreeFactory create(LogModule module) {
    return new LogModule_ProvideLogTreeFactory(module);
  }

  public static Timber.Tree provideLogTree(LogModule instance) {
    return Preconditions.checkNotNull(instance.provideLogTree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
