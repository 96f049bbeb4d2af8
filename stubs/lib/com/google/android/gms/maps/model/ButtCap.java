// Stand-in for com.google.android.gms.maps.model.ButtCap (play-services-maps, not in the build):
// a polyline's default end cap.
package com.google.android.gms.maps.model;

public final class ButtCap extends Cap {
}
