// Stand-in for AMap's Marker, not the real library: a marker the map keeps; it is not drawn, so
// screen pinning and animation have nothing to act on.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.AlphaAnimation;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setPositionByPixels(int x, int y) {
    }

    public void setAnimation(AlphaAnimation animation) {
    }

    public boolean startAnimation() {
        return true;
    }

    public void remove() {
        map.remove(this);
    }
}
