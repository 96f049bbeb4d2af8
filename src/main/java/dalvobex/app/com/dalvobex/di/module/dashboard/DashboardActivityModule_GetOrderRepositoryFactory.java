/*
 * Supplies an OrderRepository by passing the App and a DashboardActivity, resolved from providers,
 * to the module's getOrderRepository method and rejecting a null result. Unlike the view model
 * factories, the App comes first here, both in the providers and in the module call.
 */
package dalvobex.app.com.dalvobex.di.module.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity;

public final class DashboardActivityModule_GetOrderRepositoryFactory implements Factory<OrderRepository> {
  private final DashboardActivityModule module;

  private final Provider<App> appProvider;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardActivityModule_GetOrderRepositoryFactory(
      DashboardActivityModule module,
      Provider<App> appProvider,
      Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderRepository get() {
    // App is resolved before the activity, which matches the parameter order of the module method;
    // swapping them would not compile because the two types differ.
    return getOrderRepository(module, appProvider.get(), activityProvider.get());
  }

  public static DashboardActivityModule_GetOrderRepositoryFactory create(
      DashboardActivityModule module,
      Provider<App> appProvider,
      Provider<DashboardActivity> activityProvider) {
    return new DashboardActivityModule_GetOrderRepositoryFactory(
        module, appProvider, activityProvider);
  }

  public static OrderRepository getOrderRepository(
      DashboardActivityModule instance, App app, DashboardActivity activity) {
    // Throws a NullPointerException with this message if the module hands back no repository.
    return Preconditions.checkNotNull(
        instance.getOrderRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
