/*
 * Supplies WorkProvider objects for Dagger. One factory is shared by all callers, but each get()
 * builds a new WorkProvider.
 */
package dalvobex.app.com.dalvobex.model.workers;

import dagger.internal.Factory;

public final class WorkProvider_Factory implements Factory<WorkProvider> {
  @Override
  public WorkProvider get() {
    return newInstance();
  }

  public static WorkProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkProvider newInstance() {
    return new WorkProvider();
  }

  /**
   * The holder class creates the shared factory only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final WorkProvider_Factory INSTANCE = new WorkProvider_Factory();
  }
}
