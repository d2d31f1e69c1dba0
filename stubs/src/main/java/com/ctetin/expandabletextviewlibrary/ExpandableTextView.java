// Stand-in for ExpandableTextView: a TextView whose long content is cut to a few lines with a 展开/收起 toggle.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    /**
     * The line limit is fixed at four here, whereas the library lets it be set from an XML
     * attribute.
     */
    private static final int MAX_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    private String content = "";
    private boolean expanded;
    private int lastWidth;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        lastWidth = 0;
        setText(this.content);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0 && width != lastWidth) {
            lastWidth = width;
            setText(shown(width));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence shown(int width) {
        if (lines(content, width) <= MAX_LINES) {
            return content;
        }
        if (expanded) {
            return withToggle(content + " ", COLLAPSE);
        }
        int end = layout(content, width).getLineEnd(MAX_LINES - 1);
        while (end > 0 && lines(content.substring(0, end) + "…" + EXPAND, width) > MAX_LINES) {
            end--;
        }
        return withToggle(content.substring(0, end) + "…", EXPAND);
    }

    private CharSequence withToggle(String text, String toggle) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(toggle);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                setText(shown(lastWidth));
            }
        }, text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private int lines(String text, int width) {
        return layout(text, width).getLineCount();
    }

    private StaticLayout layout(String text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
