/*
 * Hands out the WorkManager returned by the held WorkersModule's provideWorkManager. That method
 * takes no inputs, so this factory needs no providers. A null return raises a
 * NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkersModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkersModule module;

  public WorkersModule_ProvideWorkManagerFactory(WorkersModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module);
  }

  public static WorkersModule_ProvideWorkManagerFactory create(WorkersModule module) {
    return new WorkersModule_ProvideWorkManagerFactory(module);
  }

  /**
   * Every get() reaches here and calls the module method again.
   */
  public static WorkManager provideWorkManager(WorkersModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
