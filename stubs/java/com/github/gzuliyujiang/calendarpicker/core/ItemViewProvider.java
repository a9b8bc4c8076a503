// Stand-in for AndroidPicker's calendar ItemViewProvider, not the real library: makes the view of
// one day cell.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.widget.TextView;

public interface ItemViewProvider {
    TextView provideDayView(Context context);
}
