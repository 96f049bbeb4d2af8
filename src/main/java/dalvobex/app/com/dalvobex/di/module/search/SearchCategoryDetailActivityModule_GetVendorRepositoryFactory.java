/*
 * Provides the VendorRepository for the category-detail search screen by passing the App and the
 * SearchCategoryDetailActivity to SearchCategoryDetailActivityModule.getVendorRepository. create
 * and the constructor keep the module and two providers, and get() reads both providers on every
 * call before delegating. A null repository from the module is turned into a NullPointerException
 * by the static helper.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity;

public final class SearchCategoryDetailActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
  private final SearchCategoryDetailActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<SearchCategoryDetailActivity> activityProvider;

  public SearchCategoryDetailActivityModule_GetVendorRepositoryFactory(
      SearchCategoryDetailActivityModule module, Provider<App> appProvider,
      Provider<SearchCategoryDetailActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VendorRepository get() {
    // The App is obtained before the activity since Java evaluates arguments left to right;
    // nothing from earlier calls is reused.
    return getVendorRepository(module, appProvider.get(), activityProvider.get());
  }

  public static SearchCategoryDetailActivityModule_GetVendorRepositoryFactory create(
      SearchCategoryDetailActivityModule module, Provider<App> appProvider,
      Provider<SearchCategoryDetailActivity> activityProvider) {
    return new SearchCategoryDetailActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * Argument order here is App then activity, matching the module method rather than the
   * view-model factories.
   */
  public static VendorRepository getVendorRepository(
      SearchCategoryDetailActivityModule instance, App app,
      SearchCategoryDetailActivity activity) {
    return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
