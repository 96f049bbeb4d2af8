/*
 * Supplies the Task of LocationSettingsResponse that the module's getSettingsClient makes from an
 * OrderTrackingActivity and a LocationSettingsRequest. get resolves both from their providers and
 * passes them, with the module, to a static helper. Unlike the other factories in this package,
 * that helper returns the module's result with no null check.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity;

/**
 * The bound type is the Task itself, so injection points receive a Task of
 * LocationSettingsResponse rather than a settings client object.
 */
public final class DriverLocationServicesModule_GetSettingsClientFactory implements Factory<Task<LocationSettingsResponse>> {
  private final DriverLocationServicesModule module;

  private final Provider<OrderTrackingActivity> orderTrackingActivityProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  public DriverLocationServicesModule_GetSettingsClientFactory(
      DriverLocationServicesModule module,
      Provider<OrderTrackingActivity> orderTrackingActivityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    this.module = module;
    this.orderTrackingActivityProvider = orderTrackingActivityProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
  }

  @Override
  public Task<LocationSettingsResponse> get() {
    // Java evaluates arguments from left to right, so on each call the activity provider is
    // resolved before the settings request provider.
    return getSettingsClient(module, orderTrackingActivityProvider.get(), locationSettingsRequestProvider.get());
  }

  public static DriverLocationServicesModule_GetSettingsClientFactory create(
      DriverLocationServicesModule module,
      Provider<OrderTrackingActivity> orderTrackingActivityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new DriverLocationServicesModule_GetSettingsClientFactory(module, orderTrackingActivityProvider, locationSettingsRequestProvider);
  }

  public static Task<LocationSettingsResponse> getSettingsClient(
      DriverLocationServicesModule instance, OrderTrackingActivity orderTrackingActivity,
      LocationSettingsRequest locationSettingsRequest) {
    // No Preconditions check is applied, so a null Task from the module reaches the caller
    // unchanged.
    return instance.getSettingsClient(orderTrackingActivity, locationSettingsRequest);
  }
}
