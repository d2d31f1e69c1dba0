/*
 * Wraps main_header_2_layout: a ConstraintLayout root holding an app-defined MyRecyclerView and
 * two text views. inflate produces the tree, and bind looks up rv_container, textView15 and
 * textView6 in that order. bind stops at the first absent view and throws a NullPointerException
 * that names it. On success all three are held in final fields alongside the root.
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
import com.landanix.xiangtong.widget.MyRecyclerView;

public final class MainHeader2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a MyRecyclerView or a subclass under rv_container, since bind assigns
   * the lookup result to this type.
   */
  @NonNull
  public final MyRecyclerView rvContainer;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView6;

  private MainHeader2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRecyclerView rvContainer, @NonNull TextView textView15,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.textView15 = textView15;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeader2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeader2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root reaches bind; attaching then goes through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_header_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeader2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_container;
      MyRecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      // If rv_container was found but both text views are missing, id holds textView15 at the
      // break, so that is the name reported.
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new MainHeader2LayoutBinding((ConstraintLayout) rootView, rvContainer, textView15,
          textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
