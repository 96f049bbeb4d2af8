/*
 * Injects a SearchAllActivity with a dispatching android injector, a search view model and a
 * vendor repository. The providers are stored at construction and read only inside injectMembers,
 * with one get() per field per call, in the order base injector, view model, repository. The
 * static setters write the activity fields directly, so those fields cannot be private.
 */
package dalvobex.app.com.dalvobex.view.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchAllActivity_MembersInjector implements MembersInjector<SearchAllActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchVM> searchVMProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public SearchAllActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> searchVMProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.searchVMProvider = searchVMProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  public static MembersInjector<SearchAllActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> searchVMProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new SearchAllActivity_MembersInjector(androidInjectorProvider, searchVMProvider, vendorRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchAllActivity instance) {
    // No value is cached here, so a second injectMembers on the same activity replaces every field
    // with what the providers return at that time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSearchVM(instance, searchVMProvider.get());
    injectVendorRepository(instance, vendorRepositoryProvider.get());
  }

  public static void injectSearchVM(SearchAllActivity instance, SearchVM searchVM) {
    instance.searchVM = searchVM;
  }

  public static void injectVendorRepository(SearchAllActivity instance,
      VendorRepository vendorRepository) {
    // Stores whatever is passed, null included, since nothing here checks it.
    instance.vendorRepository = vendorRepository;
  }
}
