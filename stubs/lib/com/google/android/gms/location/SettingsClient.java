// Stand-in for com.google.android.gms.location.SettingsClient (play-services-location, not in
// the build): checks the request's providers against Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Passes when every requested provider is on; otherwise fails with status 6 (resolution required). */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        for (LocationRequest locationRequest : request.requests) {
            if (!locationManager.isProviderEnabled(locationRequest.provider())) {
                return Tasks.forException(new ApiException(new Status(6)));
            }
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
