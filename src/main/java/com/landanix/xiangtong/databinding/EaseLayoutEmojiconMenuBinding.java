/*
 * Binds ease_layout_emojicon_menu, whose root view is an EaseEmojiconMenu, to a binding that
 * stores just that root. There are no child fields, so bind only checks and casts the view it
 * gets.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.im.EaseEmojiconMenu;

public final class EaseLayoutEmojiconMenuBinding implements ViewBinding {
  @NonNull
  private final EaseEmojiconMenu rootView;

  private EaseLayoutEmojiconMenuBinding(@NonNull EaseEmojiconMenu rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EaseEmojiconMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the EaseEmojiconMenu root and not parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.ease_layout_emojicon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseLayoutEmojiconMenuBinding((EaseEmojiconMenu) rootView);
  }
}
