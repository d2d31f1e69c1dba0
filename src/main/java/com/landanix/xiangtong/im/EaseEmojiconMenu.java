/*
 * Builds the emoji panel from a fixed list of characters and one selected tab. setListener fills
 * the pager with that list and the tap listener.
 */
package com.landanix.xiangtong.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.landanix.xiangtong.databinding.EaseWidgetEmojiconBinding;

import java.util.Arrays;
import java.util.List;

/**
 * The emoji panel: a page of emoji characters and its tab bar.
 */
public class EaseEmojiconMenu extends LinearLayout {

    /**
     * Fourteen characters, which fill two rows of the seven-column grid.
     */
    private static final List<String> EMOJIS = Arrays.asList(
            "😀", "😁", "😂", "😊", "😍", "😘", "😜",
            "😎", "😭", "😡", "👍", "👏", "🙏", "🌹");

    private final EaseWidgetEmojiconBinding binding;

    public EaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = EaseWidgetEmojiconBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tabBar.addTab();
    }

    public void setListener(EaseEmojiconPagerView.Listener listener) {
        // The pager page is built only here, so the panel stays empty until a listener is set.
        binding.pagerView.setEmojis(EMOJIS, listener);
    }
}
