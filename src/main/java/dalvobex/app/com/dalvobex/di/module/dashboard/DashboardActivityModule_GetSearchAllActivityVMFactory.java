/*
 * Produces a SearchVM through the module method named getSearchAllActivityVM, giving it a
 * DashboardActivity, the App and a VendorRepository taken from providers. get() resolves those
 * providers on each call and forwards to the static getSearchAllActivityVM, which carries the null
 * check. No result is cached, so every request runs the module method again, and any sharing of
 * one SearchVM must come from the module or from a scoped provider around this factory.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class DashboardActivityModule_GetSearchAllActivityVMFactory implements Factory<SearchVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Only stores the module and the providers; the lookups happen later, inside get().
   */
  public DashboardActivityModule_GetSearchAllActivityVMFactory(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    // The method name differs from the SearchVM type it returns, so a search for the type alone
    // will not find this call.
    return getSearchAllActivityVM(
        module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static DashboardActivityModule_GetSearchAllActivityVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new DashboardActivityModule_GetSearchAllActivityVMFactory(
        module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  public static SearchVM getSearchAllActivityVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      VendorRepository vendorRepository) {
    // A null SearchVM from the module is turned into a NullPointerException carrying this text.
    return Preconditions.checkNotNull(
        instance.getSearchAllActivityVM(activity, application, vendorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
