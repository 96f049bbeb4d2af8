/*
 * Dagger factory for LalamartObservable, which has no constructor arguments. The factory itself is
 * shared, but the objects it hands out are not.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class LalamartObservable_Factory implements Factory<LalamartObservable> {
  @Override
  public LalamartObservable get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, held lazily in InstanceHolder.
   */
  public static LalamartObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LalamartObservable newInstance() {
    return new LalamartObservable();
  }

  private static final class InstanceHolder {
    private static final LalamartObservable_Factory INSTANCE = new LalamartObservable_Factory();
  }
}
