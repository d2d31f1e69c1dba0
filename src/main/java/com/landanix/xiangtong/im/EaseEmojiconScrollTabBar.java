/*
 * Holds the emoji group tabs. addTab appends one tab item to the tab container and shows it as
 * selected.
 */
package com.landanix.xiangtong.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.landanix.xiangtong.databinding.EaseScrollTabItemBinding;
import com.landanix.xiangtong.databinding.EaseWidgetEmojiconTabBarBinding;

/**
 * The row of emoji group tabs under the emoji pages; there is one group.
 */
public class EaseEmojiconScrollTabBar extends RelativeLayout {

    private final EaseWidgetEmojiconTabBarBinding binding;

    public EaseEmojiconScrollTabBar(Context context) {
        this(context, null);
    }

    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EaseWidgetEmojiconTabBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void addTab() {
        EaseScrollTabItemBinding item = EaseScrollTabItemBinding.inflate(LayoutInflater.from(getContext()), binding.tabContainer, true);
        // Marked selected so the tab draws in its chosen state. Each call adds one more tab, and
        // every tab is marked selected.
        item.getRoot().setSelected(true);
    }
}
