/*
 * Injects a DashboardActivity with the Android injector and seven more dependencies: a dashboard
 * observable, three view models for the dashboard, search and Lalamart search, a vendor
 * repository, a system helper and a cart view model. Construction only stores one provider per
 * dependency. injectMembers reads each provider once and passes the value to a matching static
 * setter, which assigns the activity field of the same name. Every field is filled in one pass, so
 * the activity should not touch them before injection.
 */
package dalvobex.app.com.dalvobex.view.dashboard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.DashboardObservable;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.model.utils.SystemHelper;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DashboardObservable> dashboardObservableProvider;

  private final Provider<DashboardActivityVM> dashboardActivityVMProvider;

  private final Provider<SearchVM> searchVMProvider;

  private final Provider<LalamartSearchVM> lalamartSearchVMProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  private final Provider<CartVM> cartVMProvider;

  /**
   * Each parameter is kept unchanged. Nothing is resolved here, so a provider that fails only
   * shows up when injectMembers runs.
   */
  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DashboardObservable> dashboardObservableProvider,
      Provider<DashboardActivityVM> dashboardActivityVMProvider,
      Provider<SearchVM> searchVMProvider,
      Provider<LalamartSearchVM> lalamartSearchVMProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<SystemHelper> systemHelperProvider, Provider<CartVM> cartVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dashboardObservableProvider = dashboardObservableProvider;
    this.dashboardActivityVMProvider = dashboardActivityVMProvider;
    this.searchVMProvider = searchVMProvider;
    this.lalamartSearchVMProvider = lalamartSearchVMProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.cartVMProvider = cartVMProvider;
  }

  /**
   * Static entry point that takes the same eight providers in the same order and returns a new
   * injector each time.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DashboardObservable> dashboardObservableProvider,
      Provider<DashboardActivityVM> dashboardActivityVMProvider,
      Provider<SearchVM> searchVMProvider,
      Provider<LalamartSearchVM> lalamartSearchVMProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<SystemHelper> systemHelperProvider, Provider<CartVM> cartVMProvider) {
    // The argument order must match the constructor. The three view-model providers have different
    // types, so a mix-up is caught at compile time.
    return new DashboardActivity_MembersInjector(androidInjectorProvider, dashboardObservableProvider, dashboardActivityVMProvider, searchVMProvider, lalamartSearchVMProvider, vendorRepositoryProvider, systemHelperProvider, cartVMProvider);
  }

    @Override
  public void injectMembers(DashboardActivity instance) {
    // The base-class injector is set first, then the dashboard fields in declaration order. Each
    // get() is called once per injection, so unscoped bindings give this activity its own objects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDashboardObservable(instance, dashboardObservableProvider.get());
    injectDashboardActivityVM(instance, dashboardActivityVMProvider.get());
    injectSearchVM(instance, searchVMProvider.get());
    injectLalamartSearchVM(instance, lalamartSearchVMProvider.get());
    injectVendorRepository(instance, vendorRepositoryProvider.get());
    injectSystemHelper(instance, systemHelperProvider.get());
    // The cart view model is injected last. Whether it is the same object the cart activities
    // receive depends on how its provider is scoped.
    injectCartVM(instance, cartVMProvider.get());
  }

  /**
   * Each setter below writes one field directly, with no checks, so those fields must be visible
   * to this package. They can also be called alone to replace one dependency.
   */
  public static void injectDashboardObservable(DashboardActivity instance,
      DashboardObservable dashboardObservable) {
    instance.dashboardObservable = dashboardObservable;
  }

  public static void injectDashboardActivityVM(DashboardActivity instance,
      DashboardActivityVM dashboardActivityVM) {
    instance.dashboardActivityVM = dashboardActivityVM;
  }

  public static void injectSearchVM(DashboardActivity instance, SearchVM searchVM) {
    instance.searchVM = searchVM;
  }

  public static void injectLalamartSearchVM(DashboardActivity instance,
      LalamartSearchVM lalamartSearchVM) {
    instance.lalamartSearchVM = lalamartSearchVM;
  }

  /**
   * The repository is given to the activity directly, next to the view models, so the activity can
   * use it without going through a view model.
   */
  public static void injectVendorRepository(DashboardActivity instance,
      VendorRepository vendorRepository) {
    instance.vendorRepository = vendorRepository;
  }

  /**
   * SystemHelper is assigned like the others. Its lifetime is whatever its provider gives.
   */
  public static void injectSystemHelper(DashboardActivity instance, SystemHelper systemHelper) {
    instance.systemHelper = systemHelper;
  }

  public static void injectCartVM(DashboardActivity instance, CartVM cartVM) {
    instance.cartVM = cartVM;
  }
}
