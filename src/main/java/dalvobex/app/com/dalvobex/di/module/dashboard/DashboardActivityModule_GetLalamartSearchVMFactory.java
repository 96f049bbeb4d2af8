/*
 * Yields a LalamartSearchVM from the module's getLalamartSearchVM method, fed with a
 * DashboardActivity, the App and a VendorRepository resolved from providers. get() does the
 * provider lookups, and the static getLalamartSearchVM makes the module call and the null check,
 * so code that skips the factory instance still gets the same guarantee. The factory is stateless
 * apart from its constructor arguments, so it caches nothing, and repeated requests run the module
 * method again each time.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM;

public final class DashboardActivityModule_GetLalamartSearchVMFactory implements Factory<LalamartSearchVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Keeps the module and the three providers without calling any of them.
   */
  public DashboardActivityModule_GetLalamartSearchVMFactory(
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
  public LalamartSearchVM get() {
    // Each call looks up the activity, the application and the repository anew, in that order,
    // before building the view model.
    return getLalamartSearchVM(
        module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static DashboardActivityModule_GetLalamartSearchVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new DashboardActivityModule_GetLalamartSearchVMFactory(
        module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  public static LalamartSearchVM getLalamartSearchVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      VendorRepository vendorRepository) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned to the caller.
    return Preconditions.checkNotNull(
        instance.getLalamartSearchVM(activity, application, vendorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
