/*
 * Supplies a PaymentObservable from PaymentActivityModule.getObservable, which takes no inputs, so
 * the factory holds only the module. Each get calls the module method again through the static
 * helper, which throws NullPointerException if it returns null.
 */
package dalvobex.app.com.dalvobex.di.module.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;

public final class PaymentActivityModule_GetObservableFactory implements Factory<PaymentObservable> {
  private final PaymentActivityModule module;

  public PaymentActivityModule_GetObservableFactory(PaymentActivityModule module) {
    this.module = module;
  }

  @Override
  public PaymentObservable get() {
    return getObservable(module);
  }

  public static PaymentActivityModule_GetObservableFactory create(PaymentActivityModule module) {
    return new PaymentActivityModule_GetObservableFactory(module);
  }

  /**
   * Static so the provision can run with just a module instance.
   */
  public static PaymentObservable getObservable(PaymentActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
