/*
 * Fills a CartPaymentActivity's fields the same way as the delivery-info injector: the Android
 * injector first, then a CartVM taken from its provider. Nothing is read from the providers until
 * injectMembers is called.
 */
package dalvobex.app.com.dalvobex.view.cart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public final class CartPaymentActivity_MembersInjector implements MembersInjector<CartPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartVM> cartVMProvider;

  public CartPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartVM> cartVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartVMProvider = cartVMProvider;
  }

  public static MembersInjector<CartPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartVM> cartVMProvider) {
    return new CartPaymentActivity_MembersInjector(androidInjectorProvider, cartVMProvider);
  }

  @Override
  public void injectMembers(CartPaymentActivity instance) {
    // Each call reads both providers afresh, so two activities share one CartVM only if that
    // provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartVM(instance, cartVMProvider.get());
  }

  /**
   * Direct field write with no null check. Whatever the provider returns, null included, lands in
   * the activity.
   */
  public static void injectCartVM(CartPaymentActivity instance, CartVM cartVM) {
    instance.cartVM = cartVM;
  }
}
