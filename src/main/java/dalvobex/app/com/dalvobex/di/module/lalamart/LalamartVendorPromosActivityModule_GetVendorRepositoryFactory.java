/*
 * Supplies the VendorRepository for the promos screen by passing the App and the
 * LalmartVendorPromosActivity to the promos module's getVendorRepository. It has the same shape as
 * the details-screen repository factory but is bound to a different module and activity type, so
 * each screen's repository comes from its own module's method.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity;

public final class LalamartVendorPromosActivityModule_GetVendorRepositoryFactory implements Factory<VendorRepository> {
  private final LalamartVendorPromosActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<LalmartVendorPromosActivity> activityProvider;

  public LalamartVendorPromosActivityModule_GetVendorRepositoryFactory(
      LalamartVendorPromosActivityModule module, Provider<App> appProvider,
      Provider<LalmartVendorPromosActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VendorRepository get() {
    // Providers are asked on every call, so a Provider that returns fresh objects yields fresh
    // arguments each time; the result is not stored here.
    return getVendorRepository(module, appProvider.get(), activityProvider.get());
  }

  public static LalamartVendorPromosActivityModule_GetVendorRepositoryFactory create(
      LalamartVendorPromosActivityModule module, Provider<App> appProvider,
      Provider<LalmartVendorPromosActivity> activityProvider) {
    return new LalamartVendorPromosActivityModule_GetVendorRepositoryFactory(module, appProvider, activityProvider);
  }

  public static VendorRepository getVendorRepository(LalamartVendorPromosActivityModule instance,
      App app, LalmartVendorPromosActivity activity) {
    // A null repository raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getVendorRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
