/*
 * Builds the CartVM for a CartDeliveryInfoActivity. get() resolves the activity, the App and an
 * OrderRepository from three providers, in that order, and passes them with the held module to its
 * getCartVM. A null view model from the module stops with a NullPointerException rather than
 * reaching the activity.
 */
package dalvobex.app.com.dalvobex.di.module.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.cart.CartDeliveryInfoActivity;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public final class CartDeliveryInfoActivityModule_GetCartVMFactory implements Factory<CartVM> {
  private final CartDeliveryInfoActivityModule module;

  private final Provider<CartDeliveryInfoActivity> activityProvider;

  private final Provider<App> applicationProvider;

  /**
   * The repository arrives through its own provider, so the CartVM receives whatever instance that
   * provider yields at the time of each get().
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  public CartDeliveryInfoActivityModule_GetCartVMFactory(CartDeliveryInfoActivityModule module,
      Provider<CartDeliveryInfoActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CartVM get() {
    return getCartVM(module, activityProvider.get(), applicationProvider.get(), orderRepositoryProvider.get());
  }

  public static CartDeliveryInfoActivityModule_GetCartVMFactory create(
      CartDeliveryInfoActivityModule module, Provider<CartDeliveryInfoActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CartDeliveryInfoActivityModule_GetCartVMFactory(module, activityProvider, applicationProvider, orderRepositoryProvider);
  }

  public static CartVM getCartVM(CartDeliveryInfoActivityModule instance,
      CartDeliveryInfoActivity activity, App application, OrderRepository orderRepository) {
    // Parameters here are ordered activity, application, repository, matching the module call.
    // This static form lets a caller supply all three values directly.
    return Preconditions.checkNotNull(instance.getCartVM(activity, application, orderRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
