/*
 * Lets Dagger obtain MobileVerificationObservable, which takes no arguments. One factory is shared
 * through InstanceHolder and built on the first create() call, and get() still constructs a new
 * observable each time it is called.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class MobileVerificationObservable_Factory implements Factory<MobileVerificationObservable> {
  @Override
  public MobileVerificationObservable get() {
    return newInstance();
  }

  public static MobileVerificationObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileVerificationObservable newInstance() {
    return new MobileVerificationObservable();
  }

  private static final class InstanceHolder {
    private static final MobileVerificationObservable_Factory INSTANCE = new MobileVerificationObservable_Factory();
  }
}
