/*
 * Creates the LalamartVendorPromosVM for the promos screen. The module and three providers, for
 * the LalmartVendorPromosActivity, the App and a VendorRepository, are stored once, by the
 * constructor or by the static create, and get() later draws a value from each provider and passes
 * them to the module's getLalamartVendorPromosVM. The static getLalamartVendorPromosVM makes the
 * actual call and can be used directly when the three objects are already at hand.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.VendorRepository;
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM;

public final class LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory implements Factory<LalamartVendorPromosVM> {
  private final LalamartVendorPromosActivityModule module;

  private final Provider<LalmartVendorPromosActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<VendorRepository> repositoryProvider;

  public LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory(
      LalamartVendorPromosActivityModule module,
      Provider<LalmartVendorPromosActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LalamartVendorPromosVM get() {
    // Arguments are evaluated left to right, so the activity is obtained first; a provider that
    // throws stops the call before the module is reached.
    return getLalamartVendorPromosVM(module, activityProvider.get(), applicationProvider.get(), repositoryProvider.get());
  }

  public static LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory create(
      LalamartVendorPromosActivityModule module,
      Provider<LalmartVendorPromosActivity> activityProvider,
      Provider<App> applicationProvider, Provider<VendorRepository> repositoryProvider) {
    return new LalamartVendorPromosActivityModule_GetLalamartVendorPromosVMFactory(module, activityProvider, applicationProvider, repositoryProvider);
  }

  public static LalamartVendorPromosVM getLalamartVendorPromosVM(
      LalamartVendorPromosActivityModule instance, LalmartVendorPromosActivity activity,
      App application, VendorRepository repository) {
    // Rejects a null view model with NullPointerException.
    return Preconditions.checkNotNull(instance.getLalamartVendorPromosVM(activity, application, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
