/*
 * Supplies the location objects for OrderTrackingActivity. A LocationRequest built from
 * MapsConfiguration feeds a LocationSettingsRequest, which is checked against the device settings,
 * and a fused location client is bound to the activity. The providers that take
 * OrderTrackingActivity resolve only inside that activity's subcomponent. None is scoped, so each
 * injection point gets a new instance.
 */
package dalvobex.app.com.dalvobex.di.module.app

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.model.network.MapsConfiguration
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity

@Module
class DriverLocationServicesModule {

    @Provides
    fun getLocationRequest(mapsConfiguration: MapsConfiguration): LocationRequest {
        // Accuracy sets the priority, and both intervals are in milliseconds. The fastest interval
        // caps how often updates arrive, even when other apps request location more often.
        return LocationRequest().setPriority(mapsConfiguration.accuracy)
                .setInterval(mapsConfiguration.interval)
                .setFastestInterval(mapsConfiguration.fastestInterval)
    }

    @Provides
    fun getLocatonSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest {
        return LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    }

    @Provides
    fun getSettingsClient(
        orderTrackingActivity: OrderTrackingActivity,
        locationSettingsRequest: LocationSettingsRequest
    ): Task<LocationSettingsResponse> {
        // The settings check starts as soon as this Task is provided, during injection, so the
        // caller only attaches listeners to a check already running.
        return LocationServices.getSettingsClient(orderTrackingActivity).checkLocationSettings(locationSettingsRequest)
    }


    @Provides
    fun getFusedProviderClient(orderTrackingActivity: OrderTrackingActivity): FusedLocationProviderClient {
        return FusedLocationProviderClient(orderTrackingActivity)
    }
}
