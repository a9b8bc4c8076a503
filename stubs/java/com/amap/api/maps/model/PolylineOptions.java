// Stand-in for AMap's PolylineOptions, not the real library: the points of a line; its look is not drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    public enum LineJoinType { LineJoinRound }

    private final List<LatLng> points = new ArrayList<>();
    private boolean dottedLine;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng p : latLngs) points.add(p);
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        return this;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
