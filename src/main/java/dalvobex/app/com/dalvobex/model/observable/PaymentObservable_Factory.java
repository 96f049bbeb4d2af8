/*
 * Dagger factory for PaymentObservable with no dependencies. create() hands out one lazily built
 * shared factory, and get() creates a new PaymentObservable on every call.
 */
package dalvobex.app.com.dalvobex.model.observable;

import dagger.internal.Factory;

public final class PaymentObservable_Factory implements Factory<PaymentObservable> {
  @Override
  public PaymentObservable get() {
    return newInstance();
  }

  public static PaymentObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentObservable newInstance() {
    return new PaymentObservable();
  }

  private static final class InstanceHolder {
    private static final PaymentObservable_Factory INSTANCE = new PaymentObservable_Factory();
  }
}
