/*
 * Supplies a FusedLocationProviderClient that the module builds from the OrderTrackingActivity its
 * provider yields. get resolves that activity and passes it, with the module, to a static helper.
 * The helper calls getFusedProviderClient and rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity;

public final class DriverLocationServicesModule_GetFusedProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final DriverLocationServicesModule module;

  private final Provider<OrderTrackingActivity> orderTrackingActivityProvider;

  public DriverLocationServicesModule_GetFusedProviderClientFactory(
      DriverLocationServicesModule module,
      Provider<OrderTrackingActivity> orderTrackingActivityProvider) {
    this.module = module;
    this.orderTrackingActivityProvider = orderTrackingActivityProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The activity provider is resolved on every call, so it must be able to yield an activity
    // whenever a client is requested. No client is kept between calls.
    return getFusedProviderClient(module, orderTrackingActivityProvider.get());
  }

  public static DriverLocationServicesModule_GetFusedProviderClientFactory create(
      DriverLocationServicesModule module,
      Provider<OrderTrackingActivity> orderTrackingActivityProvider) {
    return new DriverLocationServicesModule_GetFusedProviderClientFactory(module, orderTrackingActivityProvider);
  }

  public static FusedLocationProviderClient getFusedProviderClient(
      DriverLocationServicesModule instance,
      OrderTrackingActivity orderTrackingActivity) {
    // If getFusedProviderClient returns null, checkNotNull throws a NullPointerException with this
    // message, so a consumer never receives a null client from this factory.
    return Preconditions.checkNotNull(instance.getFusedProviderClient(orderTrackingActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
