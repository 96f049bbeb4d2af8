/*
 * Produces the SearchVM for the category-list search screen from the activity, the App and a
 * VendorRepository, through SearchCategoryListActivityModule.getSearchCategoryListActivityVM.
 * create and the constructor keep the module and three providers without resolving them. get()
 * asks each provider for a value on every call and passes the results to the static helper, which
 * invokes the module and refuses a null view model. No result is held here, so caching, if any, is
 * the module's or the providers' concern.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchCategoryListActivityModule_GetSearchCategoryListActivityVMFactory implements Factory<SearchVM> {
  private final SearchCategoryListActivityModule module;

  private final Provider<SearchCategoryListActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Providers are kept as given; a null one surfaces only as a NullPointerException on the first
   * get().
   */
  public SearchCategoryListActivityModule_GetSearchCategoryListActivityVMFactory(
      SearchCategoryListActivityModule module,
      Provider<SearchCategoryListActivity> activityProvider, Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    // The activity, App and repository providers are read in that order, each on every call.
    return getSearchCategoryListActivityVM(module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static SearchCategoryListActivityModule_GetSearchCategoryListActivityVMFactory create(
      SearchCategoryListActivityModule module,
      Provider<SearchCategoryListActivity> activityProvider, Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new SearchCategoryListActivityModule_GetSearchCategoryListActivityVMFactory(module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the shown message, so get() never
   * returns null.
   */
  public static SearchVM getSearchCategoryListActivityVM(SearchCategoryListActivityModule instance,
      SearchCategoryListActivity activity, App app, VendorRepository vendorRepository) {
    return Preconditions.checkNotNull(instance.getSearchCategoryListActivityVM(activity, app, vendorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
