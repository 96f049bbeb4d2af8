/*
 * Dagger factory for SignupObservable, which needs no arguments. create() always yields the same
 * holder-held factory, and get() or newInstance() build a new object each call.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class SignupObservable_Factory implements Factory<SignupObservable> {
  @Override
  public SignupObservable get() {
    return newInstance();
  }

  public static SignupObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignupObservable newInstance() {
    return new SignupObservable();
  }

  private static final class InstanceHolder {
    private static final SignupObservable_Factory INSTANCE = new SignupObservable_Factory();
  }
}
