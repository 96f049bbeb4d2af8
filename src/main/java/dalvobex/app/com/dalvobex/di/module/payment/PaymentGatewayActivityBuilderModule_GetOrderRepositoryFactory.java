/*
 * Supplies an OrderRepository for PaymentGatewayActivity by passing the App and the activity, read
 * from their providers, to PaymentGatewayActivityBuilderModule.getOrderRepository. The static
 * helper makes the call and rejects a null repository with a NullPointerException. Its shape
 * matches the tracking module's repository factory, but it is bound to a different module and
 * activity type.
 */
package dalvobex.app.com.dalvobex.di.module.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity;

public final class PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory
    implements Factory<OrderRepository> {
  private final PaymentGatewayActivityBuilderModule module;

  private final Provider<App> appProvider;

  private final Provider<PaymentGatewayActivity> activityProvider;

  public PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory(
      PaymentGatewayActivityBuilderModule module,
      Provider<App> appProvider,
      Provider<PaymentGatewayActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call reads the app provider, then the activity provider, then runs the module method;
   * nothing is stored between calls.
   */
  @Override
  public OrderRepository get() {
    return getOrderRepository(module, appProvider.get(), activityProvider.get());
  }

  public static PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory create(
      PaymentGatewayActivityBuilderModule module,
      Provider<App> appProvider,
      Provider<PaymentGatewayActivity> activityProvider) {
    return new PaymentGatewayActivityBuilderModule_GetOrderRepositoryFactory(
        module, appProvider, activityProvider);
  }

  /**
   * The message below is the text of the NullPointerException thrown when the module returns null.
   */
  public static OrderRepository getOrderRepository(
      PaymentGatewayActivityBuilderModule instance, App app, PaymentGatewayActivity activity) {
    return Preconditions.checkNotNull(
        instance.getOrderRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
