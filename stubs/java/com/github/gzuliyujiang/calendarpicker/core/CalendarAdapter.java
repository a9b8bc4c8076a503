// Stand-in for AndroidPicker's CalendarAdapter, not the real library: one grid per month of the
// range; tapping a valid day selects it (single mode), or starts and then ends a range.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    ColorScheme colorScheme = new ColorScheme();
    private final List<Date> months = new ArrayList<>();
    private OnDateSelectedListener listener;
    private FestivalProvider festivalProvider;
    private ItemViewProvider itemViewProvider;
    private boolean notify = true, single;
    private Date minValid, maxValid, selStart, selEnd;
    private String noteFrom, noteTo;

    public void setOnCalendarSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Whether each setter below redraws at once; with false, refresh() does it. */
    public void notify(boolean notify) {
        this.notify = notify;
    }

    public void single(boolean single) {
        this.single = single;
        changed();
    }

    public void festivalProvider(FestivalProvider festivalProvider) {
        this.festivalProvider = festivalProvider;
        changed();
    }

    public void itemViewProvider(ItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
        changed();
    }

    /** Days outside min..max cannot be tapped; a null bound leaves that side open. */
    public void valid(Date minDate, Date maxDate) {
        minValid = minDate == null ? null : DateUtils.day(minDate);
        maxValid = maxDate == null ? null : DateUtils.day(maxDate);
        changed();
    }

    /** The selected range; a null start clears it. */
    public void select(Date startDate, Date endDate) {
        selStart = startDate == null ? null : DateUtils.day(startDate);
        selEnd = endDate == null ? null : DateUtils.day(endDate);
        changed();
    }

    /** The months shown, from the start's month to the end's. */
    public void range(Date startDate, Date endDate) {
        months.clear();
        if (startDate != null && endDate != null) {
            Calendar c = firstOfMonth(startDate);
            Calendar last = firstOfMonth(endDate);
            while (!c.after(last)) {
                months.add(c.getTime());
                c.add(Calendar.MONTH, 1);
            }
        }
        changed();
    }

    /** Shown under the first and last day of a selected range. */
    public void intervalNotes(String noteFrom, String noteTo) {
        this.noteFrom = noteFrom;
        this.noteTo = noteTo;
        changed();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** The position of the date's month, or -1. */
    public int getDatePosition(Date date) {
        return date == null ? -1 : months.indexOf(firstOfMonth(date).getTime());
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(parent.getContext(), itemViewProvider);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        Calendar c = Calendar.getInstance();
        c.setTime(months.get(position));
        holder.title.setText(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月");
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < holder.cells.size(); i++) {
            TextView cell = holder.cells.get(i);
            int day = i - offset + 1;
            cell.setVisibility(day >= 1 && day <= days ? View.VISIBLE : View.INVISIBLE);
            if (day < 1 || day > days) continue;
            c.set(Calendar.DAY_OF_MONTH, day);
            Date date = c.getTime();
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            boolean valid = (minValid == null || !date.before(minValid)) && (maxValid == null || !date.after(maxValid));
            boolean selected = date.equals(selStart) || (selStart != null && selEnd != null
                    && !date.before(selStart) && !date.after(selEnd));
            String note = festivalProvider == null ? null : festivalProvider.provideText(date);
            if (!single && noteFrom != null && date.equals(selStart)) note = noteFrom;
            if (!single && noteTo != null && date.equals(selEnd)) note = noteTo;
            boolean hasNote = note != null && !note.isEmpty();
            cell.setText(hasNote ? day + "\n" + note : String.valueOf(day));
            boolean stress = hasNote || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
            cell.setTextColor(selected ? colorScheme.daySelectTextColor : !valid ? colorScheme.dayInvalidTextColor
                    : stress ? colorScheme.dayStressTextColor : colorScheme.dayNormalTextColor);
            cell.setBackgroundColor(selected ? colorScheme.daySelectBackgroundColor : 0);
            cell.setOnClickListener(valid ? v -> select(date) : null);
            cell.setClickable(valid);
        }
    }

    private void select(Date date) {
        if (!single && selStart != null && selEnd == null && !date.before(selStart)) {
            selEnd = date;
            notifyDataSetChanged();
            if (listener != null) listener.onRangeSelected(selStart, selEnd);
        } else {
            selStart = date;
            selEnd = single ? date : null;
            notifyDataSetChanged();
            if (listener != null) listener.onSingleSelected(date);
        }
    }

    private void changed() {
        if (notify) notifyDataSetChanged();
    }

    private static Calendar firstOfMonth(Date date) {
        Calendar c = DateUtils.calendar(DateUtils.day(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final List<TextView> cells = new ArrayList<>();

        MonthHolder(Context context, ItemViewProvider provider) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int unit = (int) (48 * context.getResources().getDisplayMetrics().density);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            root.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, unit);
            for (int row = 0; row < 6; row++) {
                LinearLayout line = new LinearLayout(context);
                for (int col = 0; col < 7; col++) {
                    TextView cell = provider != null ? provider.provideDayView(context) : new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    line.addView(cell, new LinearLayout.LayoutParams(0, unit, 1f));
                    cells.add(cell);
                }
                root.addView(line);
            }
        }
    }
}
