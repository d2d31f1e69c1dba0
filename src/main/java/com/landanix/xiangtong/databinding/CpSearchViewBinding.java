package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

/**
 * A view binding class for the layout <code>cp_search_view</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CpSearchViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the passed view to LinearLayout once all three
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView cpCancel;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final ImageView cpClearAll;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final EditText cpSearchBox;

  private CpSearchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cpCancel,
      @NonNull ImageView cpClearAll, @NonNull EditText cpSearchBox) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attach false, bind gets the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.cp_search_view, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpSearchViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // The views are checked in this order, and only the first absent one appears in the error.
      id = R.id.cp_cancel;
      TextView cpCancel = rootView.findViewById(id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_clear_all;
      ImageView cpClearAll = rootView.findViewById(id);
      if (cpClearAll == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      // The generic findViewById casts on assignment, so a non-EditText view under this ID throws
      // ClassCastException.
      EditText cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      return new CpSearchViewBinding((LinearLayout) rootView, cpCancel, cpClearAll, cpSearchBox);
    }
    // Only a break reaches this point. getResourceName supplies the readable ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
