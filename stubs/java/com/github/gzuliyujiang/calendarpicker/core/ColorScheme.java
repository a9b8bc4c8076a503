// Stand-in for AndroidPicker's calendar ColorScheme, not the real library: the colours of the day
// cells.
package com.github.gzuliyujiang.calendarpicker.core;

public class ColorScheme {
    int dayNormalTextColor = 0xFF333333, dayInvalidTextColor = 0xFFCCCCCC, dayStressTextColor = 0xFFFF6600;
    int daySelectTextColor = 0xFFFFFFFF, daySelectBackgroundColor = 0xFF3385FF;

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    /** Weekends and festivals. */
    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }
}
