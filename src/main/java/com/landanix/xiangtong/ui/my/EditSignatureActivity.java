/*
 * Shows tags fetched from the server as selectable chips, lets the user pick at most six, and
 * posts the chosen ids back. A comma-separated "target" extra seeds mSelectSet with titles that
 * start out selected. Every chip's click handler and the confirm step share that set. Loading the
 * tag list rebuilds the FlowLayout with one TextView per tag. On confirm the selected titles are
 * mapped back to ids, and a successful save posts a RefreshUserInfoEvent and closes the screen.
 */
package com.landanix.xiangtong.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.RefreshUserInfoEvent;
import com.landanix.xiangtong.model.SignatureModel;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.FlowLayout;
import com.landanix.xiangtong.widget.JsonCallBack;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class EditSignatureActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.fl_container)
    FlowLayout flContainer;
    @BindView(R.id.tv_btn_confirm)
    Button tvBtnConfirm;
    /**
     * Tags from the latest server response, which goCommitSignature walks to turn titles into ids;
     * if confirm is tapped before the list loads, it is still empty and the request sends "[]".
     */
    private List<SignatureModel> list = new ArrayList<>();

    private String token;

    /**
     * Holds tag titles rather than ids and matches them against getTitle() by exact string; seeded
     * titles count toward the six-tag limit even if no loaded tag has that title.
     */
    private Set<String> mSelectSet = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_signture);
        ButterKnife.bind(this);
        Intent data = getIntent();
        if (data != null) {
            String target = data.getStringExtra("target");
            if (!TextUtils.isEmpty(target)) {
                // For example "a,b" selects two titles; a repeated title collapses into one set
                // entry.
                mSelectSet.addAll(Arrays.asList(target.split(",")));
            }
        }
        // The token falls back to an empty string when none is stored, and both requests send it
        // as is.
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        init();
    }

    private void init() {
        getSelectList();
    }

    /**
     * Posts the device fields and the token; only success is handled here and passes the returned
     * list to setListResult, so failures get JsonCallBack's default handling.
     */
    private void getSelectList() {
        PostRequest<BaseResponse<List<SignatureModel>>> postRequest = OkGo.<BaseResponse<List<SignatureModel>>>post("https://api.service.example/api/user/get_personal_tags").params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token);
        postRequest
                .execute(new JsonCallBack<BaseResponse<List<SignatureModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SignatureModel>>> response) {
                        setListResult(response.body().getData());
                    }


                });
    }

    /**
     * Replaces list and removes any existing chips before adding new ones, so a repeat call does
     * not duplicate them. Each chip shows the title, stores the id as its hint and starts selected
     * when its title is already in mSelectSet.
     */
    private void setListResult(List<SignatureModel> model) {
        list = model;
        // -2 means WRAP_CONTENT for both sides, and this single params object is shared by every
        // chip.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(-2, -2);

        // The margins are raw pixels: 20 to the right and 10 above and below each chip.
        layoutParams.setMargins(0, 10, 20, 10);
        if (flContainer !=null){
            flContainer.removeAllViews();
        }
        for (int i = 0; i < list.size(); i++) {
            TextView view = new TextView(this);
            view.setPadding(28, 10, 28, 10);
            // 设置文字
            view.setText(list.get(i).getTitle());
            view.setHint(list.get(i).getId());
            //设置最大ems数(即一行最多显示10个文字)
            view.setMaxEms(10);

            // 设置只显示1行
            view.setSingleLine();

            // 设置文字居中显示
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.btn_15dp_blue_select);
            // The selected flag and the text colour are set together so each chip's look matches
            // its membership in mSelectSet.
            if (mSelectSet.contains(list.get(i).getTitle())) {
                view.setSelected(true);
                view.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                view.setSelected(false);
                view.setTextColor(getResources().getColor(R.color.colorFontBlack));
            }
            view.setLayoutParams(layoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselecting always succeeds. Selecting adds the title only while fewer than
                    // six are held, so with six already chosen, a seventh tap just shows the toast
                    // and the chip stays unselected.
                    boolean selected = v.isSelected();
                    if (selected){
                        mSelectSet.remove(((TextView)v).getText().toString());
                        v.setSelected(!selected);
                        ((TextView)v).setTextColor(getResources().getColor(R.color.colorFontBlack));
                    }else {
                        if (mSelectSet.size()<6){
                            mSelectSet.add(((TextView)v).getText().toString());
                            v.setSelected(!selected);
                            ((TextView)v).setTextColor(getResources().getColor(R.color.colorWhite));
                        }else {
                            Toasty.info(EditSignatureActivity.this, "最多选择6个标签").show();
                        }
                    }
                }
            });
            flContainer.addView(view, layoutParams);
        }

    }


    /**
     * Back closes the screen without saving, and confirm sends the current selection.
     */
    @OnClick({R.id.iv_back, R.id.tv_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn_confirm:
                goCommitSignature();
                break;
        }
    }

    /**
     * Collects the ids of loaded tags whose titles are selected, in list order, and sends them as
     * a JSON array string such as "[3,7]". Integer.parseInt throws if an id is not numeric. On
     * failure the screen stays open.
     */
    private void goCommitSignature() {
        List<Integer> listAfter = new ArrayList<>();
        for (SignatureModel model : list) {
            if (mSelectSet.contains(model.getTitle())) {
                listAfter.add(Integer.parseInt(model.getId()));
            }
        }
        PostRequest<BaseResponse<Object>> postRequest = OkGo.<BaseResponse<Object>>post("https://api.service.example/api/user/set_personal_tags").params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("ids", new Gson().toJson(listAfter));
        postRequest
                .execute(new JsonCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        // The event is posted before finish so subscribers can reload user info
                        // while this screen closes.
                        EventBus.getDefault().post(new RefreshUserInfoEvent("Signature"));
                        finish();
                    }


                });
    }
}
