/*
 * Dagger factory for LoginObservable, needing no dependencies. create() reuses one holder-held
 * factory, while every get() creates a fresh LoginObservable.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class LoginObservable_Factory implements Factory<LoginObservable> {
  @Override
  public LoginObservable get() {
    return newInstance();
  }

  public static LoginObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginObservable newInstance() {
    return new LoginObservable();
  }

  private static final class InstanceHolder {
    private static final LoginObservable_Factory INSTANCE = new LoginObservable_Factory();
  }
}
