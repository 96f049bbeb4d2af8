/*
 * Sets up a WalletDashboardActivity by assigning its Android injector, a WalletVM to vm and a
 * WalletObservable to ob, each fetched from the provider given at construction. Here the view
 * model comes before the observable, both in the constructor parameters and in the injection
 * order.
 */
package dalvobex.app.com.dalvobex.view.wallet;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.WalletObservable;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public final class WalletDashboardActivity_MembersInjector
    implements MembersInjector<WalletDashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalletVM> vmProvider;

  private final Provider<WalletObservable> obProvider;

  public WalletDashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletVM> vmProvider,
      Provider<WalletObservable> obProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.obProvider = obProvider;
  }

  public static MembersInjector<WalletDashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletVM> vmProvider,
      Provider<WalletObservable> obProvider) {
    return new WalletDashboardActivity_MembersInjector(
        androidInjectorProvider, vmProvider, obProvider);
  }

  @Override
  public void injectMembers(WalletDashboardActivity instance) {
    // Each get() runs once per injection. A second injectMembers call on the same activity
    // overwrites all three fields with the results of new get() calls.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectOb(instance, obProvider.get());
  }

  public static void injectVm(WalletDashboardActivity instance, WalletVM vm) {
    // Replaces any earlier vm without checking or clearing it.
    instance.vm = vm;
  }

  public static void injectOb(WalletDashboardActivity instance, WalletObservable ob) {
    instance.ob = ob;
  }
}
