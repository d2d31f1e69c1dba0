/*
 * Runs the text input row. The send button hands the edit box's text to the listener and clears
 * the box, and the emoji button asks the listener to toggle the emoji panel. insertText lets the
 * emoji panel type into the box. The voice, photo, picture and location controls of the layout are
 * hidden when the row is built.
 */
package com.landanix.xiangtong.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landanix.xiangtong.databinding.EaseWidgetChatPrimaryMenuBinding;

/**
 * Text input row: an edit box, the send button and the emoji button. Voice, photo and location are
 * not offered.
 */
public class EaseChatPrimaryMenu extends LinearLayout {

    public interface Listener {
        void onSend(String content);

        void onToggleEmoji();
    }

    private final EaseWidgetChatPrimaryMenuBinding binding;
    private Listener listener;

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = EaseWidgetChatPrimaryMenuBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnVoice.setVisibility(GONE);
        binding.ivVoice.setVisibility(GONE);
        binding.clVoiceLayout.setVisibility(GONE);
        binding.tvRecordTip.setVisibility(GONE);
        binding.waterLottie.setVisibility(GONE);
        binding.ivPhoto.setVisibility(GONE);
        binding.ivPicture.setVisibility(GONE);
        binding.ivLocation.setVisibility(GONE);
        binding.btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.etSendmessage.getText().toString();
                // Whitespace-only input such as "   " is ignored and stays in the box. Text that
                // is sent keeps its spaces, untrimmed.
                if (TextUtils.isEmpty(content.trim()) || listener == null) {
                    return;
                }
                // The box is cleared before the listener runs, so the listener sees the content
                // only through its argument.
                binding.etSendmessage.setText("");
                listener.onSend(content);
            }
        });
        binding.ivFaceNormal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToggleEmoji();
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return binding.etSendmessage;
    }

    public void insertText(String text) {
        EditText editText = binding.etSendmessage;
        // getSelectionStart is -1 when the box has no cursor, so the text then goes at position 0.
        // With a range selected, the text goes in at the range's start and the range itself is
        // kept.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, text);
    }
}
