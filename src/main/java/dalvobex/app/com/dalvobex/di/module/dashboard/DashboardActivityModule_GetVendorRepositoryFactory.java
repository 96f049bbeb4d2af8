/*
 * Returns a VendorRepository made by the module's getVendorRepository method from the App and a
 * DashboardActivity, each resolved from its provider, with a null check on the result. The
 * argument order is App first and then activity, the reverse of the view model factories.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;

public final class DashboardActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
  private final DashboardActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardActivityModule_GetVendorRepositoryFactory(
      DashboardActivityModule module,
      Provider<App> appProvider,
      Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VendorRepository get() {
    // Both providers are queried on every call, and nothing is kept between calls.
    return getVendorRepository(module, appProvider.get(), activityProvider.get());
  }

  public static DashboardActivityModule_GetVendorRepositoryFactory create(
      DashboardActivityModule module,
      Provider<App> appProvider,
      Provider<DashboardActivity> activityProvider) {
    return new DashboardActivityModule_GetVendorRepositoryFactory(
        module, appProvider, activityProvider);
  }

  public static VendorRepository getVendorRepository(
      DashboardActivityModule instance, App app, DashboardActivity activity) {
    // The module's result is passed through unchanged when it is non-null; a null ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getVendorRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
