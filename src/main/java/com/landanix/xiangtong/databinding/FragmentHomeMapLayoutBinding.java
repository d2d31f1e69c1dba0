/*
 * Wraps fragment_home_map_layout, a ConstraintLayout root that holds a circular location image, a
 * TextureMapView and a bottom RecyclerView. inflate creates the tree and delegates to bind. bind
 * resolves the three ids in order and builds the holder, or throws for the first missing one.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivLocation;

  @NonNull
  public final TextureMapView mvMap;

  @NonNull
  public final RecyclerView rvBottom;

  private FragmentHomeMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivLocation, @NonNull TextureMapView mvMap,
      @NonNull RecyclerView rvBottom) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.mvMap = mvMap;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, with parent used only for layout
    // params. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMapLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The lookups run iv_location, mv_map, then rv_bottom. Whichever first returns null leaves its
    // id in place for the error message.
    missingId: {
      id = R.id.iv_location;
      CircleImageView ivLocation = (CircleImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.mv_map;
      // The view under mv_map must be a TextureMapView. Any other type throws ClassCastException
      // at this cast instead of reaching the missing-view path.
      TextureMapView mvMap = (TextureMapView) rootView.findViewById(id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = (RecyclerView) rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      // All three children are known to be non-null here, and the root must be a ConstraintLayout
      // for the cast.
      return new FragmentHomeMapLayoutBinding((ConstraintLayout) rootView, ivLocation, mvMap,
          rvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
