/*
 * The dialog inflates its layout, binds the views and shows the amount. It keeps one channel
 * string, which the two choice views switch between and mirror as their selected state. The pay
 * button hands the current channel to the listener, and the close icon only dismisses. Nothing is
 * sent anywhere unless a listener was given.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.PayDialogListener;

/**
 * Pay dialog: Alipay or WeChat is chosen, then the pay button reports the channel.
 */
public class PaySelectDialog extends BaseDialog {

    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private PayDialogListener mListener;
    /**
     * Starts as "alipay", so pressing pay without touching either choice reports "alipay".
     */
    private String payChannel = "alipay";

    public PaySelectDialog(Context context, String amount, PayDialogListener listener) {
        super(context, View.inflate(context, R.layout.dialog_pay_select_layout, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding has to come before any use of the annotated fields; textView9 and the choice
        // views are null until this call fills them.
        ButterKnife.bind(this);
        this.mListener = listener;
        // The amount is shown exactly as passed with a yen sign in front, e.g. "30" shows "¥30";
        // it is not reformatted.
        textView9.setText("¥" + amount);
        setSelectUI();
    }

    /**
     * The code only ever sets payChannel to "alipay" or "wechat", so exactly one of the two views
     * is selected at any time.
     */
    private void setSelectUI() {
        tvAlipay.setSelected("alipay".equals(payChannel));
        tvWechat.setSelected("wechat".equals(payChannel));
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wechat, R.id.btn_pay, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay:
                payChannel = "alipay";
                setSelectUI();
                break;
            case R.id.tv_wechat:
                payChannel = "wechat";
                setSelectUI();
                break;
            case R.id.btn_pay:
                // The caller dismisses the dialog once the order is made.
                if (null != mListener)
                    mListener.onPay(payChannel);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
