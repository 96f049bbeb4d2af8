/*
 * Supplies a LocationSettingsRequest that the module derives from a LocationRequest taken from the
 * provider. get resolves that request and passes it, with the module, to a static helper that
 * calls getLocatonSettingsRequest and rejects null. The result depends only on the LocationRequest
 * the provider yields at call time.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLocationServicesModule_GetLocatonSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  private final DriverLocationServicesModule module;

  private final Provider<LocationRequest> locationRequestProvider;

  public DriverLocationServicesModule_GetLocatonSettingsRequestFactory(
      DriverLocationServicesModule module,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    // Every call resolves the LocationRequest again and asks the module for a new settings
    // request, because this class stores neither value.
    return getLocatonSettingsRequest(module, locationRequestProvider.get());
  }

  public static DriverLocationServicesModule_GetLocatonSettingsRequestFactory create(
      DriverLocationServicesModule module,
      Provider<LocationRequest> locationRequestProvider) {
    return new DriverLocationServicesModule_GetLocatonSettingsRequestFactory(module, locationRequestProvider);
  }

  public static LocationSettingsRequest getLocatonSettingsRequest(
      DriverLocationServicesModule instance,
      LocationRequest locationRequest) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getLocatonSettingsRequest(locationRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
