/*
 * Injects a WalletCreationLoadingActivity with a DashboardObservable and a DashboardActivityVM,
 * alongside the Android injector for its DaggerAppCompatActivity base. create and the public
 * constructor both build the same injector, which holds three providers. injectMembers pulls one
 * value from each provider and passes it to the matching static setter, which writes the activity
 * field directly.
 */
package dalvobex.app.com.dalvobex.view.wallet;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.DashboardObservable;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;

public final class WalletCreationLoadingActivity_MembersInjector
    implements MembersInjector<WalletCreationLoadingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider is typed to dashboard classes, so changing the activity's field types means
   * changing these provider types and setter parameters too.
   */
  private final Provider<DashboardObservable> dashboardObservableProvider;

  private final Provider<DashboardActivityVM> dashboardActivityVMProvider;

  public WalletCreationLoadingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DashboardObservable> dashboardObservableProvider,
      Provider<DashboardActivityVM> dashboardActivityVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dashboardObservableProvider = dashboardObservableProvider;
    this.dashboardActivityVMProvider = dashboardActivityVMProvider;
  }

  public static MembersInjector<WalletCreationLoadingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DashboardObservable> dashboardObservableProvider,
      Provider<DashboardActivityVM> dashboardActivityVMProvider) {
    return new WalletCreationLoadingActivity_MembersInjector(
        androidInjectorProvider, dashboardObservableProvider, dashboardActivityVMProvider);
  }

  @Override
  public void injectMembers(WalletCreationLoadingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The observable is assigned before the view model, so the view model field is still unset
    // when dashboardObservable is written.
    injectDashboardObservable(instance, dashboardObservableProvider.get());
    injectDashboardActivityVM(instance, dashboardActivityVMProvider.get());
  }

  public static void injectDashboardObservable(
      WalletCreationLoadingActivity instance, DashboardObservable dashboardObservable) {
    // This setter does not use the provider. It can be called on its own, for example in a test,
    // to place a chosen DashboardObservable on the activity.
    instance.dashboardObservable = dashboardObservable;
  }

  public static void injectDashboardActivityVM(
      WalletCreationLoadingActivity instance, DashboardActivityVM dashboardActivityVM) {
    instance.dashboardActivityVM = dashboardActivityVM;
  }
}
