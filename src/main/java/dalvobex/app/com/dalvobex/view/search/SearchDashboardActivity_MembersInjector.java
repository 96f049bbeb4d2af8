/*
 * Supplies a SearchDashboardActivity with four dependencies: the dispatching android injector, a
 * SearchVM, a VendorRepository and a SearchObservable. The constructor and create only store the
 * providers. Values come from one get() per provider inside injectMembers, which assigns them in
 * that order, the first through the shared AppCompat activity helper and the rest through this
 * class's static setters.
 */
package dalvobex.app.com.dalvobex.view.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.SearchObservable;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchDashboardActivity_MembersInjector implements MembersInjector<SearchDashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchVM> vmProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Provider for the observable that injectSearchObservable writes into the activity's
   * searchObservable field.
   */
  private final Provider<SearchObservable> searchObservableProvider;

  public SearchDashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> vmProvider, Provider<VendorRepository> vendorRepositoryProvider,
      Provider<SearchObservable> searchObservableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.searchObservableProvider = searchObservableProvider;
  }

  public static MembersInjector<SearchDashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> vmProvider, Provider<VendorRepository> vendorRepositoryProvider,
      Provider<SearchObservable> searchObservableProvider) {
    return new SearchDashboardActivity_MembersInjector(androidInjectorProvider, vmProvider, vendorRepositoryProvider, searchObservableProvider);
  }

  @Override
  public void injectMembers(SearchDashboardActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectVendorRepository(instance, vendorRepositoryProvider.get());
    // This is the last step, so if an earlier get() throws, this field is left as it was.
    injectSearchObservable(instance, searchObservableProvider.get());
  }

  public static void injectVm(SearchDashboardActivity instance, SearchVM vm) {
    // Each setter is a single direct write with no null check, and the activity field it writes
    // must not be private.
    instance.vm = vm;
  }

  public static void injectVendorRepository(SearchDashboardActivity instance,
      VendorRepository vendorRepository) {
    instance.vendorRepository = vendorRepository;
  }

  public static void injectSearchObservable(SearchDashboardActivity instance,
      SearchObservable searchObservable) {
    // Public and static, so it can set this one field without building the injector or touching
    // the other three.
    instance.searchObservable = searchObservable;
  }
}
