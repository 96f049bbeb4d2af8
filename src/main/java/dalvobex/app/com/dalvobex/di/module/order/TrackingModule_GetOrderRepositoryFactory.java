/*
 * Supplies an OrderRepository by passing the App and the OrderTrackingActivity, read from their
 * providers on every get, to TrackingModule.getOrderRepository. The static getOrderRepository
 * helper makes the call and turns a null result into a NullPointerException, so injection sites
 * never receive null.
 */
package dalvobex.app.com.dalvobex.di.module.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity;

public final class TrackingModule_GetOrderRepositoryFactory
    implements Factory<OrderRepository> {
  private final TrackingModule module;

  private final Provider<App> appProvider;

  private final Provider<OrderTrackingActivity> activityProvider;

  public TrackingModule_GetOrderRepositoryFactory(
      TrackingModule module,
      Provider<App> appProvider,
      Provider<OrderTrackingActivity> activityProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * The app provider is read before the activity provider, matching the module method's parameter
   * order, and each call repeats both reads and the module call.
   */
  @Override
  public OrderRepository get() {
    return getOrderRepository(module, appProvider.get(), activityProvider.get());
  }

  public static TrackingModule_GetOrderRepositoryFactory create(
      TrackingModule module,
      Provider<App> appProvider,
      Provider<OrderTrackingActivity> activityProvider) {
    return new TrackingModule_GetOrderRepositoryFactory(module, appProvider, activityProvider);
  }

  /**
   * Usable without a factory instance; any exception thrown by the module method passes through
   * unchanged.
   */
  public static OrderRepository getOrderRepository(
      TrackingModule instance, App app, OrderTrackingActivity activity) {
    return Preconditions.checkNotNull(
        instance.getOrderRepository(app, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
