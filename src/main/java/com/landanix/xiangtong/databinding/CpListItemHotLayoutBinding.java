package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

/**
 * A view binding class for the layout <code>cp_list_item_hot_layout</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CpListItemHotLayoutBinding implements ViewBinding {
  /**
   * The layout root is the RecyclerView itself, so rootView and cpHotList are the same object.
   */
  @NonNull
  private final RecyclerView rootView;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final RecyclerView cpHotList;

  private CpListItemHotLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cpHotList) {
    this.rootView = rootView;
    this.cpHotList = cpHotList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the RecyclerView root, which bind casts directly.
    View root = inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemHotLayoutBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored. The explicit check keeps both
    // fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView cpHotList = (RecyclerView) rootView;

    return new CpListItemHotLayoutBinding((RecyclerView) rootView, cpHotList);
  }
}
