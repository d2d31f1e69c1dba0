// Stand-in for XPopup's TranslateAnimator: slides the content in from and out to the top.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    private static final long DURATION = 300;

    public TranslateAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void animateShow() {
        targetView.post(() -> {
            // popupAnimation is ignored; XPopup's version also slides from left, right or bottom.
            targetView.setTranslationY(-targetView.getHeight());
            targetView.animate().translationY(0).setDuration(DURATION).start();
        });
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationY(-targetView.getHeight()).setDuration(DURATION).start();
    }
}
