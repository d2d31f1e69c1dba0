/*
 * An image view that is measured against its width on both axes, with everything else inherited
 * from ShapeableImageView.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * An image as tall as it is wide.
 */
public class SquareImageView extends ShapeableImageView {

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width spec is also used as the height spec, so an exact width of 300px gives an exact
    // height of 300px as well.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
