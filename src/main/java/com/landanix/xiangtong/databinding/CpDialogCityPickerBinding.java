package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.SideIndexBar;

/**
 * A view binding class for the layout <code>cp_dialog_city_picker</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CpDialogCityPickerBinding implements ViewBinding {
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
  public final RecyclerView cpCityRecyclerview;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView cpOverlay;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final SideIndexBar cpSideIndexBar;

  private CpDialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cpCityRecyclerview, @NonNull TextView cpOverlay,
      @NonNull SideIndexBar cpSideIndexBar) {
    this.rootView = rootView;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the call returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cp_dialog_city_picker, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpDialogCityPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error names the first missing child.
    int id;
    missingId: {
      id = R.id.cp_city_recyclerview;
      RecyclerView cpCityRecyclerview = rootView.findViewById(id);
      if (cpCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cp_overlay;
      TextView cpOverlay = rootView.findViewById(id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      // The generic findViewById casts on assignment. A view under this ID that is not a
      // SideIndexBar throws ClassCastException instead of reaching the missing-ID path.
      SideIndexBar cpSideIndexBar = rootView.findViewById(id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      return new CpDialogCityPickerBinding((LinearLayout) rootView, cpCityRecyclerview, cpOverlay,
          cpSideIndexBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
