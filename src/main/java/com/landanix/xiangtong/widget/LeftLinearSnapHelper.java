package com.landanix.xiangtong.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that an item starts at the left edge.
 */
public class LeftLinearSnapHelper extends LinearSnapHelper {
  private OrientationHelper helper;

  @Override
  public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      OrientationHelper h = getHelper(layoutManager);
      out[0] = h.getDecoratedStart(targetView) - h.getStartAfterPadding();
    }
    return out;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
      return super.findSnapView(layoutManager);
    }
    LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
    int first = lm.findFirstVisibleItemPosition();
    if (first == RecyclerView.NO_POSITION) {
      return null;
    }
    // At the end of the list the last item is kept fully in view.
    if (lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1) {
      return null;
    }
    View firstView = lm.findViewByPosition(first);
    OrientationHelper h = getHelper(layoutManager);
    // The first item is kept if more than half of it shows, else the next one is snapped to.
    if (h.getDecoratedEnd(firstView) >= h.getDecoratedMeasurement(firstView) / 2) {
      return firstView;
    }
    return lm.findViewByPosition(first + 1);
  }

  private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
    if (helper == null || helper.getLayoutManager() != layoutManager) {
      helper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return helper;
  }
}
