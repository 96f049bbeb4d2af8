// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps): needs the
// Google Play services app, which is not there; called members only.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
