// Stand-in for com.google.android.gms.maps.model.Cap (play-services-maps, not in the build):
// the shape at the end of a polyline.
package com.google.android.gms.maps.model;

public class Cap {
}
