// Stand-in for AMap's Marker, not the real library: a marker the map keeps; it is not drawn, so
// screen pinning and animation have nothing to act on.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.AlphaAnimation;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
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
}
