/*
 * Supplies a LocationRequest that the module builds from a MapsConfiguration. get resolves the
 * configuration from its provider and passes it, with the module, to the static helper. The helper
 * calls getLocationRequest and throws a NullPointerException if the module returns null.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.network.MapsConfiguration;

public final class DriverLocationServicesModule_GetLocationRequestFactory implements Factory<LocationRequest> {
  private final DriverLocationServicesModule module;

  private final Provider<MapsConfiguration> mapsConfigurationProvider;

  public DriverLocationServicesModule_GetLocationRequestFactory(
      DriverLocationServicesModule module,
      Provider<MapsConfiguration> mapsConfigurationProvider) {
    this.module = module;
    this.mapsConfigurationProvider = mapsConfigurationProvider;
  }

  @Override
  public LocationRequest get() {
    // The configuration is resolved again on each call, so the request is built from whatever
    // configuration the provider yields at that moment. Nothing is cached here.
    return getLocationRequest(module, mapsConfigurationProvider.get());
  }

  public static DriverLocationServicesModule_GetLocationRequestFactory create(
      DriverLocationServicesModule module,
      Provider<MapsConfiguration> mapsConfigurationProvider) {
    return new DriverLocationServicesModule_GetLocationRequestFactory(module, mapsConfigurationProvider);
  }

  public static LocationRequest getLocationRequest(
      DriverLocationServicesModule instance,
      MapsConfiguration mapsConfiguration) {
    // A null result from the module fails injection here with a NullPointerException instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.getLocationRequest(mapsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
