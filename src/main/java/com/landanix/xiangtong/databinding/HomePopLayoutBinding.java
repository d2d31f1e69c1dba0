/*
 * Holds typed references to the views of the home_pop_layout resource: a ConstraintLayout root, a
 * plain View called line, a RecyclerView, a SeekBar and six TextViews. Callers either use an
 * inflate overload, which builds the view tree and passes its root on, or hand an already inflated
 * root straight to bind. bind looks up each child id in a fixed order and calls the private
 * constructor only after every lookup succeeds. As a result, each public field of a returned
 * instance points at a view found under that root.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class HomePopLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires; its declared type must
   * match the layout's root element, because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvActTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private HomePopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvContainer, @NonNull SeekBar seekbar, @NonNull TextView textView33,
      @NonNull TextView textView35, @NonNull TextView tvActTip, @NonNull TextView tvConfirm,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rvContainer = rvContainer;
    this.seekbar = seekbar;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.tvActTip = tvActTip;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so that attaching happens in one place below and
    // bind receives the same root in both cases; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was not
    // found; the first failure ends the search and later ids are never checked.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tv_act_tip;
      TextView tvActTip = (TextView) rootView.findViewById(id);
      if (tvActTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new HomePopLayoutBinding((ConstraintLayout) rootView, line, rvContainer, seekbar,
          textView33, textView35, tvActTip, tvConfirm, tvDistance, tvTitle);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, for example
    // one ending in id/seekbar, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
