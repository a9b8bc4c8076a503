// Stand-in for AndroidPicker's BaseWheelLayout, not the real library: a row of wheels sharing one
// style.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseWheelLayout extends LinearLayout {
    private final List<WheelView> wheels = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        super(context);
    }

    protected WheelView addWheel(String label) {
        WheelView wheel = new WheelView(getContext());
        wheel.label = label;
        addView(wheel, new LayoutParams(0, (int) (200 * getResources().getDisplayMetrics().density), 1f));
        wheels.add(wheel);
        return wheel;
    }

    public void setTextColor(int color) {
        for (WheelView w : wheels) w.textColor = color;
        refresh();
    }

    public void setSelectedTextColor(int color) {
        for (WheelView w : wheels) w.selectedTextColor = color;
        refresh();
    }

    public void setTextSize(float px) {
        for (WheelView w : wheels) w.textSize = px;
        refresh();
    }

    public void setSelectedTextSize(float px) {
        for (WheelView w : wheels) w.selectedTextSize = px;
        refresh();
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView w : wheels) w.selectedTextBold = bold;
        refresh();
    }

    public void setIndicatorColor(int color) {
        for (WheelView w : wheels) w.indicatorColor = color;
        refresh();
    }

    private void refresh() {
        for (WheelView w : wheels) w.refresh();
    }
}
