/*
 * Supplies a LocationSettingsRequest by feeding a LocationRequest, taken from its provider, into
 * LocationServicesModule.getLocatonSettingsRequest. The settings request therefore depends on the
 * LocationRequest binding. Each get() resolves that provider again before delegating to the static
 * method, which rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationServicesModule_GetLocatonSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  private final LocationServicesModule module;

  /**
   * Resolved lazily inside get(), so constructing this factory does not create a LocationRequest.
   */
  private final Provider<LocationRequest> locationRequestProvider;

  public LocationServicesModule_GetLocatonSettingsRequestFactory(
      LocationServicesModule module,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    return getLocatonSettingsRequest(module, locationRequestProvider.get());
  }

  public static LocationServicesModule_GetLocatonSettingsRequestFactory create(
      LocationServicesModule module,
      Provider<LocationRequest> locationRequestProvider) {
    return new LocationServicesModule_GetLocatonSettingsRequestFactory(
        module, locationRequestProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static LocationSettingsRequest getLocatonSettingsRequest(
      LocationServicesModule instance, LocationRequest locationRequest) {
    return Preconditions.checkNotNull(
        instance.getLocatonSettingsRequest(locationRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
