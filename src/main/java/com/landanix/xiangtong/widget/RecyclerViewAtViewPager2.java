/*
 * RecyclerView that decides, gesture by gesture, whether its parent may intercept touches. It
 * claims the gesture on down, then on each move picks the dominant axis and keeps the gesture only
 * while it can still scroll that way. It releases the gesture on up or cancel, and the base
 * dispatch always runs afterwards.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * VIEWPAGER 2.0 内置的RecyclerView 与嵌套的RecyclerView 一起滑动时滑动冲突
 *
 */

public class RecyclerViewAtViewPager2 extends RecyclerView {
  private int startX, startY;

  public RecyclerViewAtViewPager2(Context context) {
    super(context);
  }

  public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // 记录手指按下时的位置
        startX = (int) ev.getX();
        startY = (int) ev.getY();
        // 请求ViewPager2不拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      case MotionEvent.ACTION_MOVE:
        int endX = (int) ev.getX();
        int endY = (int) ev.getY();
        // 得到x轴和y轴的位移
        int distanceX = Math.abs(endX - startX);
        int distanceY = Math.abs(endY - startY);

        // Down at x 200 and a move to x 150 with little vertical change give distanceX 50 and
        // canScrollHorizontally(50); if the list cannot scroll further that way, the parent may
        // take over. Equal distances count as vertical.
        if (distanceX > distanceY) {
          //滑动时横向滑动 根据RecyclerView 是否可以在这方向上上下或者左右滑动返回，来确定是否让其父控件viewpager2拦截触摸事件还是recyclerview自己处理事件
          getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
        } else {
          //滑动时竖向方向
          getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        getParent().requestDisallowInterceptTouchEvent(false);
        break;
    }
    return super.dispatchTouchEvent(ev);
  }


}
