/*
 * Creates a HomePageActivityVM from a DashboardActivity, the App and a VendorRepository, each
 * taken from its provider when get() runs and passed to the module's getHomePageActivityVM method.
 * The static getHomePageActivityVM does the module call and the null check, so get() and direct
 * callers share one failure path. Nothing is cached between calls, so the number of view models
 * depends on the module method and on whatever provider wraps this factory.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageActivityVM;

public final class DashboardActivityModule_GetHomePageActivityVMFactory implements Factory<HomePageActivityVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * The constructor only keeps the module and the three providers; all resolution waits until
   * get().
   */
  public DashboardActivityModule_GetHomePageActivityVMFactory(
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
  public HomePageActivityVM get() {
    // A fresh lookup happens on each call, so the view model gets whatever the providers return at
    // that moment.
    return getHomePageActivityVM(
        module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  /**
   * Static creation gives the same object as the constructor and keeps the providers unresolved.
   */
  public static DashboardActivityModule_GetHomePageActivityVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new DashboardActivityModule_GetHomePageActivityVMFactory(
        module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  public static HomePageActivityVM getHomePageActivityVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      VendorRepository vendorRepository) {
    // If the module returns null, this throws a NullPointerException with the message shown
    // instead of returning.
    return Preconditions.checkNotNull(
        instance.getHomePageActivityVM(activity, application, vendorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
