// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location, which
// needs the Google Play services app); called members only.
package com.google.android.gms.location;

public class LocationRequest {
    int priority = 102;
    long interval = 3600000;
    long fastestInterval = 600000;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** The Android provider that serves this priority: GPS for high accuracy (100), else the network. */
    String provider() {
        return priority == 100 ? android.location.LocationManager.GPS_PROVIDER
                : priority == 105 ? android.location.LocationManager.PASSIVE_PROVIDER
                : android.location.LocationManager.NETWORK_PROVIDER;
    }
}
