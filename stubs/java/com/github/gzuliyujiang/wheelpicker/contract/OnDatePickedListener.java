// Stand-in for AndroidPicker's OnDatePickedListener, not the real library.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
