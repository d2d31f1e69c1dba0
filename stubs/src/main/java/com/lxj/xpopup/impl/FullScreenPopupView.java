// Stand-in for XPopup's FullScreenPopupView: a full-screen container holding the inflated impl layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;
    protected View contentView;

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        fullPopupContainer = new FrameLayout(getContext());
        addView(fullPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), fullPopupContainer, false);
        if (getPopupWidth() > 0) {
            contentView.getLayoutParams().width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            contentView.getLayoutParams().height = getPopupHeight();
        }
        fullPopupContainer.addView(contentView);
    }

    @Override
    public View getPopupContentView() {
        return contentView;
    }
}
