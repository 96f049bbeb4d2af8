/*
 * Fills the injected fields of a CartDeliveryInfoActivity. injectMembers first sets the Android
 * injector that the DaggerAppCompatActivity base uses for its own children, then the cart view
 * model. The providers are kept and only read inside injectMembers, so each injection gets
 * whatever they return at that moment.
 */
package dalvobex.app.com.dalvobex.view.cart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public final class CartDeliveryInfoActivity_MembersInjector implements MembersInjector<CartDeliveryInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartVM> cartVMProvider;

  public CartDeliveryInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartVM> cartVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartVMProvider = cartVMProvider;
  }

  public static MembersInjector<CartDeliveryInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartVM> cartVMProvider) {
    return new CartDeliveryInfoActivity_MembersInjector(androidInjectorProvider, cartVMProvider);
  }

  @Override
  public void injectMembers(CartDeliveryInfoActivity instance) {
    // The base-class injector is set before this class's own field, and both are set in one call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCartVM(instance, cartVMProvider.get());
  }

  /**
   * Static so that tests or other code can set the field without an injector object. It writes the
   * field directly, so cartVM must stay visible to this package.
   */
  public static void injectCartVM(CartDeliveryInfoActivity instance, CartVM cartVM) {
    instance.cartVM = cartVM;
  }
}
