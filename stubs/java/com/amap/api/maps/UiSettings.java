// Stand-in for AMap's UiSettings, not the real library: it keeps the settings; no controls are drawn.
package com.amap.api.maps;

/**
 * Only stores these flags and the logo margin. In the AMap SDK, the same setters show or hide the
 * map's controls and move its logo, but nothing changes on screen here.
 */
public class UiSettings {
    private boolean zoomControlsEnabled = true, compassEnabled, myLocationButtonEnabled;
    private int logoBottomMargin;

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
