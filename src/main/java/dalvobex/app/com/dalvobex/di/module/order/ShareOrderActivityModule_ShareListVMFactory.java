/*
 * Supplies a ShareListVM for injection by passing a fresh OrderPlacedActivity and App, read from
 * the two providers on each get, to ShareOrderActivityModule.shareListVM. The static helper wraps
 * that call so a null result is rejected, and create builds the factory from the module and its
 * providers.
 */
package dalvobex.app.com.dalvobex.di.module.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity;
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;

public final class ShareOrderActivityModule_ShareListVMFactory implements Factory<ShareListVM> {
  private final ShareOrderActivityModule module;

  private final Provider<OrderPlacedActivity> activityProvider;

  private final Provider<App> applicationProvider;

  public ShareOrderActivityModule_ShareListVMFactory(
      ShareOrderActivityModule module,
      Provider<OrderPlacedActivity> activityProvider,
      Provider<App> applicationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here: each call reads both providers and runs the module method again.
   */
  @Override
  public ShareListVM get() {
    return shareListVM(module, activityProvider.get(), applicationProvider.get());
  }

  public static ShareOrderActivityModule_ShareListVMFactory create(
      ShareOrderActivityModule module,
      Provider<OrderPlacedActivity> activityProvider,
      Provider<App> applicationProvider) {
    return new ShareOrderActivityModule_ShareListVMFactory(
        module, activityProvider, applicationProvider);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws NullPointerException with
   * this message instead of returning it.
   */
  public static ShareListVM shareListVM(
      ShareOrderActivityModule instance, OrderPlacedActivity activity, App application) {
    return Preconditions.checkNotNull(
        instance.shareListVM(activity, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
