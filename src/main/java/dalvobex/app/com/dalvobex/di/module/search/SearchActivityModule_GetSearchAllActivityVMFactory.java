/*
 * Supplies a SearchVM for the all-results search screen by feeding the activity, the App and a
 * VendorRepository from their providers into SearchActivityModule.getSearchAllActivityVM. create
 * stores the module and the three providers; each get() pulls one value from every provider and
 * passes them to the static helper, which calls the module and rejects a null result. Nothing is
 * cached here, so every get() reaches the module again.
 */
package dalvobex.app.com.dalvobex.di.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchActivityModule_GetSearchAllActivityVMFactory implements Factory<SearchVM> {
  private final SearchActivityModule module;

  private final Provider<SearchAllActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public SearchActivityModule_GetSearchAllActivityVMFactory(SearchActivityModule module,
      Provider<SearchAllActivity> activityProvider, Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    // Java evaluates the arguments left to right, so the activity provider is asked first, then
    // the App, then the repository, all before the module runs; a null provider field fails here
    // with a NullPointerException, not in the constructor.
    return getSearchAllActivityVM(module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static SearchActivityModule_GetSearchAllActivityVMFactory create(
      SearchActivityModule module, Provider<SearchAllActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    return new SearchActivityModule_GetSearchAllActivityVMFactory(module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the shown message when the
   * module returns null, so callers of get() never receive null.
   */
  public static SearchVM getSearchAllActivityVM(SearchActivityModule instance,
      SearchAllActivity activity, App app, VendorRepository vendorRepository) {
    return Preconditions.checkNotNull(instance.getSearchAllActivityVM(activity, app, vendorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
