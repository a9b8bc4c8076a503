// Stand-in for AndroidPicker's WheelView, not the real library: a short list of items in which a
// tap selects one; the selected row is drawn in the selected style over the indicator colour.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.Collections;
import java.util.List;

public class WheelView extends ListView {
    private final BaseAdapter adapter;
    private List<?> data = Collections.emptyList();
    private int current;
    private Runnable onChanged;
    String label = "";
    int textColor = 0xFF999999, selectedTextColor = 0xFF000000, indicatorColor = 0xFFC9C9C9;
    float textSize, selectedTextSize;
    boolean selectedTextBold;

    public WheelView(Context context) {
        super(context);
        textSize = selectedTextSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                boolean selected = position == current;
                int pad = (int) (10 * getResources().getDisplayMetrics().density);
                view.setPadding(0, pad, 0, pad);
                view.setGravity(Gravity.CENTER);
                view.setText(formatItem(data.get(position)) + label);
                view.setTextColor(selected ? selectedTextColor : textColor);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : textSize);
                view.setTypeface(selected && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                view.setBackgroundColor(selected ? (indicatorColor & 0x00FFFFFF) | 0x22000000 : 0);
                return view;
            }
        };
        setAdapter(adapter);
        // Scrolling alone leaves the selection unchanged here, unlike AndroidPicker's WheelView,
        // where the item a scroll settles on becomes the selected one.
        setOnItemClickListener((parent, view, position, id) -> {
            setDefaultPosition(position);
            if (onChanged != null) onChanged.run();
        });
    }

    private static String formatItem(Object item) {
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    /** Keeps the current position where the new data allows. */
    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        setDefaultPosition(current);
    }

    public void setDefaultPosition(int position) {
        current = Math.max(0, Math.min(position, data.size() - 1));
        adapter.notifyDataSetChanged();
        setSelection(Math.max(0, current - 2));
    }

    public int getCurrentPosition() {
        return current;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(current);
    }

    /** Run after a tap changes the selection, so linked wheels can follow. */
    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    void refresh() {
        adapter.notifyDataSetChanged();
    }
}
