/*
 * A WebView subclass with no behaviour of its own: each of its three constructors passes the
 * context, attributes and default style attribute straight to WebView.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.webkit.WebView;

/**
 * The WebView of the web pages.
 */
public class LollipopFixedWebView extends WebView {

  public LollipopFixedWebView(Context context) {
    super(context);
  }

  public LollipopFixedWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
