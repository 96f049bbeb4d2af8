/*
 * Sets the three injected fields of a CashlessAccountInfoActivity: the Android injector, a
 * CashlessVM and a PaymentObservable. The constructor only stores providers. injectMembers reads
 * each one once, in a fixed order, and hands the result to a static setter that writes the
 * activity's field.
 */
package dalvobex.app.com.dalvobex.view.cashless;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;

public final class CashlessAccountInfoActivity_MembersInjector implements MembersInjector<CashlessAccountInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CashlessVM> cashlessVMProvider;

  /**
   * Supplies the payment observable. Whether the activity shares it with other screens is decided
   * by this provider's scope.
   */
  private final Provider<PaymentObservable> observableProvider;

  public CashlessAccountInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CashlessVM> cashlessVMProvider, Provider<PaymentObservable> observableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cashlessVMProvider = cashlessVMProvider;
    this.observableProvider = observableProvider;
  }

  public static MembersInjector<CashlessAccountInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CashlessVM> cashlessVMProvider, Provider<PaymentObservable> observableProvider) {
    return new CashlessAccountInfoActivity_MembersInjector(androidInjectorProvider, cashlessVMProvider, observableProvider);
  }

  @Override
  public void injectMembers(CashlessAccountInfoActivity instance) {
    // The order is base injector, view model, then observable. Every field is set before
    // injectMembers returns, so the activity should not use them earlier.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCashlessVM(instance, cashlessVMProvider.get());
    injectObservable(instance, observableProvider.get());
  }

  /**
   * Plain field assignment, so cashlessVM must not be private in the activity.
   */
  public static void injectCashlessVM(CashlessAccountInfoActivity instance, CashlessVM cashlessVM) {
    instance.cashlessVM = cashlessVM;
  }

  /**
   * Can be called on its own to swap the observable, for example with a test double, without
   * touching the other fields.
   */
  public static void injectObservable(CashlessAccountInfoActivity instance,
      PaymentObservable observable) {
    instance.observable = observable;
  }
}
