/*
 * Fills the dependency fields of an AddPaymentMethodActivity from three providers kept at
 * construction. injectMembers first hands the activity its Android injector through the shared
 * DaggerAppCompatActivity helper. It then assigns a PaymentVM and a PaymentObservable straight
 * into the activity's fields.
 */
package dalvobex.app.com.dalvobex.view.payment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.PaymentObservable;
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM;

public final class AddPaymentMethodActivity_MembersInjector implements MembersInjector<AddPaymentMethodActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentVM> paymentVMProvider;

  private final Provider<PaymentObservable> observableProvider;

  public AddPaymentMethodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentVM> paymentVMProvider, Provider<PaymentObservable> observableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.paymentVMProvider = paymentVMProvider;
    this.observableProvider = observableProvider;
  }

  public static MembersInjector<AddPaymentMethodActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentVM> paymentVMProvider, Provider<PaymentObservable> observableProvider) {
    return new AddPaymentMethodActivity_MembersInjector(androidInjectorProvider, paymentVMProvider, observableProvider);
  }

  @Override
  public void injectMembers(AddPaymentMethodActivity instance) {
    // Fields are set in this order, and each get() runs only when its field is reached. If a
    // provider throws here, the later fields stay unassigned while the earlier ones already hold
    // values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPaymentVM(instance, paymentVMProvider.get());
    injectObservable(instance, observableProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null paymentVM is stored as-is; the
   * activity field must be visible from this package.
   */
  public static void injectPaymentVM(AddPaymentMethodActivity instance, PaymentVM paymentVM) {
    instance.paymentVM = paymentVM;
  }

  public static void injectObservable(AddPaymentMethodActivity instance,
      PaymentObservable observable) {
    instance.observable = observable;
  }
}
