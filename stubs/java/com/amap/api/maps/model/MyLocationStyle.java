// Stand-in for AMap's MyLocationStyle, not the real library: the look of the my-location point,
// which is not drawn; no type here moves the camera (the code uses 6, follow without centring).
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }
}
