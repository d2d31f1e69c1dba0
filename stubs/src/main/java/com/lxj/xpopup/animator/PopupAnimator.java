// Stand-in for XPopup's PopupAnimator: shows and hides a popup's content.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    protected final View targetView;
    protected final PopupAnimation popupAnimation;

    public PopupAnimator(View targetView, PopupAnimation popupAnimation) {
        this.targetView = targetView;
        this.popupAnimation = popupAnimation;
    }

    public abstract void animateShow();

    public abstract void animateDismiss();
}
