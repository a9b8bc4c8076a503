// Stand-in for AndroidPicker's CalendarView, not the real library: a week header over a vertical
// list of month grids.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends LinearLayout {
    private final RecyclerView bodyView;
    private final LinearLayoutManager layoutManager;
    private final CalendarAdapter adapter = new CalendarAdapter();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            week.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        bodyView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        bodyView.setLayoutManager(layoutManager);
        bodyView.setAdapter(adapter);
        addView(bodyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getBodyView() {
        return bodyView;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** A null scheme keeps the current one. */
    public void setColorScheme(ColorScheme colorScheme) {
        if (colorScheme != null) adapter.colorScheme = colorScheme;
        adapter.notifyDataSetChanged();
    }

    /** Scrolling settles on whole months. */
    public void enablePagerSnap() {
        new PagerSnapHelper().attachToRecyclerView(bodyView);
    }
}
