/*
 * Supplies the OrderRepository for a CartDeliveryInfoActivity. get() resolves the App first and
 * then the activity, and passes both with the held module to getOrderRepository. If that method
 * returns null, a NullPointerException is thrown.
 */
package dalvobex.app.com.dalvobex.di.module.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity;

public final class CartDeliveryInfoActivityModule_GetOrderRepositoryFactory implements Factory<OrderRepository> {
  private final CartDeliveryInfoActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<CartDeliveryInfoActivity> activityProvider;

  /**
   * The constructor and create take the App provider before the activity provider. This is the
   * reverse of the CartVM factory for the same module, so positional arguments must follow this
   * order.
   */
  public CartDeliveryInfoActivityModule_GetOrderRepositoryFactory(CartDeliveryInfoActivityModule module,
      Provider<App> appProvider, Provider<CartDeliveryInfoActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderRepository get() {
    // Both providers are called once per get(), so a new activity and App lookup happens each
    // time.
    return getOrderRepository(module, appProvider.get(), activityProvider.get());
  }

  public static CartDeliveryInfoActivityModule_GetOrderRepositoryFactory create(
      CartDeliveryInfoActivityModule module, Provider<App> appProvider,
      Provider<CartDeliveryInfoActivity> activityProvider) {
    return new CartDeliveryInfoActivityModule_GetOrderRepositoryFactory(module, appProvider, activityProvider);
  }

  public static OrderRepository getOrderRepository(CartDeliveryInfoActivityModule instance, App app,
      CartDeliveryInfoActivity activity) {
    return Preconditions.checkNotNull(instance.getOrderRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
