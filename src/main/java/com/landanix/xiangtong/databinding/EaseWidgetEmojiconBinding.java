/*
 * Binds the ease_widget_emojicon layout, a LinearLayout holding an EaseEmojiconPagerView and an
 * EaseEmojiconScrollTabBar, both of which bind requires. The inflate overloads create the layout
 * unattached, add it to a parent if asked, and pass it to bind. bind throws a NullPointerException
 * naming the first missing id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.im.EaseEmojiconPagerView;
import com.landanix.xiangtong.im.EaseEmojiconScrollTabBar;

public final class EaseWidgetEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseEmojiconPagerView pagerView;

  @NonNull
  public final EaseEmojiconScrollTabBar tabBar;

  private EaseWidgetEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull EaseEmojiconPagerView pagerView, @NonNull EaseEmojiconScrollTabBar tabBar) {
    this.rootView = rootView;
    this.pagerView = pagerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's own root; the parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.ease_widget_emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetEmojiconBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // pager_view is checked before tab_bar, so if both are missing only pager_view is reported.
      id = R.id.pager_view;
      EaseEmojiconPagerView pagerView = rootView.findViewById(id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      // The lookup is typed to EaseEmojiconScrollTabBar, so a view with this id of another class
      // fails the implicit cast with ClassCastException.
      EaseEmojiconScrollTabBar tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the constructor only stores the references.
      return new EaseWidgetEmojiconBinding((LinearLayout) rootView, pagerView, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
