/*
 * Gives Dagger a way to build EatObservable, which needs no dependencies. create() returns one
 * lazily held shared factory, while get() and newInstance() return a new object on each call.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class EatObservable_Factory implements Factory<EatObservable> {
  @Override
  public EatObservable get() {
    return newInstance();
  }

  public static EatObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EatObservable newInstance() {
    return new EatObservable();
  }

  private static final class InstanceHolder {
    private static final EatObservable_Factory INSTANCE = new EatObservable_Factory();
  }
}
