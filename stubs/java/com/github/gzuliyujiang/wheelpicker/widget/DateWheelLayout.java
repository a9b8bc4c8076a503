// Stand-in for AndroidPicker's DateWheelLayout, not the real library: year, month and day wheels
// kept within the range, so each month offers only its own days.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheel, monthWheel, dayWheel;
    private DateEntity start, end;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel("年");
        monthWheel = addWheel("月");
        dayWheel = addWheel("日");
        yearWheel.setOnChanged(() -> link(true));
        monthWheel.setOnChanged(() -> link(false));
        DateEntity today = DateEntity.today();
        setRange(today, DateEntity.target(today.getYear() + 30, 12, 31), today);
    }

    /** A null start is today, a null end thirty years on, a null default the start. */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start == null ? DateEntity.today() : start;
        this.end = end == null ? DateEntity.target(this.start.getYear() + 30, 12, 31) : end;
        setDefaultValue(defaultValue == null ? this.start : defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        int v = Math.max(start.toValue(), Math.min(value.toValue(), end.toValue()));
        fill(yearWheel, start.getYear(), end.getYear(), v / 10000);
        fill(monthWheel, minMonth(), maxMonth(), v / 100 % 100);
        fill(dayWheel, minDay(), maxDay(), v % 100);
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 0 || dateMode == 1 ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(dateMode == -1 ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(dateMode == 0 || dateMode == 2 ? View.VISIBLE : View.GONE);
    }

    public void setDateLabel(String year, String month, String day) {
        yearWheel.label = year;
        monthWheel.label = month;
        dayWheel.label = day;
        yearWheel.refresh();
        monthWheel.refresh();
        dayWheel.refresh();
    }

    /** When false, a linked wheel keeps its value if still offered instead of going back to its first. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public WheelView getYearWheelView() {
        return yearWheel;
    }

    public WheelView getMonthWheelView() {
        return monthWheel;
    }

    public WheelView getDayWheelView() {
        return dayWheel;
    }

    public int getSelectedYear() {
        return (Integer) yearWheel.getCurrentItem();
    }

    public int getSelectedMonth() {
        return (Integer) monthWheel.getCurrentItem();
    }

    public int getSelectedDay() {
        return (Integer) dayWheel.getCurrentItem();
    }

    private void link(boolean yearChanged) {
        if (yearChanged) fill(monthWheel, minMonth(), maxMonth(), resetWhenLinkage ? 0 : getSelectedMonth());
        fill(dayWheel, minDay(), maxDay(), resetWhenLinkage ? 0 : getSelectedDay());
    }

    private int minMonth() {
        return getSelectedYear() == start.getYear() ? start.getMonth() : 1;
    }

    private int maxMonth() {
        return getSelectedYear() == end.getYear() ? end.getMonth() : 12;
    }

    private int minDay() {
        return getSelectedYear() == start.getYear() && getSelectedMonth() == start.getMonth() ? start.getDay() : 1;
    }

    private int maxDay() {
        if (getSelectedYear() == end.getYear() && getSelectedMonth() == end.getMonth()) return end.getDay();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getSelectedYear(), getSelectedMonth() - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Offers from..to and selects value, clamped into that span. */
    static void fill(WheelView wheel, int from, int to, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(i);
        wheel.setData(items);
        wheel.setDefaultPosition(value - from);
    }
}
