/*
 * Binds school_header_layout: a ConstraintLayout root with a plain View named line, a RecyclerView
 * and a text view. inflate delegates to bind, which resolves line, rv_member and tv_school_member
 * in that order and throws naming the first absent id. No adapter is set here, so the RecyclerView
 * is returned as found.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class SchoolHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind needs no cast for it and accepts any view type under that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvSchoolMember;

  private SchoolHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvMember, @NonNull TextView tvSchoolMember) {
    this.rootView = rootView;
    this.line = line;
    this.rvMember = rvMember;
    this.tvSchoolMember = tvSchoolMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.school_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = (RecyclerView) rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_school_member;
      TextView tvSchoolMember = (TextView) rootView.findViewById(id);
      if (tvSchoolMember == null) {
        break missingId;
      }

      // All three views were found; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new SchoolHeaderLayoutBinding((ConstraintLayout) rootView, line, rvMember,
          tvSchoolMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
