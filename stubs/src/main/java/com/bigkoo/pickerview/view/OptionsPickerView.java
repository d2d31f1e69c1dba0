// Stand-in for PickerView's OptionsPickerView: up to three option columns, the second optionally linked to the first.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<? extends T> options1;
    private List<List<T>> linked2;
    private List<? extends T> options2;
    private List<? extends T> options3;
    private final int[] selected = new int[3];
    private NumberPicker picker1, picker2, picker3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<? extends T> options1) {
        setNPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.linked2 = options2;
        this.options2 = null;
        this.options3 = null;
    }

    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        this.options1 = options1;
        this.linked2 = null;
        this.options2 = options2;
        this.options3 = options3;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        picker1 = column(row);
        fill(picker1, texts(options1), selected[0]);
        picker2 = picker3 = null;
        if (linked2 != null) {
            picker2 = column(row);
            fill(picker2, texts(linked2.get(picker1.getValue())), selected[1]);
            picker1.setOnValueChangedListener((p, oldVal, newVal) -> fill(picker2, texts(linked2.get(newVal)), 0));
        } else if (options2 != null) {
            picker2 = column(row);
            fill(picker2, texts(options2), selected[1]);
        }
        if (options3 != null) {
            picker3 = column(row);
            fill(picker3, texts(options3), selected[2]);
        }
    }

    @Override
    protected void onConfirm() {
        selected[0] = picker1.getValue();
        selected[1] = picker2 == null ? 0 : picker2.getValue();
        selected[2] = picker3 == null ? 0 : picker3.getValue();
        // The view argument is always null here, whereas PickerView passes the clicked view.
        listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(String.valueOf(item));
        }
        return texts;
    }
}
