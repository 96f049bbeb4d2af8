/*
 * Provides the SearchVM for the search dashboard by passing the SearchDashboardActivity, the App
 * and a VendorRepository to SearchDashboardActivityModule.getSearchDashboardActivityVM. The
 * constructor and create store the module and providers without calling them. Each get() resolves
 * all three providers and sends the values through the static helper, which calls the module and
 * turns a null result into a NullPointerException. The class holds no result, so every get()
 * reaches the module anew.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchDashboardActivityModule_GetSearchDashboardActivityVMFactory implements Factory<SearchVM> {
  private final SearchDashboardActivityModule module;

  private final Provider<SearchDashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * No argument is null-checked here; a null provider fails later, inside get().
   */
  public SearchDashboardActivityModule_GetSearchDashboardActivityVMFactory(
      SearchDashboardActivityModule module,
      Provider<SearchDashboardActivity> activityProvider, Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    // Values are fetched activity first, then App, then repository, before the module method is
    // entered.
    return getSearchDashboardActivityVM(module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static SearchDashboardActivityModule_GetSearchDashboardActivityVMFactory create(
      SearchDashboardActivityModule module,
      Provider<SearchDashboardActivity> activityProvider, Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new SearchDashboardActivityModule_GetSearchDashboardActivityVMFactory(module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws with the shown message when the module yields null.
   */
  public static SearchVM getSearchDashboardActivityVM(SearchDashboardActivityModule instance,
      SearchDashboardActivity activity, App app, VendorRepository vendorRepository) {
    return Preconditions.checkNotNull(instance.getSearchDashboardActivityVM(activity, app, vendorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
