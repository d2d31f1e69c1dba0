/*
 * Binds the ease_fragment_chat tree, a RelativeLayout root whose seven required descendants are a
 * ConstraintLayout, three ImageViews, a TextView, an EaseChatMessageList and an EaseChatInputMenu.
 * Inflation always ends in bind, which looks up the seven views in a fixed order and builds the
 * binding only when all are found. The first absent id stops the lookups and is the only one named
 * in the thrown NullPointerException.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.im.EaseChatInputMenu;
import com.landanix.xiangtong.im.EaseChatMessageList;

public final class EaseFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final EaseChatMessageList messageList;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Held as an ImageView; the lookup in bind fails with ClassCastException if the view at
   * tv_online is of another type.
   */
  @NonNull
  public final ImageView tvOnline;

  @NonNull
  public final TextView tvTitle;

  private EaseFragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseChatInputMenu inputMenu, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull EaseChatMessageList messageList, @NonNull ConstraintLayout rlTop,
      @NonNull ImageView tvOnline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputMenu = inputMenu;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.messageList = messageList;
    this.rlTop = rlTop;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root the RelativeLayout itself; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.ease_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentChatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order input_menu, iv_back, iv_more, message_list, rl_top, tv_online,
    // tv_title. With both iv_back and tv_title absent, only iv_back is reported.
    missingId: {
      id = R.id.input_menu;
      EaseChatInputMenu inputMenu = rootView.findViewById(id);
      if (inputMenu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.message_list;
      EaseChatMessageList messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_online;
      ImageView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, so a layout with every id but a different root
      // type throws ClassCastException rather than the missing-view error.
      return new EaseFragmentChatBinding((RelativeLayout) rootView, inputMenu, ivBack, ivMore,
          messageList, rlTop, tvOnline, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
