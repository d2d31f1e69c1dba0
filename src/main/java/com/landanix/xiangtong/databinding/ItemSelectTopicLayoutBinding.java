/*
 * Binds the item_select_topic_layout tree, a LinearLayout root with an image and a text view, to
 * typed fields. inflate creates the tree and hands the root to bind. bind looks up tv_delete then
 * tv_topic and throws NullPointerException naming the first one it cannot find.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ItemSelectTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView despite its tv prefix, so callers get image methods on it and no setText.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvTopic;

  private ItemSelectTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvDelete, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, and attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.item_select_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTopicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // tv_delete is checked before tv_topic; when both are absent only tv_delete is reported.
      id = R.id.tv_delete;
      ImageView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout.
      return new ItemSelectTopicLayoutBinding((LinearLayout) rootView, tvDelete, tvTopic);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
