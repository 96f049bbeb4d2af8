/*
 * Supplies a VendorRepository for the all-results search screen by passing the App and the
 * SearchAllActivity from their providers to SearchActivityModule.getVendorRepository. get()
 * resolves both providers on each call and hands them to the static helper. The helper throws a
 * NullPointerException if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity;

public final class SearchActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
  private final SearchActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<SearchAllActivity> activityProvider;

  public SearchActivityModule_GetVendorRepositoryFactory(SearchActivityModule module,
      Provider<App> appProvider, Provider<SearchAllActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VendorRepository get() {
    // The App provider is read before the activity provider because arguments are evaluated left
    // to right.
    return getVendorRepository(module, appProvider.get(), activityProvider.get());
  }

  public static SearchActivityModule_GetVendorRepositoryFactory create(SearchActivityModule module,
      Provider<App> appProvider, Provider<SearchAllActivity> activityProvider) {
    return new SearchActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * Parameters follow the module method's order, App before activity, the reverse of the
   * view-model factory's activity-then-App order.
   */
  public static VendorRepository getVendorRepository(SearchActivityModule instance, App app,
      SearchAllActivity activity) {
    return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
