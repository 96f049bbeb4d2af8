/*
 * Builds HomePageObservable for Dagger without any dependencies. Each get() makes a new instance
 * through newInstance().
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class HomePageObservable_Factory implements Factory<HomePageObservable> {
  @Override
  public HomePageObservable get() {
    return newInstance();
  }

  public static HomePageObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePageObservable newInstance() {
    return new HomePageObservable();
  }

  /**
   * The JVM creates this shared factory only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final HomePageObservable_Factory INSTANCE = new HomePageObservable_Factory();
  }
}
