// Stand-in for PickerView's TimePickerView: year/month/day/hour/minute/second columns as chosen, kept within a range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final String[] labels;
    private final Calendar current;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar start, Calendar end, String[] labels) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        this.labels = labels;
        this.current = clamp(date == null ? Calendar.getInstance() : (Calendar) date.clone());
    }

    @Override
    protected void addColumns(LinearLayout row) {
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (type[i]) {
                final int column = i;
                pickers[i] = column(row);
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> set(column, min(column) + newVal));
            }
        }
        refresh();
    }

    @Override
    protected void onConfirm() {
        // Months and days outside the range stay selectable and are only pulled back to start or
        // end on confirm, unlike PickerView, which narrows those columns.
        Calendar picked = clamp((Calendar) current.clone());
        // The view argument is always null here, whereas PickerView passes the clicked view.
        listener.onTimeSelect(picked.getTime(), null);
    }

    private void set(int column, int value) {
        if (column <= 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[column], column == 1 ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            refresh();
        } else {
            current.set(FIELDS[column], value);
        }
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                List<String> values = new ArrayList<>();
                for (int v = min(i); v <= max(i); v++) {
                    values.add(v + (labels[i] == null ? "" : labels[i]));
                }
                int value = i == 1 ? current.get(FIELDS[i]) + 1 : current.get(FIELDS[i]);
                fill(pickers[i], values, value - min(i));
            }
        }
    }

    private int min(int column) {
        if (column == 0) {
            return start == null ? 1900 : start.get(Calendar.YEAR);
        }
        return column <= 2 ? 1 : 0;
    }

    private int max(int column) {
        switch (column) {
            case 0:
                return end == null ? 2100 : end.get(Calendar.YEAR);
            case 1:
                return 12;
            case 2:
                return current.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Calendar clamp(Calendar calendar) {
        if (start != null && calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
        return calendar;
    }
}
