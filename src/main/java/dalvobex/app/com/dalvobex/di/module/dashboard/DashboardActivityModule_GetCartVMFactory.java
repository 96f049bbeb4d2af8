/*
 * Builds a CartVM on each request by taking a DashboardActivity, the App and an OrderRepository
 * from their providers and passing them to the module's getCartVM method. get() resolves the
 * providers and then hands off to the static getCartVM, which holds the null check, so callers
 * that already have concrete objects get the same check. No CartVM is kept here, so whether
 * repeated calls share one instance depends on the module method or on any provider that wraps
 * this factory.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public final class DashboardActivityModule_GetCartVMFactory implements Factory<CartVM> {
  private final DashboardActivityModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<App> applicationProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public DashboardActivityModule_GetCartVMFactory(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CartVM get() {
    // Every call asks all three providers again, in argument order: activity, application, then
    // repository.
    return getCartVM(
        module, activityProvider.get(), applicationProvider.get(), orderRepositoryProvider.get());
  }

  public static DashboardActivityModule_GetCartVMFactory create(
      DashboardActivityModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<App> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new DashboardActivityModule_GetCartVMFactory(
        module, activityProvider, applicationProvider, orderRepositoryProvider);
  }

  public static CartVM getCartVM(
      DashboardActivityModule instance,
      DashboardActivity activity,
      App application,
      OrderRepository orderRepository) {
    // A null from the module becomes a NullPointerException with this message, so a null CartVM
    // never reaches the caller.
    return Preconditions.checkNotNull(
        instance.getCartVM(activity, application, orderRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
