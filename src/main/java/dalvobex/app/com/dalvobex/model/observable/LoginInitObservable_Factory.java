/*
 * Supplies LoginInitObservable to Dagger with no inputs. get() calls newInstance(), so every
 * request receives a separate object.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class LoginInitObservable_Factory implements Factory<LoginInitObservable> {
  @Override
  public LoginInitObservable get() {
    return newInstance();
  }

  /**
   * Returns the single factory built lazily in InstanceHolder.
   */
  public static LoginInitObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginInitObservable newInstance() {
    return new LoginInitObservable();
  }

  private static final class InstanceHolder {
    private static final LoginInitObservable_Factory INSTANCE = new LoginInitObservable_Factory();
  }
}
