/*
 * Gives a PaymentGatewayActivity its Android injector and a CartVM when injectMembers is called,
 * each pulled from a provider held since construction.
 */
package dalvobex.app.com.dalvobex.view.payment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public final class PaymentGatewayActivity_MembersInjector implements MembersInjector<PaymentGatewayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartVM> cartVMProvider;

  public PaymentGatewayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartVM> cartVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cartVMProvider = cartVMProvider;
  }

  /**
   * Static factory that builds the same injector as the public constructor, over the same two
   * providers.
   */
  public static MembersInjector<PaymentGatewayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartVM> cartVMProvider) {
    return new PaymentGatewayActivity_MembersInjector(androidInjectorProvider, cartVMProvider);
  }

  @Override
  public void injectMembers(PaymentGatewayActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The CartVM comes from a new get() on every injectMembers call, so injecting the activity
    // twice replaces the first value with whatever the provider returns next.
    injectCartVM(instance, cartVMProvider.get());
  }

  public static void injectCartVM(PaymentGatewayActivity instance, CartVM cartVM) {
    instance.cartVM = cartVM;
  }
}
