/*
 * Binds the league-club layout, rooted in a LinearLayout, to an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a TextView. Either inflate method builds the tree and passes it to bind.
 * bind resolves the four ids in order and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLeagueClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityLeagueClubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is always told not to attach. attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_league_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueClubBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Example: if only sf_container is missing, iv_back and rv_container pass and id is left at
      // sf_container, which the exception then names. tv_title is not looked up.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout itself, not merely to
      // contain these four views.
      return new ActivityLeagueClubBinding((LinearLayout) rootView, ivBack, rvContainer,
          sfContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
