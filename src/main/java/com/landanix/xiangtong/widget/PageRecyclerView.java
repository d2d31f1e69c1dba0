/*
 * A RecyclerView subclass with no added behaviour; both constructors forward unchanged, so layout
 * manager, adapter and decorations must all be set by the caller.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gift list of the gift dialog.
 */
public class PageRecyclerView extends RecyclerView {

  public PageRecyclerView(Context context) {
    super(context);
  }

  public PageRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
