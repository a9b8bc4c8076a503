// Stand-in for AMap's BitmapDescriptor, not the real library: names the drawable of an icon.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
