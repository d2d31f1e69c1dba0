/*
 * Inflates gift_dialog_layout and binds three views by id, a PageRecyclerView, a PageIndicatorView
 * and a TextView, together with the ConstraintLayout root. Every path to an instance goes through
 * bind, which checks the ids in order and throws on the first one absent, so a built binding never
 * holds null.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.PageIndicatorView;
import com.landanix.xiangtong.widget.PageRecyclerView;

public final class GiftDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named cusomSwipeView after the id cusom_swipe_view; bind casts that view to PageRecyclerView,
   * so the layout must use that class.
   */
  @NonNull
  public final PageRecyclerView cusomSwipeView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView tvCoin;

  private GiftDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRecyclerView cusomSwipeView, @NonNull PageIndicatorView indicator,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.cusomSwipeView = cusomSwipeView;
    this.indicator = indicator;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because attachToRoot is false; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.gift_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If both cusom_swipe_view and tv_coin are missing, only cusom_swipe_view is reported, since
      // the break fires at the first failed check.
      id = R.id.cusom_swipe_view;
      PageRecyclerView cusomSwipeView = (PageRecyclerView) rootView.findViewById(id);
      if (cusomSwipeView == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = (PageIndicatorView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      return new GiftDialogLayoutBinding((ConstraintLayout) rootView, cusomSwipeView, indicator,
          tvCoin);
    }
    // Turns the int id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
