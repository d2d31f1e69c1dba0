/*
 * Shows a two-button dialog from a layout, built on BaseDialog with content-sized bounds. Either
 * button tells the optional listener which choice was made and then closes the dialog.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.RemarkDialogListener;

public class SharePersonDialog extends BaseDialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private RemarkDialogListener mListener;

    public SharePersonDialog(Context context, RemarkDialogListener mListener) {
        super(context, View.inflate(context, R.layout.dialog_share_person_layout, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding happens after super has set up the view, so the annotated text views can be
        // found.
        ButterKnife.bind(this);
        this.mListener = mListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // mListener may be null, so the dialog still closes without notifying anyone.
                if (null != mListener)
                    mListener.onCancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                if (null != mListener)
                    mListener.onConfirm(0);
                dismiss();
                break;
        }
    }
}
