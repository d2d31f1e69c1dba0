/*
 * A RecyclerView with only the two standard constructors and no added behaviour, so it acts
 * exactly like its parent class.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The feed list of a dynamic page.
 */
public class DynamicRecyclerView extends RecyclerView {

  public DynamicRecyclerView(Context context) {
    super(context);
  }

  public DynamicRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
