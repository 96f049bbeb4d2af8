/*
 * Hands out the WorkProvider returned by WorkersModule.provideWorkProvider, with no other
 * dependencies. A null return is turned into a NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.workers.WorkProvider;

public final class WorkersModule_ProvideWorkProviderFactory implements Factory<WorkProvider> {
  private final WorkersModule module;

  public WorkersModule_ProvideWorkProviderFactory(WorkersModule module) {
    this.module = module;
  }

  @Override
  public WorkProvider get() {
    // Nothing is cached here: each call goes back to the module. Any sharing of one WorkProvider
    // has to come from the module or from a wrapper around this factory.
    return provideWorkProvider(module);
  }

  public static WorkersModule_ProvideWorkProviderFactory create(WorkersModule module) {
    return new WorkersModule_ProvideWorkProviderFactory(module);
  }

  public static WorkProvider provideWorkProvider(WorkersModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
