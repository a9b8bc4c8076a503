// Stand-in for AMap's BitmapDescriptorFactory, not the real library: icons from drawables.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
