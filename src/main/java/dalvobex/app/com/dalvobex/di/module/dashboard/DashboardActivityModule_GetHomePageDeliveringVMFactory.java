/*
 * Returns a HomePageDeliveringVM built by the module's getHomePageDeliveringVM method from a
 * DashboardActivity, the App and a VendorRepository pulled from providers. get() resolves the
 * providers and forwards to the static getHomePageDeliveringVM, which checks for null, so a module
 * that returns nothing fails at once with a NullPointerException and never hands back a missing
 * view model. The factory itself keeps no result, so how long the view model lives is settled
 * elsewhere.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageDeliveringVM;

public final class DashboardActivityModule_GetHomePageDeliveringVMFactory implements Factory<HomePageDeliveringVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Holds the module and the providers for the life of this factory, and each of them is reused on
   * every get().
   */
  public DashboardActivityModule_GetHomePageDeliveringVMFactory(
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
  public HomePageDeliveringVM get() {
    // The three providers are asked in order, activity first, each time a view model is requested.
    return getHomePageDeliveringVM(
        module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static DashboardActivityModule_GetHomePageDeliveringVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new DashboardActivityModule_GetHomePageDeliveringVMFactory(
        module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  public static HomePageDeliveringVM getHomePageDeliveringVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      VendorRepository vendorRepository) {
    // This check is the one point where a null module result becomes an error, and it covers both
    // get() and direct callers.
    return Preconditions.checkNotNull(
        instance.getHomePageDeliveringVM(activity, application, vendorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
