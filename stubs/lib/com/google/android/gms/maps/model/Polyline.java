// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps, not in the build):
// a line kept by the stand-in GoogleMap; called members only.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private List<LatLng> points;
    private Cap endCap = new ButtCap();
    private float width = 10;
    private int color = 0xff000000;
    private int jointType = JointType.DEFAULT;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
    }

    /**
     * Gives its own list, so edits change the line, unlike the library, whose getPoints returns an
     * unlinked copy.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public Cap getEndCap() {
        return endCap;
    }

    public void setEndCap(Cap endCap) {
        this.endCap = endCap;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }
}
