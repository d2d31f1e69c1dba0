/*
 * Adds the same bottom gap under every item, the last row included, and no space on the other
 * sides.
 */
package com.landanix.xiangtong.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space below every cell of a grid.
 */
public class GridBottomDecoration extends RecyclerView.ItemDecoration {
  /**
   * In pixels, like all item offsets.
   */
  private final int space;

  public GridBottomDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    outRect.bottom = space;
  }
}
