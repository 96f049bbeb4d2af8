/*
 * Supplies a PaymentRepository built by PaymentActivityModule.getPaymentRepository from the App
 * and the AddPaymentMethodActivity. get reads both providers and passes them through the static
 * helper, which rejects null. No instance is kept, so each get calls the module method afresh.
 */
package dalvobex.app.com.dalvobex.di.module.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity;

public final class PaymentActivityModule_GetPaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final PaymentActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<AddPaymentMethodActivity> activityProvider;

  public PaymentActivityModule_GetPaymentRepositoryFactory(
      PaymentActivityModule module,
      Provider<App> appProvider,
      Provider<AddPaymentMethodActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * The app is read before the activity, and the module method receives them in that order.
   */
  @Override
  public PaymentRepository get() {
    return getPaymentRepository(module, appProvider.get(), activityProvider.get());
  }

  public static PaymentActivityModule_GetPaymentRepositoryFactory create(
      PaymentActivityModule module,
      Provider<App> appProvider,
      Provider<AddPaymentMethodActivity> activityProvider) {
    return new PaymentActivityModule_GetPaymentRepositoryFactory(
        module, appProvider, activityProvider);
  }

  /**
   * Static form of the provision; a null return from the module becomes a NullPointerException
   * carrying this message.
   */
  public static PaymentRepository getPaymentRepository(
      PaymentActivityModule instance, App app, AddPaymentMethodActivity activity) {
    return Preconditions.checkNotNull(
        instance.getPaymentRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
