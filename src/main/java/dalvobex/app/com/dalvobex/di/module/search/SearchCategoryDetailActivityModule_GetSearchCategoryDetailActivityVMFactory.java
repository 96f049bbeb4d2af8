/*
 * Builds the SearchVM for the category-detail search screen by handing
 * SearchCategoryDetailActivityModule.getSearchCategoryDetailActivityVM the screen's activity, the
 * App and a VendorRepository. The constructor and create only store the module and providers, and
 * no provider is touched until get(). Each get() resolves all three providers afresh and routes
 * them through the static helper, which guards against a null view model. Whether repeated calls
 * yield the same SearchVM depends only on the module method, since this class keeps no instance of
 * its own.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchCategoryDetailActivityModule_GetSearchCategoryDetailActivityVMFactory implements Factory<SearchVM> {
  private final SearchCategoryDetailActivityModule module;

  private final Provider<SearchCategoryDetailActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * The providers are stored unchecked, so a null one is only noticed when get() dereferences it.
   */
  public SearchCategoryDetailActivityModule_GetSearchCategoryDetailActivityVMFactory(
      SearchCategoryDetailActivityModule module,
      Provider<SearchCategoryDetailActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    // Provider values are fetched in argument order (activity, App, repository) before the module
    // method runs.
    return getSearchCategoryDetailActivityVM(module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static SearchCategoryDetailActivityModule_GetSearchCategoryDetailActivityVMFactory create(
      SearchCategoryDetailActivityModule module,
      Provider<SearchCategoryDetailActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    return new SearchCategoryDetailActivityModule_GetSearchCategoryDetailActivityVMFactory(module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  /**
   * Throws a NullPointerException with the shown message if the module returns null instead of
   * passing null on.
   */
  public static SearchVM getSearchCategoryDetailActivityVM(
      SearchCategoryDetailActivityModule instance, SearchCategoryDetailActivity activity,
      App app, VendorRepository vendorRepository) {
    return Preconditions.checkNotNull(instance.getSearchCategoryDetailActivityVM(activity, app, vendorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
