// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move,
// worked out against the map it is applied to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width, height, padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition apply(GoogleMap map) {
        if (bounds == null) return new CameraPosition(target, zoom, 0, 0);
        // Web Mercator: at zoom z the world is 256 * 2^z px wide; the largest zoom that fits the
        // bounds into the area left inside the padding (and the map's own padding).
        double w = width - 2 * padding - map.paddingLeft - map.paddingRight;
        double h = height - 2 * padding - map.paddingTop - map.paddingBottom;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double latSpan = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zx = lngSpan == 0 ? 21 : Math.log(w / 256 / (lngSpan / 360)) / Math.log(2);
        double zy = latSpan == 0 ? 21 : Math.log(h / 256 / latSpan) / Math.log(2);
        float z = (float) Math.max(2, Math.min(21, Math.min(zx, zy)));
        return new CameraPosition(bounds.getCenter(), z, 0, 0);
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 * Math.log((1 + s) / (1 - s));
    }
}
