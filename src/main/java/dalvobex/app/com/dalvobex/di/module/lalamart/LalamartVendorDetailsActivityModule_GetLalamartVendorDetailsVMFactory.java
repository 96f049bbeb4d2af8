/*
 * Builds the LalamartVendorDetailsAdapterVM for the vendor details screen by pulling the activity,
 * the App and a VendorRepository from three providers and passing them to the module's
 * getLalamartVendorDetailsVM. The module and providers are fixed at construction, either directly
 * or through create, and are only read when get() runs, so the dependencies are resolved on each
 * call rather than when the factory is wired.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM;

public final class LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory implements Factory<LalamartVendorDetailsAdapterVM> {
  private final LalamartVendorDetailsActivityModule module;

  private final Provider<LalamartVendorActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory(
      LalamartVendorDetailsActivityModule module, Provider<LalamartVendorActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public LalamartVendorDetailsAdapterVM get() {
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // application and repository providers; nothing is cached, so each get() call asks every
    // provider and the module again.
    return getLalamartVendorDetailsVM(module, activityProvider.get(), applicationProvider.get(), vendorRepositoryProvider.get());
  }

  public static LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory create(
      LalamartVendorDetailsActivityModule module, Provider<LalamartVendorActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> vendorRepositoryProvider) {
    return new LalamartVendorDetailsActivityModule_GetLalamartVendorDetailsVMFactory(module, activityProvider, applicationProvider, vendorRepositoryProvider);
  }

  public static LalamartVendorDetailsAdapterVM getLalamartVendorDetailsVM(
      LalamartVendorDetailsActivityModule instance, LalamartVendorActivity activity, App application,
      VendorRepository vendorRepository) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.getLalamartVendorDetailsVM(activity, application, vendorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
