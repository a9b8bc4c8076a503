// Stand-in for AndroidPicker's OptionWheelLayout, not the real library: one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

public class OptionWheelLayout extends BaseWheelLayout {
    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = addWheel("");
    }

    public WheelView getWheelView() {
        return wheelView;
    }
}
