/*
 * Supplies the VendorRepository for the category-list search screen by passing the App and the
 * SearchCategoryListActivity from their providers to
 * SearchCategoryListActivityModule.getVendorRepository. get() resolves both providers on every
 * call and delegates to the static helper, which raises a NullPointerException if the module hands
 * back null.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity;

public final class SearchCategoryListActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
  private final SearchCategoryListActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<SearchCategoryListActivity> activityProvider;

  public SearchCategoryListActivityModule_GetVendorRepositoryFactory(
      SearchCategoryListActivityModule module, Provider<App> appProvider,
      Provider<SearchCategoryListActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VendorRepository get() {
    // Arguments are evaluated left to right, so the App provider is called before the activity
    // provider.
    return getVendorRepository(module, appProvider.get(), activityProvider.get());
  }

  public static SearchCategoryListActivityModule_GetVendorRepositoryFactory create(
      SearchCategoryListActivityModule module, Provider<App> appProvider,
      Provider<SearchCategoryListActivity> activityProvider) {
    return new SearchCategoryListActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * App comes before activity here, mirroring the module method; the view-model factories take the
   * activity first.
   */
  public static VendorRepository getVendorRepository(SearchCategoryListActivityModule instance,
      App app, SearchCategoryListActivity activity) {
    return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
