// Stand-in for AMap's marker AlphaAnimation, not the real library: markers are not drawn, so it has nothing to fade.
package com.amap.api.maps.model.animation;

public class AlphaAnimation {
    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }

    public void setDuration(long durationMs) {
    }

    public void setRepeatCount(int count) {
    }

    public void setRepeatMode(int mode) {
    }
}
