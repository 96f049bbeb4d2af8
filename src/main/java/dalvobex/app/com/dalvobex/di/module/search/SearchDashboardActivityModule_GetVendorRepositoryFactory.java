/*
 * Supplies the VendorRepository for the search dashboard by passing the App and the
 * SearchDashboardActivity from their providers to
 * SearchDashboardActivityModule.getVendorRepository. The constructor and create keep the module
 * and both providers, and get() resolves both on every call before delegating. The static helper
 * rejects a null repository with a NullPointerException.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity;

public final class SearchDashboardActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
  private final SearchDashboardActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<SearchDashboardActivity> activityProvider;

  public SearchDashboardActivityModule_GetVendorRepositoryFactory(
      SearchDashboardActivityModule module, Provider<App> appProvider,
      Provider<SearchDashboardActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VendorRepository get() {
    // The App provider is called before the activity provider, following left-to-right argument
    // evaluation.
    return getVendorRepository(module, appProvider.get(), activityProvider.get());
  }

  public static SearchDashboardActivityModule_GetVendorRepositoryFactory create(
      SearchDashboardActivityModule module, Provider<App> appProvider,
      Provider<SearchDashboardActivity> activityProvider) {
    return new SearchDashboardActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * App precedes activity to match the module method, the opposite of the dashboard view-model
   * factory.
   */
  public static VendorRepository getVendorRepository(SearchDashboardActivityModule instance,
      App app, SearchDashboardActivity activity) {
    return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
