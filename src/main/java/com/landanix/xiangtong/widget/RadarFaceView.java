/*
 * Scatters its children at random positions inside its own measured area and tries to keep them
 * from overlapping. onMeasure records the size and measures every child. onLayout then places each
 * child in order, checking each candidate top-left corner against the corners stored in list. Once
 * list holds as many points as there are children, later layout passes place nothing new until
 * clear empties it.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RadarFaceView extends RelativeLayout {
  private View childAt;
  private int sizeWidth, sizeHeight;//已设置的宽高

  private int measuredWidth, measuredHeight;//child的宽高
  private Point point1;
  /**
   * Top-left corners of the children placed so far, in child order; its size is what stops repeat
   * placement.
   */
  private List<Point> list = new ArrayList<>();

  public void clear() {
    list.clear();
  }

  public RadarFaceView(Context context) {
    this(context, null);
  }

  public RadarFaceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadarFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
    sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
    this.measureChildren(widthMeasureSpec, heightMeasureSpec);//保证每个child都被测量过

  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int childCount = this.getChildCount();
    for (int index = 0; index < childCount; index++) {
      childAt = this.getChildAt(index);
      measuredWidth = childAt.getMeasuredWidth();
      measuredHeight = childAt.getMeasuredHeight();
      setXY(index);
    }
  }

  private void setXY(int index) {
    Random random = new Random();
    int leftX, topY;
    // nextInt gives 0 to span-1 and needs a positive span, so the child must be strictly smaller
    // than this view. The modulo by the same span keeps the value, and +1 shifts it to 1..span;
    // width 300 with a child of 100 gives leftX 1 to 200.
    leftX = random.nextInt(sizeWidth - measuredWidth) % (sizeWidth - measuredWidth - 1 + 1) + 1;
    topY = random.nextInt(sizeHeight - measuredHeight) % (sizeHeight - measuredHeight - 1 + 1) + 1;
    point1 = new Point(leftX, topY);
    if(list.size()==getChildCount()){
      return;
    }
    if (index > 0) {
      // Retries are capped at the number of possible corners, so spans of 200 by 100 allow 20000
      // tries; when they run out, the last candidate is used even if it overlaps.
      int tries = (sizeWidth - measuredWidth) * (sizeHeight - measuredHeight);
      while (twototwo(point1) && tries-- > 0) {
        leftX = random.nextInt(sizeWidth - measuredWidth) % (sizeWidth - measuredWidth - 1 + 1) + 1;
        topY = random.nextInt(sizeHeight - measuredHeight) % (sizeHeight - measuredHeight - 1 + 1) + 1;
        point1 = new Point(leftX, topY);
      }
    }
    list.add(point1);
    childAt.layout(point1.x, point1.y, point1.x + measuredWidth, point1.y + measuredHeight);
  }

  // Returns true if a child placed at the given point would overlap an already placed child
  private boolean twototwo(Point point1) {
    for (int i = 0; i < list.size(); i++) {
      Point point0 = list.get(i);
      int point0X = point0.x;
      int point0Y = point0.y;
      int point1X = point1.x;
      int point1Y = point1.y;
      if (Math.abs(point1X - point0X) <= measuredWidth && Math.abs(point1Y - point0Y)
          <= measuredHeight) {
        return true;
      } else {
        continue;
      }
    }
    return false;
  }
}
