// Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps, not in the build):
// a circle kept by the stand-in GoogleMap until removed; called members only.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final LatLng center;
    private double radius;
    private final float strokeWidth;
    private int fillColor;

    public Circle(CircleOptions options, List<Circle> owner) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        this.strokeWidth = options.strokeWidth;
        this.fillColor = options.fillColor;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void remove() {
        owner.remove(this);
    }
}
