// Stand-in for AndroidPicker's DatimeWheelLayout, not the real library: the date wheels plus hour,
// minute and second wheels over the whole day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends DateWheelLayout {
    private final WheelView hourWheel, minuteWheel, secondWheel;

    public DatimeWheelLayout(Context context) {
        super(context);
        hourWheel = addWheel("时");
        minuteWheel = addWheel("分");
        secondWheel = addWheel("秒");
        fill(hourWheel, 0, 23, 0);
        fill(minuteWheel, 0, 59, 0);
        fill(secondWheel, 0, 59, 0);
    }

    /** Entities' dates bound the date wheels; the time starts at 00:00:00. */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        setRange(start.getDate(), end.getDate(), defaultValue.getDate());
    }

    /** -1 hides the time; 1 and 3 (modes with seconds) show the second wheel; hours run 0-23. */
    public void setTimeMode(int timeMode) {
        hourWheel.setVisibility(timeMode == -1 ? View.GONE : View.VISIBLE);
        minuteWheel.setVisibility(timeMode == -1 ? View.GONE : View.VISIBLE);
        secondWheel.setVisibility(timeMode == 1 || timeMode == 3 ? View.VISIBLE : View.GONE);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        hourWheel.label = hour;
        minuteWheel.label = minute;
        secondWheel.label = second;
        hourWheel.refresh();
        minuteWheel.refresh();
        secondWheel.refresh();
    }

    public int getSelectedHour() {
        return hourWheel.getVisibility() == View.VISIBLE ? (Integer) hourWheel.getCurrentItem() : 0;
    }

    public int getSelectedMinute() {
        return minuteWheel.getVisibility() == View.VISIBLE ? (Integer) minuteWheel.getCurrentItem() : 0;
    }

    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? (Integer) secondWheel.getCurrentItem() : 0;
    }
}
