/*
 * Supplies a LocationRequest built by LocationServicesModule.getLocationRequest from a
 * MapsConfiguration obtained through a provider. get() resolves the configuration and calls the
 * static method, which throws NullPointerException if the module returns null; the factory does
 * not cache the request.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.network.MapsConfiguration;

public final class LocationServicesModule_GetLocationRequestFactory implements Factory<LocationRequest> {
  private final LocationServicesModule module;

  /**
   * The configuration source for the request; it is read again on each get().
   */
  private final Provider<MapsConfiguration> mapsConfigurationProvider;

  public LocationServicesModule_GetLocationRequestFactory(
      LocationServicesModule module,
      Provider<MapsConfiguration> mapsConfigurationProvider) {
    this.module = module;
    this.mapsConfigurationProvider = mapsConfigurationProvider;
  }

  @Override
  public LocationRequest get() {
    return getLocationRequest(module, mapsConfigurationProvider.get());
  }

  public static LocationServicesModule_GetLocationRequestFactory create(
      LocationServicesModule module,
      Provider<MapsConfiguration> mapsConfigurationProvider) {
    return new LocationServicesModule_GetLocationRequestFactory(module, mapsConfigurationProvider);
  }

  /**
   * Throws with the message below rather than returning a null request.
   */
  public static LocationRequest getLocationRequest(
      LocationServicesModule instance, MapsConfiguration mapsConfiguration) {
    return Preconditions.checkNotNull(
        instance.getLocationRequest(mapsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
