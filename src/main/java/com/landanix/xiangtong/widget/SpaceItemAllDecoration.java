/*
 * Every item gets the same inset on all four sides. Neighbouring items therefore end up two spaces
 * apart, and the list edges one space.
 */
package com.landanix.xiangtong.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space on all four sides of every item.
 */
public class SpaceItemAllDecoration extends RecyclerView.ItemDecoration {
  private final int space;

  public SpaceItemAllDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    // The same rect applies to every position, including the first and last.
    outRect.set(space, space, space, space);
  }
}
