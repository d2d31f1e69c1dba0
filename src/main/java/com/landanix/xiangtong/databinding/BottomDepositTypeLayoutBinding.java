/*
 * Holds typed references to the bottom layout's tvDeposit and tvFree text views. inflate creates
 * the view tree, and bind checks that both views exist before the private constructor stores them.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class BottomDepositTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text view fields are non-null after construction, because bind throws before the
   * constructor runs if either view is absent.
   */
  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvFree;

  private BottomDepositTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeposit, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.tvDeposit = tvDeposit;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_deposit_type_layout, parent, false);
    // Attaching happens after inflation because the inflater was told not to attach, so the root
    // is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDepositTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both views are missing only tv_deposit is
      // reported, since the first null breaks out of the block.
      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      return new BottomDepositTypeLayoutBinding((LinearLayout) rootView, tvDeposit, tvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
