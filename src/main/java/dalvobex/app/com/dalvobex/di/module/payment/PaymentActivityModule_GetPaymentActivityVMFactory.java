/*
 * Supplies a PaymentVM for AddPaymentMethodActivity by combining three injected inputs: the
 * activity, the App and a PaymentRepository. Each get reads all three providers and hands the
 * values to PaymentActivityModule.getPaymentActivityVM through the static helper, which refuses a
 * null view model. The repository comes from its own provider, so each get also obtains a
 * repository through that binding.
 */
package dalvobex.app.com.dalvobex.di.module.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository;
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity;
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM;

public final class PaymentActivityModule_GetPaymentActivityVMFactory implements Factory<PaymentVM> {
  private final PaymentActivityModule module;

  private final Provider<AddPaymentMethodActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentActivityModule_GetPaymentActivityVMFactory(
      PaymentActivityModule module,
      Provider<AddPaymentMethodActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Providers are read left to right, activity, application, then repository; an exception from
   * any of them stops the call before the module method runs.
   */
  @Override
  public PaymentVM get() {
    return getPaymentActivityVM(module, activityProvider.get(), applicationProvider.get(), paymentRepositoryProvider.get());
  }

  public static PaymentActivityModule_GetPaymentActivityVMFactory create(
      PaymentActivityModule module,
      Provider<AddPaymentMethodActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentActivityModule_GetPaymentActivityVMFactory(
        module, activityProvider, applicationProvider, paymentRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module method returns null.
   */
  public static PaymentVM getPaymentActivityVM(
      PaymentActivityModule instance,
      AddPaymentMethodActivity activity,
      App application,
      PaymentRepository paymentRepository) {
    return Preconditions.checkNotNull(
        instance.getPaymentActivityVM(activity, application, paymentRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
