/*
 * Injects a SavedCashlessAccountActivity: it sets the Android injector used by the
 * DaggerAppCompatActivity base, then a CashlessVM. The providers are stored at construction and
 * only read when injectMembers runs.
 */
package dalvobex.app.com.dalvobex.view.cashless;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM;

public final class SavedCashlessAccountActivity_MembersInjector implements MembersInjector<SavedCashlessAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CashlessVM> cashlessVMProvider;

  public SavedCashlessAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CashlessVM> cashlessVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cashlessVMProvider = cashlessVMProvider;
  }

  public static MembersInjector<SavedCashlessAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CashlessVM> cashlessVMProvider) {
    // Each call makes a new injector around the given providers. No instance is cached here.
    return new SavedCashlessAccountActivity_MembersInjector(androidInjectorProvider, cashlessVMProvider);
  }

  @Override
  public void injectMembers(SavedCashlessAccountActivity instance) {
    // The view model comes from its own provider, so it is the same object as in other cashless
    // screens only when that binding is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCashlessVM(instance, cashlessVMProvider.get());
  }

  /**
   * Writes the field directly and does no null check.
   */
  public static void injectCashlessVM(SavedCashlessAccountActivity instance, CashlessVM cashlessVM) {
    instance.cashlessVM = cashlessVM;
  }
}
