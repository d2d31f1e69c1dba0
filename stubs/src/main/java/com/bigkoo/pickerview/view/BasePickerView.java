// Stand-in for PickerView's BasePickerView: a dialog of NumberPicker columns with 取消/确定.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public abstract class BasePickerView {
    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract void addColumns(LinearLayout row);

    protected abstract void onConfirm();

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        addColumns(row);
        // Shown as an AlertDialog with framework buttons, unlike PickerView, which attaches its
        // own bottom panel to the window.
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onConfirm())
                .show();
    }

    protected NumberPicker column(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows values in the column and selects the given index. */
    protected static void fill(NumberPicker picker, List<String> values, int selected) {
        String[] shown = values.isEmpty() ? new String[]{""} : values.toArray(new String[0]);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
        picker.setWrapSelectorWheel(false);
    }
}
