/*
 * Supplies a Play services Task that yields a LocationSettingsResponse, obtained from
 * LocationServicesModule.getSettingsClient using the map activity and a LocationSettingsRequest.
 * get() resolves both providers and hands them to the static method. Unlike the other factories in
 * this package, the static method returns the module's result without a Preconditions null check.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;

public final class LocationServicesModule_GetSettingsClientFactory implements Factory<Task<LocationSettingsResponse>> {
  private final LocationServicesModule module;

  private final Provider<DeliveryAddressMapActivity> deliveryAddressMapActivityProvider;

  /**
   * Supplies the settings request that is passed into the module; it is resolved on each get().
   */
  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  public LocationServicesModule_GetSettingsClientFactory(
      LocationServicesModule module,
      Provider<DeliveryAddressMapActivity> deliveryAddressMapActivityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    this.module = module;
    this.deliveryAddressMapActivityProvider = deliveryAddressMapActivityProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
  }

  @Override
  public Task<LocationSettingsResponse> get() {
    // Activity first, then the settings request, matching the module method's parameter order;
    // each get() returns whatever Task the module yields for them, with no caching here.
    return getSettingsClient(
        module, deliveryAddressMapActivityProvider.get(), locationSettingsRequestProvider.get());
  }

  public static LocationServicesModule_GetSettingsClientFactory create(
      LocationServicesModule module,
      Provider<DeliveryAddressMapActivity> deliveryAddressMapActivityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider) {
    return new LocationServicesModule_GetSettingsClientFactory(
        module, deliveryAddressMapActivityProvider, locationSettingsRequestProvider);
  }

  /**
   * Passes the module's result through unchecked: a null from the module is returned as null
   * rather than causing a throw.
   */
  public static Task<LocationSettingsResponse> getSettingsClient(
      LocationServicesModule instance,
      DeliveryAddressMapActivity activity,
      LocationSettingsRequest locationSettingsRequest) {
    return instance.getSettingsClient(activity, locationSettingsRequest);
  }
}
