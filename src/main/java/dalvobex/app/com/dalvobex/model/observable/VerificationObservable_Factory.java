/*
 * Dagger factory for VerificationObservable, which takes no constructor arguments. create()
 * returns one shared factory from InstanceHolder, while each get() call produces a separate
 * VerificationObservable.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class VerificationObservable_Factory implements Factory<VerificationObservable> {
  @Override
  public VerificationObservable get() {
    return newInstance();
  }

  public static VerificationObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationObservable newInstance() {
    return new VerificationObservable();
  }

  private static final class InstanceHolder {
    private static final VerificationObservable_Factory INSTANCE = new VerificationObservable_Factory();
  }
}
