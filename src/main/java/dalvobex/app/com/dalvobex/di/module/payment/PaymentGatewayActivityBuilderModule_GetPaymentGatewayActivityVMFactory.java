/*
 * Supplies a CartVM for PaymentGatewayActivity from
 * PaymentGatewayActivityBuilderModule.getPaymentGatewayActivityVM, passing it the activity, the
 * App and an OrderRepository. Each get reads all three providers and calls the static helper,
 * which refuses a null view model. The repository arrives through its own provider, so how it is
 * created is decided by that binding and not by anything in this factory.
 */
package dalvobex.app.com.dalvobex.di.module.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public final class PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory
    implements Factory<CartVM> {
  private final PaymentGatewayActivityBuilderModule module;

  private final Provider<PaymentGatewayActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory(
      PaymentGatewayActivityBuilderModule module,
      Provider<PaymentGatewayActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Arguments are read left to right: activity, application, then repository; an exception from
   * any provider aborts the call before the module method runs.
   */
  @Override
  public CartVM get() {
    return getPaymentGatewayActivityVM(module, activityProvider.get(), applicationProvider.get(), orderRepositoryProvider.get());
  }

  public static PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory create(
      PaymentGatewayActivityBuilderModule module,
      Provider<PaymentGatewayActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new PaymentGatewayActivityBuilderModule_GetPaymentGatewayActivityVMFactory(
        module, activityProvider, applicationProvider, orderRepositoryProvider);
  }

  /**
   * Static so the provision can run with inputs that are already resolved; a null from the module
   * becomes a NullPointerException with the message below.
   */
  public static CartVM getPaymentGatewayActivityVM(
      PaymentGatewayActivityBuilderModule instance,
      PaymentGatewayActivity activity,
      App application,
      OrderRepository orderRepository) {
    return Preconditions.checkNotNull(
        instance.getPaymentGatewayActivityVM(activity, application, orderRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
