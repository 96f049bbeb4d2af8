/*
 * Produces an EatVM by resolving a DashboardActivity, the App and a VendorRepository and passing
 * them to the module's getEatVM method. get() reads the three stored providers, and the static
 * getEatVM calls the module and applies the null check, so both entry points reject a missing view
 * model in the same way. The factory holds no view model of its own, so scoping is left to the
 * module method or to any caching provider around this factory.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

public final class DashboardActivityModule_GetEatVMFactory implements Factory<EatVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Only references are stored here; none of the providers is asked for a value until get() runs.
   */
  public DashboardActivityModule_GetEatVMFactory(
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
  public EatVM get() {
    // The activity, the application and the repository are fetched in that order on every call.
    return getEatVM(
        module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static DashboardActivityModule_GetEatVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new DashboardActivityModule_GetEatVMFactory(
        module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  public static EatVM getEatVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      VendorRepository vendorRepository) {
    // Throws a NullPointerException with this message if the module's getEatVM returns null.
    return Preconditions.checkNotNull(
        instance.getEatVM(activity, application, vendorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
