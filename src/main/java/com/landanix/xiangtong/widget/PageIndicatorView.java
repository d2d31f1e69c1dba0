/*
 * A LinearLayout subclass that adds nothing; both constructors forward to LinearLayout, so
 * children are laid out exactly as a plain LinearLayout would.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The page dots under the gift list.
 */
public class PageIndicatorView extends LinearLayout {

  public PageIndicatorView(Context context) {
    super(context);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
