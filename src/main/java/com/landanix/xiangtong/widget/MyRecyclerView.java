package com.landanix.xiangtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows all its items at full height, for lists inside scrolling pages.
 */
public class MyRecyclerView extends RecyclerView {

  public MyRecyclerView(Context context) {
    super(context);
  }

  public MyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
  }
}
