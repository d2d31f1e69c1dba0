/*
 * The bar draws a list of labels in equal horizontal bands down its height. It maps a touch's y
 * position to one band and reports that label. While a finger is down or moving, it shows the
 * label in an optional overlay TextView and calls an optional listener with the label and its
 * index. On lift or cancel it hides the overlay. Labels are replaced as a whole through
 * setIndexItems, which also redraws.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index labels; touching one reports it and shows it in the overlay text view.
 */
public class SideIndexBar extends View {
  /**
   * The bar's own copy of the labels; later changes to the list passed to setIndexItems do not
   * reach it.
   */
  private final List<String> items = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private OnIndexChangedListener onIndexChangedListener;
  private TextView overlayTextView;

  public SideIndexBar(Context context) {
    this(context, null);
  }

  public SideIndexBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.GRAY);
    paint.setTextAlign(Paint.Align.CENTER);
    // A text size of 12 scaled pixels, converted with the font scale, so the labels follow the
    // user's text size setting.
    paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
  }

  public void setIndexItems(List<String> indexItems) {
    items.clear();
    // A null list throws here, because ArrayList.addAll rejects null; an empty list clears the
    // bar.
    items.addAll(indexItems);
    invalidate();
  }

  public void setOverlayTextView(TextView overlayTextView) {
    this.overlayTextView = overlayTextView;
  }

  public void setOnIndexChangedListener(OnIndexChangedListener onIndexChangedListener) {
    this.onIndexChangedListener = onIndexChangedListener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (items.isEmpty()) {
      return;
    }
    // Each label gets an equal band, e.g. height 260 with 26 labels gives bands 10 high.
    float itemHeight = getHeight() / (float) items.size();
    for (int i = 0; i < items.size(); i++) {
      // The baseline is set a third of the text size below the band's centre, which puts the
      // glyphs about mid-band; with bands 10 high and text 12, label 0 sits at 5 + 4 = 9.
      canvas.drawText(items.get(i), getWidth() / 2f, itemHeight * i + itemHeight / 2 + paint.getTextSize() / 3, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (items.isEmpty()) {
      // With no labels the touch is not consumed, so it passes on to the views behind.
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // With a 260-high bar and 26 labels, y = 57 gives 57 / 260 * 26 = 5.7, which becomes 5.
        int position = (int) (event.getY() / getHeight() * items.size());
        // Clamping covers a finger dragged above or below the bar, e.g. y = 300 gives 30, which
        // becomes 25.
        position = Math.max(0, Math.min(items.size() - 1, position));
        if (overlayTextView != null) {
          overlayTextView.setVisibility(VISIBLE);
          overlayTextView.setText(items.get(position));
        }
        // This fires on every MOVE event, so a finger resting in one band reports the same label
        // repeatedly.
        if (onIndexChangedListener != null) {
          onIndexChangedListener.onIndexChanged(items.get(position), position);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (overlayTextView != null) {
          overlayTextView.setVisibility(GONE);
        }
        break;
    }
    // The touch is consumed so that MOVE and UP events keep arriving after DOWN.
    return true;
  }

  public interface OnIndexChangedListener {
    void onIndexChanged(String index, int position);
  }
}
