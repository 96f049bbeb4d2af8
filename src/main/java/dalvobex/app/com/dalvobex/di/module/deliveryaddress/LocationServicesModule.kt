/*
 * Derives Google Play location objects from MapsConfiguration for DeliveryAddressMapActivity. The
 * configured accuracy and intervals form a LocationRequest, which is wrapped in a
 * LocationSettingsRequest and handed to the settings client.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.model.network.MapsConfiguration
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity

@Module
class LocationServicesModule {

    /**
     * Priority takes the configured accuracy. fastestInterval sets the shortest gap between
     * updates the app accepts, even when other clients request faster ones.
     */
    @Provides
    fun getLocationRequest(mapsConfiguration: MapsConfiguration): LocationRequest {
        return LocationRequest()
            .setPriority(mapsConfiguration.accuracy)
            .setInterval(mapsConfiguration.interval)
            .setFastestInterval(mapsConfiguration.fastestInterval)
    }

    @Provides
    fun getLocatonSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
    }

    /**
     * checkLocationSettings starts the check when this method runs, so each injection of the Task
     * starts a separate check. Callers attach listeners to learn whether the device settings
     * satisfy the request.
     */
    @Provides
    fun getSettingsClient(deliveryAddressMapActivity: DeliveryAddressMapActivity,
                          locationSettingsRequest: LocationSettingsRequest
    ): Task<LocationSettingsResponse> {
        return LocationServices.getSettingsClient(deliveryAddressMapActivity)
            .checkLocationSettings(locationSettingsRequest)
    }

    @Provides
    fun getFusedProviderClient(deliveryAddressMapActivity: DeliveryAddressMapActivity): FusedLocationProviderClient {
        return FusedLocationProviderClient(deliveryAddressMapActivity)
    }
}
