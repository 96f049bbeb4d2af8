// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location, not in
// the build); called members only.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
