/*
 * Dialog offering three choices, each shown as a row with an image and a title taken from a list
 * of RemarkInfoCallback entries. Tapping a row records its index in selectPosition and marks only
 * that row's title as selected. Commit reports the index to the listener, while cancel notifies
 * the listener and closes the dialog.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.RemarkDialogListener;
import com.landanix.xiangtong.model.RemarkInfoCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class RemarkPersonDialog extends BaseDialog {
  @BindView(R.id.iv_1) ImageView iv1;
  @BindView(R.id.tv_1) TextView tv1;
  @BindView(R.id.ll_1) LinearLayout ll1;
  @BindView(R.id.iv_2) ImageView iv2;
  @BindView(R.id.tv_2) TextView tv2;
  @BindView(R.id.ll_2) LinearLayout ll2;
  @BindView(R.id.iv_3) ImageView iv3;
  @BindView(R.id.tv_3) TextView tv3;
  @BindView(R.id.ll_3) LinearLayout ll3;
  @BindView(R.id.tv_commit) TextView tvCommit;
  @BindView(R.id.tv_cancel) TextView tvCancel;

  /**
   * Replaced by the constructor's list; positions 0 to 2 map to rows 1 to 3.
   */
  private List<RemarkInfoCallback> mList = new ArrayList<>();
  private RemarkDialogListener mListener;
  private int selectPosition = 0;//选择色位置

  public RemarkPersonDialog(Context mContext, List<RemarkInfoCallback> list,
      RemarkDialogListener confirmDialogListener) {
    super(mContext, View.inflate(mContext, R.layout.dialog_remark_person_layout, null),
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    // The annotated view fields stay null until this bind runs, so it must come before any use of
    // them below.
    ButterKnife.bind(this);
    mListener = confirmDialogListener;
    mList = list;
    // Rows are filled only when the list has exactly three entries; any other size leaves the
    // layout's default text and images, and a null list throws here.
    if (mList.size() == 3) {
      tv1.setText(mList.get(0).getTitle());
      tv2.setText(mList.get(1).getTitle());
      tv3.setText(mList.get(2).getTitle());
      GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, mList.get(0).getImage(), iv1);
      GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, mList.get(1).getImage(), iv2);
      GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, mList.get(2).getImage(), iv3);
    }
    // Applies the default index 0, so the first title starts selected.
    setSelectUI();
  }

  /**
   * Indexes outside 0 to 2 leave every selection state as it was.
   */
  private void setSelectUI() {
    switch (selectPosition) {
      case 0:
        tv1.setSelected(true);
        tv2.setSelected(false);
        tv3.setSelected(false);
        break;
      case 1:
        tv1.setSelected(false);
        tv2.setSelected(true);
        tv3.setSelected(false);
        break;
      case 2:
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(true);
        break;
    }
  }

  @OnClick({ R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.tv_commit, R.id.tv_cancel })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_1:
        selectPosition = 0;
        setSelectUI();
        break;
      case R.id.ll_2:
        selectPosition = 1;
        setSelectUI();
        break;
      case R.id.ll_3:
        selectPosition = 2;
        setSelectUI();
        break;
      // Commit reports the current index but, unlike cancel, does not dismiss the dialog.
      case R.id.tv_commit:
        if (mListener != null) {
          mListener.onConfirm(selectPosition);
        }
        break;
      case R.id.tv_cancel:
        // With a null listener, cancel still dismisses.
        if (mListener != null) {
          mListener.onCancel();
        }
        dismiss();
        break;
    }
  }
}
