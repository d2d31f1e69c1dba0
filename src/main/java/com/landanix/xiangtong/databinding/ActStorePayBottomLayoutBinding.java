/*
 * Holds typed references to the confirm button, password field and password row of the
 * act_store_pay_bottom_layout layout. inflate creates the view tree and passes it to bind. bind
 * looks up each required view by id and either builds the binding or throws, naming the first id
 * it did not find.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

/**
 * A view binding class for the layout act_store_pay_bottom_layout.xml.
 */
public final class ActStorePayBottomLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to ConstraintLayout, so the view passed in must
   * be the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llPwd;

  private ActStorePayBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etPwd, @NonNull LinearLayout llPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.llPwd = llPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStorePayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStorePayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout root rather than the parent.
    // The parent is attached by hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.act_store_pay_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActStorePayBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, so with several views missing the
      // error names the earliest.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      return new ActStorePayBottomLayoutBinding((ConstraintLayout) rootView, btnConfirm, etPwd,
          llPwd);
    }
    // Only reached through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
