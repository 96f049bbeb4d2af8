/*
 * Builds the CartVM for a CartPaymentActivity in the same way as for the delivery screen. get()
 * resolves the activity, the App and an OrderRepository, in that order, and passes them with the
 * held CartPaymentActivityModule to getCartVM. A null result becomes a NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.cart.CartPaymentActivity;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public final class CartPaymentActivityModule_GetCartVMFactory implements Factory<CartVM> {
  private final CartPaymentActivityModule module;

  /**
   * Typed to CartPaymentActivity, so the module receives that concrete activity rather than a
   * general Context.
   */
  private final Provider<CartPaymentActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CartPaymentActivityModule_GetCartVMFactory(CartPaymentActivityModule module,
      Provider<CartPaymentActivity> activityProvider, Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CartVM get() {
    // All three providers are asked on each call before the module runs. If one throws, the module
    // method is never reached.
    return getCartVM(module, activityProvider.get(), applicationProvider.get(), orderRepositoryProvider.get());
  }

  public static CartPaymentActivityModule_GetCartVMFactory create(
      CartPaymentActivityModule module, Provider<CartPaymentActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CartPaymentActivityModule_GetCartVMFactory(module, activityProvider, applicationProvider, orderRepositoryProvider);
  }

  public static CartVM getCartVM(CartPaymentActivityModule instance,
      CartPaymentActivity activity, App application, OrderRepository orderRepository) {
    // Static entry point for callers that already hold the activity, App and repository; the null
    // check still applies.
    return Preconditions.checkNotNull(instance.getCartVM(activity, application, orderRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
