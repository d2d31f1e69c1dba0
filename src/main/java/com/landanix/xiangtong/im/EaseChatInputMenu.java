/*
 * Stacks the text input row above an emoji panel and relays between them. Emoji taps go into the
 * edit box, the emoji button flips the panel's visibility, and send requests go on to the listener
 * set with setChatInputMenuListener. The panel starts hidden, and so does the extend menu
 * container, which nothing here fills.
 */
package com.landanix.xiangtong.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.landanix.xiangtong.databinding.EaseLayoutChatPrimaryMenuBinding;
import com.landanix.xiangtong.databinding.EaseLayoutEmojiconMenuBinding;
import com.landanix.xiangtong.databinding.EaseWidgetChatInputMenuBinding;

/**
 * The chat's bottom input: the primary text menu and, above it, the emoji panel it toggles.
 */
public class EaseChatInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    private final EaseWidgetChatInputMenuBinding binding;
    private final EaseChatPrimaryMenu primaryMenu;
    /**
     * Until this is set, send requests reach no one.
     */
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = EaseWidgetChatInputMenuBinding.inflate(inflater, this, true);
        // The primary menu and the emoji panel are inflated into their containers in the parent
        // layout, and their roots are kept for the wiring below.
        primaryMenu = EaseLayoutChatPrimaryMenuBinding.inflate(inflater, binding.primaryMenuContainer, true).getRoot();
        EaseEmojiconMenu emojiconMenu = EaseLayoutEmojiconMenuBinding.inflate(inflater, binding.emojiconMenuContainer, true).getRoot();
        binding.emojiconMenuContainer.setVisibility(GONE);
        binding.extendMenuContainer.setVisibility(GONE);
        // An emoji tap is inserted at the edit box's cursor, not sent.
        emojiconMenu.setListener(primaryMenu::insertText);
        primaryMenu.setListener(new EaseChatPrimaryMenu.Listener() {
            @Override
            public void onSend(String content) {
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public void onToggleEmoji() {
                // A visible panel is hidden, and a hidden (GONE) one becomes visible.
                boolean shown = binding.emojiconMenuContainer.getVisibility() == VISIBLE;
                binding.emojiconMenuContainer.setVisibility(shown ? GONE : VISIBLE);
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    /**
     * Closes the emoji panel if open; returns true when there was nothing to close.
     */
    public boolean onBackPressed() {
        if (binding.emojiconMenuContainer.getVisibility() == VISIBLE) {
            binding.emojiconMenuContainer.setVisibility(GONE);
            return false;
        }
        return true;
    }
}
