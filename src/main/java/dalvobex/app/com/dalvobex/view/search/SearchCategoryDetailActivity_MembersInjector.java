/*
 * Supplies a SearchCategoryDetailActivity with a dispatching android injector, a SearchVM and a
 * VendorRepository. It holds one provider for each and, on injectMembers, pulls one value from
 * each provider and writes it into the activity. Nothing is resolved at construction, and create
 * is a static shortcut to the constructor with the same arguments in the same order.
 */
package dalvobex.app.com.dalvobex.view.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchCategoryDetailActivity_MembersInjector implements MembersInjector<SearchCategoryDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the activity field named vm, which is set through injectVm.
   */
  private final Provider<SearchVM> vmProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public SearchCategoryDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> vmProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  public static MembersInjector<SearchCategoryDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> vmProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    return new SearchCategoryDetailActivity_MembersInjector(androidInjectorProvider, vmProvider, vendorRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchCategoryDetailActivity instance) {
    // The base-class injector goes first, then vm, then the repository, so a provider that throws
    // stops injection here and leaves the later fields unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectVendorRepository(instance, vendorRepositoryProvider.get());
  }

  public static void injectVm(SearchCategoryDetailActivity instance, SearchVM vm) {
    // Plain assignment into a non-private field of the activity, which can also be called on its
    // own to set vm without the other dependencies.
    instance.vm = vm;
  }

  public static void injectVendorRepository(SearchCategoryDetailActivity instance,
      VendorRepository vendorRepository) {
    instance.vendorRepository = vendorRepository;
  }
}
