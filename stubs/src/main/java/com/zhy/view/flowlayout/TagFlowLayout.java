// Stand-in for hongyang's TagFlowLayout: a FlowLayout of an adapter's tags that a tap selects or unselects.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i));
            // A tap only toggles the set and calls the adapter. The library also flips the tag
            // view's checked state and honours its max_select limit.
            view.setOnClickListener(v -> {
                if (selected.remove(position)) {
                    adapter.unSelected(position, view);
                } else {
                    selected.add(position);
                    adapter.onSelected(position, view);
                }
            });
            addView(view);
        }
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }
}
