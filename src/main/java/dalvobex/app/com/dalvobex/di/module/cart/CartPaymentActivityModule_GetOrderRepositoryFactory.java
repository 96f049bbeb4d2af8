/*
 * Supplies the OrderRepository for a CartPaymentActivity. get() resolves the App and then the
 * activity, and hands both with the held module to getOrderRepository, turning a null result into
 * a NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity;

public final class CartPaymentActivityModule_GetOrderRepositoryFactory implements Factory<OrderRepository> {
  private final CartPaymentActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<CartPaymentActivity> activityProvider;

  /**
   * The App provider comes before the activity provider here, unlike the CartVM factory's
   * activity-first order. Positional arguments to this constructor and to create must follow it.
   */
  public CartPaymentActivityModule_GetOrderRepositoryFactory(CartPaymentActivityModule module,
      Provider<App> appProvider, Provider<CartPaymentActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderRepository get() {
    // Each call asks both providers again and reruns the module method.
    return getOrderRepository(module, appProvider.get(), activityProvider.get());
  }

  public static CartPaymentActivityModule_GetOrderRepositoryFactory create(
      CartPaymentActivityModule module, Provider<App> appProvider,
      Provider<CartPaymentActivity> activityProvider) {
    return new CartPaymentActivityModule_GetOrderRepositoryFactory(module, appProvider, activityProvider);
  }

  public static OrderRepository getOrderRepository(CartPaymentActivityModule instance, App app,
      CartPaymentActivity activity) {
    return Preconditions.checkNotNull(instance.getOrderRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
