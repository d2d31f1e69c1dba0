/*
 * Spacing for a two-column StaggeredGridLayoutManager: half a space on each side of the gap
 * between columns and a full space below each cell.
 */
package com.landanix.xiangtong.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a two-column staggered grid: a space between the columns and below every cell.
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
  private final int space;

  public StaggeredGridItemDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    // This cast only works under a StaggeredGridLayoutManager; any other layout manager's params
    // throw ClassCastException here.
    StaggeredGridLayoutManager.LayoutParams lp =
        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
    // Column 0 pads its right side and every other column pads its left, so with two columns the
    // halves meet in the middle. Integer division rounds down: space 15 gives 7 + 7 = 14.
    if (lp.getSpanIndex() == 0) {
      outRect.right = space / 2;
    } else {
      outRect.left = space / 2;
    }
    outRect.bottom = space;
  }
}
