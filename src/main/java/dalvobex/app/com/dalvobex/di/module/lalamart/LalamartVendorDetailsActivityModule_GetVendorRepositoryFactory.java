/*
 * Provides the VendorRepository for the vendor details screen: get() fetches the App and the
 * LalamartVendorActivity from their providers and hands both to the module's getVendorRepository,
 * whose non-null result is returned. Because Dagger's Factory extends Provider, an instance of
 * this class can be passed wherever a Provider<VendorRepository> is expected, such as the view
 * model factory in this package.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity;

public final class LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
  private final LalamartVendorDetailsActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<LalamartVendorActivity> activityProvider;

  public LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory(
      LalamartVendorDetailsActivityModule module, Provider<App> appProvider,
      Provider<LalamartVendorActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VendorRepository get() {
    // Each call queries both providers anew and calls the module again; no instance is kept in
    // this factory.
    return getVendorRepository(module, appProvider.get(), activityProvider.get());
  }

  public static LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory create(
      LalamartVendorDetailsActivityModule module, Provider<App> appProvider,
      Provider<LalamartVendorActivity> activityProvider) {
    return new LalamartVendorDetailsActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
  }

  public static VendorRepository getVendorRepository(LalamartVendorDetailsActivityModule instance,
      App app, LalamartVendorActivity activity) {
    return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
