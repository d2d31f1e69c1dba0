/*
 * Gives typed access to the views of report_dialog_layout: a RelativeLayout root holding two
 * ConstraintLayout sections, several text views and three image views. inflate builds the tree and
 * passes its root to bind. bind resolves twelve ids in a fixed order and builds the binding only
 * when all twelve are present. The fields are final and set once in the private constructor, so an
 * instance keeps referring to the same views, and inflate or bind are the only ways to obtain one.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ReportDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout llReport;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvQq, tvWx and tvWxCircle are typed as ImageView, not TextView; bind casts them accordingly,
   * so declaring text views under those ids in the layout would fail with ClassCastException.
   */
  @NonNull
  public final ImageView tvQq;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView tvWx;

  @NonNull
  public final ImageView tvWxCircle;

  private ReportDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout llReport, @NonNull ConstraintLayout llShare,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView tvCancel,
      @NonNull TextView tvCancel2, @NonNull TextView tvDelete, @NonNull ImageView tvQq,
      @NonNull TextView tvReport, @NonNull TextView tvShare, @NonNull ImageView tvWx,
      @NonNull ImageView tvWxCircle) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.llShare = llShare;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvCancel = tvCancel;
    this.tvCancel2 = tvCancel2;
    this.tvDelete = tvDelete;
    this.tvQq = tvQq;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to get its layout params, and is attached afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.report_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogLayoutBinding bind(@NonNull View rootView) {
    // id records each id just before its lookup; a null result breaks out of the labeled block
    // with id still set, so one throw site serves all twelve views.
    int id;
    missingId: {
      id = R.id.ll_report;
      ConstraintLayout llReport = (ConstraintLayout) rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ConstraintLayout llShare = (ConstraintLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel2;
      TextView tvCancel2 = (TextView) rootView.findViewById(id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      ImageView tvQq = (ImageView) rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      ImageView tvWx = (ImageView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      ImageView tvWxCircle = (ImageView) rootView.findViewById(id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires a RelativeLayout root.
      return new ReportDialogLayoutBinding((RelativeLayout) rootView, llReport, llShare, textView13,
          textView14, tvCancel, tvCancel2, tvDelete, tvQq, tvReport, tvShare, tvWx, tvWxCircle);
    }
    // Only the first missing id is reported; views after it in the sequence are never searched, so
    // a second missing view shows up only once the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
