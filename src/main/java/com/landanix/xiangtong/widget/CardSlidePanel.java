/*
 * Shows an adapter's items as a stack of three recycled views and turns horizontal throws of the
 * top view into vanish events. showIndex is the adapter index of the top view, and bindCards
 * rebinds all three views from it after each change. A release past the threshold sets
 * settlingType. The settle runnable then animates the card away and calls vanish, which advances
 * showIndex and records the direction that retractItem later pops.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards from a CardAdapter. The top card is dragged with the finger; let go far enough
 * to the left or right, it flies off and the next card comes up. retractItem brings the last one
 * back.
 */
public class CardSlidePanel extends ViewGroup {
  public static final int VANISH_TYPE_LEFT = 0;
  public static final int VANISH_TYPE_RIGHT = 1;
  /** Bits of CardSwitchListener.onFunctionEnabled. */
  public static final int FUNCTION_LEFT = 1;
  public static final int FUNCTION_RIGHT = 2;
  public static final int FUNCTION_RETRACT = 4;

  private static final int VIEW_COUNT = 3;

  /** The card views, top card first; each shows the item at showIndex plus its position. */
  private final List<View> cards = new ArrayList<>();
  /** How each vanished card left, last one last, for retractItem. */
  private final List<Integer> vanishTypes = new ArrayList<>();
  private final ViewDragHelper dragHelper;
  /**
   * 12dp, so 36px at density 3. Card i sits i steps lower, and onMeasure shortens every card by
   * two steps so the bottom one still fits.
   */
  private final int stackOffset;
  /**
   * 800dp per second, in pixels. A faster release throws the card even if it moved less than the
   * distance threshold.
   */
  private final int flingVelocity;
  private CardAdapter adapter;
  private CardSwitchListener cardSwitchListener;
  /**
   * Every path that changes showIndex also changes vanishTypes by one, so showIndex always equals
   * vanishTypes.size().
   */
  private int showIndex;
  /**
   * -1 while no card is flying off, otherwise the VANISH_TYPE_ of the thrown card. It blocks
   * capture and retract until vanish resets it.
   */
  private int settlingType = -1;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      bindCards();
    }
  };

  /**
   * continueSettling advances the animation one step and returns true while the card is still
   * moving, so the runnable reposts itself each frame. When it stops, a thrown card is counted as
   * vanished. A snap-back leaves settlingType at -1 and nothing more happens.
   */
  private final Runnable settle = new Runnable() {
    @Override
    public void run() {
      if (dragHelper.continueSettling(false)) {
        ViewCompat.postOnAnimation(CardSlidePanel.this, this);
      } else if (settlingType >= 0) {
        vanish(settlingType);
      }
    }
  };

  public CardSlidePanel(Context context) {
    this(context, null);
  }

  public CardSlidePanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    stackOffset = (int) (12 * density);
    flingVelocity = (int) (800 * density);
    dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
  }

  public void setAdapter(CardAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    removeAllViews();
    cards.clear();
    vanishTypes.clear();
    showIndex = 0;
    if (adapter == null) {
      return;
    }
    adapter.registerDataSetObserver(observer);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int i = 0; i < VIEW_COUNT; i++) {
      cards.add(inflater.inflate(adapter.getLayoutId(), this, false));
    }
    // The top card is the last child, so it is drawn and touched first.
    for (int i = VIEW_COUNT - 1; i >= 0; i--) {
      addView(cards.get(i));
    }
    bindCards();
  }

  public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
    this.cardSwitchListener = cardSwitchListener;
  }

  /** Brings back the card that vanished last. */
  public void retractItem() {
    // With no vanished card, a card still flying off, or a withheld FUNCTION_RETRACT, the call
    // does nothing.
    if (vanishTypes.isEmpty() || settlingType >= 0 || !isEnabled(FUNCTION_RETRACT)) {
      return;
    }
    int type = vanishTypes.remove(vanishTypes.size() - 1);
    showIndex--;
    bindCards();
    if (cardSwitchListener != null) {
      cardSwitchListener.onCardRetract(0, type);
      cardSwitchListener.onShow(showIndex);
    }
  }

  /** Forgets the vanished cards: the stack starts again from the first item. */
  public void clearDelete() {
    vanishTypes.clear();
    showIndex = 0;
    if (adapter != null) {
      bindCards();
    }
  }

  /**
   * With showIndex 4 and 5 items, the top view shows item 4 and the two views below are hidden.
   * Views step down by stackOffset and scale to 1, 0.95 and 0.9. requestLayout lets onLayout put a
   * thrown card back in place once it is no longer captured.
   */
  private void bindCards() {
    int count = adapter.getCount();
    for (int i = 0; i < cards.size(); i++) {
      View card = cards.get(i);
      int index = showIndex + i;
      if (index < count) {
        card.setVisibility(VISIBLE);
        adapter.bindView(card, index);
      } else {
        card.setVisibility(INVISIBLE);
      }
      card.setTranslationY(i * stackOffset);
      card.setScaleX(1f - 0.05f * i);
      card.setScaleY(1f - 0.05f * i);
    }
    requestLayout();
  }

  private void vanish(int type) {
    settlingType = -1;
    // Kept before the increment so onCardVanish names the card that left. onShow fires only if
    // another item remains.
    int index = showIndex;
    showIndex++;
    vanishTypes.add(type);
    bindCards();
    if (cardSwitchListener != null) {
      cardSwitchListener.onCardVanish(index, type);
      if (showIndex < adapter.getCount()) {
        cardSwitchListener.onShow(showIndex);
      }
    }
  }

  private boolean isEnabled(int function) {
    // With no listener, everything is allowed. A listener returning 3, that is FUNCTION_LEFT |
    // FUNCTION_RIGHT, allows both swipes but makes retractItem do nothing.
    return cardSwitchListener == null || (cardSwitchListener.onFunctionEnabled() & function) != 0;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    setMeasuredDimension(width, height);
    // A 600px-high panel with no padding and a 36px step gives cards 600 - 72 = 528px high, which
    // leaves room for the two steps below.
    int cardWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
    int cardHeight = Math.max(0,
        height - getPaddingTop() - getPaddingBottom() - (VIEW_COUNT - 1) * stackOffset);
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY));
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // A card being dragged or flying off keeps its place.
      if (child == dragHelper.getCapturedView()) {
        continue;
      }
      child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
          getPaddingTop() + child.getMeasuredHeight());
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return dragHelper.shouldInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    dragHelper.processTouchEvent(event);
    // Returning true claims the gesture, so the following move and up events reach the drag
    // helper.
    return true;
  }

  private class DragCallback extends ViewDragHelper.Callback {
    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
      // Only the visible top view can be grabbed, and not during a fly-off. A hidden view past the
      // end of the list is therefore never dragged.
      return !cards.isEmpty() && child == cards.get(0) && child.getVisibility() == VISIBLE
          && settlingType < 0;
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
      return left;
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
      return top;
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View child) {
      // Non-zero ranges let the drag helper take over a drag that starts on a clickable child of
      // the card.
      return getWidth();
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
      return getHeight();
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx,
        int dy) {
      if (cardSwitchListener != null && getWidth() > 0) {
        // A left of -150 on a 600px panel with no padding gives -0.25; a negative value means
        // leftward.
        float percentage = (left - getPaddingLeft()) / (float) getWidth();
        View below = cards.size() > 1 ? cards.get(1) : null;
        cardSwitchListener.onCardMove(percentage, below, changedView);
      }
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
      // The threshold is a quarter of the width. On 600px, a card dragged 200px left, or thrown
      // faster than flingVelocity, leaves to the left. A disabled direction, or a short slow drag,
      // settles back to the padding corner. A thrown card keeps its top, so it leaves sideways.
      int dx = releasedChild.getLeft() - getPaddingLeft();
      int threshold = getWidth() / 4;
      int finalLeft = getPaddingLeft();
      int finalTop = getPaddingTop();
      if ((dx < -threshold || xvel < -flingVelocity) && isEnabled(FUNCTION_LEFT)) {
        settlingType = VANISH_TYPE_LEFT;
        finalLeft = -getWidth();
        finalTop = releasedChild.getTop();
      } else if ((dx > threshold || xvel > flingVelocity) && isEnabled(FUNCTION_RIGHT)) {
        settlingType = VANISH_TYPE_RIGHT;
        finalLeft = getWidth();
        finalTop = releasedChild.getTop();
      }
      dragHelper.settleCapturedViewAt(finalLeft, finalTop);
      ViewCompat.postOnAnimation(CardSlidePanel.this, settle);
    }
  }

  /**
   * Told when a card shows on top, vanishes, comes back or moves; onFunctionEnabled returns the
   * FUNCTION_ bits of what the user may do.
   */
  public interface CardSwitchListener {
    void onShow(int index);

    void onCardVanish(int index, int type);

    /**
     * The panel always passes 0 as status, together with the vanish type it popped.
     */
    void onCardRetract(int status, int type);

    void onCardMove(float percentage, @Nullable View oldCard, View moveCard);

    int onFunctionEnabled();
  }
}
