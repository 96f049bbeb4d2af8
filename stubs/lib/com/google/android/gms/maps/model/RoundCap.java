// Stand-in for com.google.android.gms.maps.model.RoundCap (play-services-maps, not in the build).
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
