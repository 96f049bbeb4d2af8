/*
 * Supplies a FusedLocationProviderClient from the Play services location library by passing the
 * delivery address map activity to LocationServicesModule.getFusedProviderClient. get() resolves
 * the activity provider and delegates to the static method, which rejects null with a
 * NullPointerException. The client is built against whatever activity the provider returns at call
 * time.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity;

public final class LocationServicesModule_GetFusedProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationServicesModule module;

  /**
   * Held as a provider so the activity is looked up only when a client is requested.
   */
  private final Provider<DeliveryAddressMapActivity> deliveryAddressMapActivityProvider;

  public LocationServicesModule_GetFusedProviderClientFactory(
      LocationServicesModule module,
      Provider<DeliveryAddressMapActivity> deliveryAddressMapActivityProvider) {
    this.module = module;
    this.deliveryAddressMapActivityProvider = deliveryAddressMapActivityProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return getFusedProviderClient(module, deliveryAddressMapActivityProvider.get());
  }

  public static LocationServicesModule_GetFusedProviderClientFactory create(
      LocationServicesModule module,
      Provider<DeliveryAddressMapActivity> deliveryAddressMapActivityProvider) {
    return new LocationServicesModule_GetFusedProviderClientFactory(
        module, deliveryAddressMapActivityProvider);
  }

  /**
   * The module, not this method, decides how the client is created; this method only adds the null
   * check.
   */
  public static FusedLocationProviderClient getFusedProviderClient(
      LocationServicesModule instance, DeliveryAddressMapActivity activity) {
    return Preconditions.checkNotNull(
        instance.getFusedProviderClient(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
