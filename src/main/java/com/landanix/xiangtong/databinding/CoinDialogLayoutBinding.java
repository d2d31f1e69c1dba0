package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

/**
 * A view binding class for the layout <code>coin_dialog_layout</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CoinDialogLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is cast to ConstraintLayout only after all seven lookups
   * succeed, so a wrong root type shows up as ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final EditText etCoin;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final ImageView ivCancel;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView textView11;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView textView20;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView tvCoinNum;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView tvRecharge;

  private CoinDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCoin,
      @NonNull ImageView ivCancel, @NonNull TextView textView11, @NonNull TextView textView20,
      @NonNull TextView tvCoinNum, @NonNull TextView tvConfirm, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.etCoin = etCoin;
    this.ivCancel = ivCancel;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.tvCoinNum = tvCoinNum;
    this.tvConfirm = tvConfirm;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attach stays false so the call returns the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.coin_dialog_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDialogLayoutBinding bind(@NonNull View rootView) {
    // Every lookup writes its ID into id before searching. The failure path below can then report
    // exactly which view was absent.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported even when several
      // are absent.
      id = R.id.et_coin;
      // The generic findViewById casts on assignment, so a view of another type under this ID
      // throws ClassCastException.
      EditText etCoin = rootView.findViewById(id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new CoinDialogLayoutBinding((ConstraintLayout) rootView, etCoin, ivCancel, textView11,
          textView20, tvCoinNum, tvConfirm, tvRecharge);
    }
    // getResourceName gives the full resource name of the missing ID, for example
    // "package:id/et_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
