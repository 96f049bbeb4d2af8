/*
 * Supplies a PaymentObservable from PaymentGatewayActivityBuilderModule.getObservable, which needs
 * no inputs, so only the module is held. Every get calls the module method again through the
 * static helper, and a null result throws NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;

public final class PaymentGatewayActivityBuilderModule_GetObservableFactory
    implements Factory<PaymentObservable> {
  private final PaymentGatewayActivityBuilderModule module;

  public PaymentGatewayActivityBuilderModule_GetObservableFactory(
      PaymentGatewayActivityBuilderModule module) {
    this.module = module;
  }

  /**
   * Whether calls share one observable depends only on what the module method returns.
   */
  @Override
  public PaymentObservable get() {
    return getObservable(module);
  }

  public static PaymentGatewayActivityBuilderModule_GetObservableFactory create(
      PaymentGatewayActivityBuilderModule module) {
    return new PaymentGatewayActivityBuilderModule_GetObservableFactory(module);
  }

  /**
   * Usable without a factory instance, given only the module.
   */
  public static PaymentObservable getObservable(PaymentGatewayActivityBuilderModule instance) {
    return Preconditions.checkNotNull(
        instance.getObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
