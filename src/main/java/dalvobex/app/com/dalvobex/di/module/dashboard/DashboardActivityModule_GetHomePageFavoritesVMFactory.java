/*
 * Delivers a HomePageFavoritesVM by asking providers for a DashboardActivity, the App and a
 * VendorRepository and passing them to the module's getHomePageFavoritesVM method. The static
 * getHomePageFavoritesVM holds the module call and the null check, and get() is a thin wrapper
 * that resolves the providers first. The factory never stores a result, so each get() calls the
 * module again, and sharing one view model would need the module or an outside caching provider to
 * arrange it.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.homepage.HomePageFavoritesVM;

public final class DashboardActivityModule_GetHomePageFavoritesVMFactory implements Factory<HomePageFavoritesVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Providers are stored unresolved, so building the factory does not create any activity, App or
   * repository.
   */
  public DashboardActivityModule_GetHomePageFavoritesVMFactory(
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
  public HomePageFavoritesVM get() {
    // Resolution order is activity, application, repository, and it is repeated on every call.
    return getHomePageFavoritesVM(
        module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static DashboardActivityModule_GetHomePageFavoritesVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new DashboardActivityModule_GetHomePageFavoritesVMFactory(
        module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  public static HomePageFavoritesVM getHomePageFavoritesVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      VendorRepository vendorRepository) {
    // Fails with a NullPointerException carrying this message when the module yields null, so
    // callers can rely on a non-null HomePageFavoritesVM.
    return Preconditions.checkNotNull(
        instance.getHomePageFavoritesVM(activity, application, vendorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
