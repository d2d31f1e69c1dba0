/*
 * Shows the signed-in user's profile. It first paints from the MyInfoModel row cached with
 * LitePal, then on every resume fetches a fresh profile, replaces the cached row and repaints if
 * the view still exists. Taps on the bound views open other screens, and a tap on an album image
 * opens a list viewer through the OnImageEditListener callback. Changing the background is a
 * chain: pick one photo, crop it square into the cache directory, receive the crop result in
 * onActivityResult, upload the file, post the returned URL as background_image, then fetch the
 * profile again.
 */
package com.landanix.xiangtong.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.GifAdapter;
import com.landanix.xiangtong.adapter.ImageAdapter;
import com.landanix.xiangtong.listener.OnImageEditListener;
import com.landanix.xiangtong.model.AlbumBean;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.FileCallBack;
import com.landanix.xiangtong.model.MyInfoModel;
import com.landanix.xiangtong.ui.PhotoViewActivity;
import com.landanix.xiangtong.ui.PhotoViewListActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideEngine;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.DialogJsonCallBack;
import com.landanix.xiangtong.widget.GridBottomDecoration;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCrop;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.litepal.LitePal;

@Deprecated
public class MyFragment extends SimpleImmersionFragment implements OnImageEditListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. The bound view
     * fields are only valid between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_change_bg)
    ImageView tvChangeBg;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.et_edit_info)
    ImageView etEditInfo;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.civ_face)
    CircleImageView civFace;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_assist)
    TextView tvAssist;
    @BindView(R.id.ll_assist)
    LinearLayout llAssist;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_promise)
    TextView tvPromise;
    @BindView(R.id.ll_promise)
    LinearLayout llPromise;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.cl_gift)
    ConstraintLayout clGift;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_v_tip)
    TextView tvVTip;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.cl_shop)
    ConstraintLayout clShop;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_add_signature)
    ImageView ivAddSignature;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_no_gif)
    TextView tvNoGif;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.fl_container)
    TagFlowLayout flContainer;
    @BindView(R.id.tv_service_shop_auth)
    TextView tvServiceShopAuth;
    @BindView(R.id.tv_service_coin)
    TextView tvServiceCoin;
    @BindView(R.id.tv_service_share)
    TextView tvServiceShare;
    @BindView(R.id.tv_service_task)
    TextView tvServiceTask;
    @BindView(R.id.tv_service_user_auth)
    TextView tvServiceUserAuth;
    @BindView(R.id.tv_service_schedule)
    TextView tvServiceSchedule;
    @BindView(R.id.cl_service)
    ConstraintLayout clService;
    private GifAdapter mGifAdapter;

    /**
     * The profile currently shown. It stays null until the cache or the network supplies one, and
     * the avatar and edit actions do nothing while it is null.
     */
    private MyInfoModel mModel;
    private ImageAdapter mAdapter;
    /**
     * Album entries given to the image adapter. onEdit reads image URLs from this list, so it must
     * be the same list the adapter shows.
     */
    private List<AlbumBean> mImageList = new ArrayList<>();
    /**
     * Random name of the crop output file in the cache directory, replaced on each crop.
     */
    private String fileName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my_layout, container, false);
        // Binding has to come before init, because init uses the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        init();
        return inflate;
    }

    private void init() {
        //设置 SmartRefreshLayout 纯滚动回弹模式
        sfContainer.setEnableRefresh(false);
        sfContainer.setEnableLoadMore(false);
        sfContainer.setEnableNestedScroll(true);
        sfContainer.setEnablePureScrollMode(true);
        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        // The album uses three columns with a 5 dp bottom gap. The gift grid below uses five
        // columns.
        rvContainer.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        rvContainer.addItemDecoration(new GridBottomDecoration(CommonUtil.dip2px(getActivity(), 5)));

        rvGift.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvGift.setItemAnimator(new DefaultItemAnimator());

        // Paints the cached profile at once so the page is filled before the network reply
        // arrives. findFirst gives null on an empty table, and setUserInfoResult ignores null.
        mModel = LitePal.findFirst(MyInfoModel.class);
        setUserInfoResult(mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume picks up changes made on other screens, such as the edit screen
        // or the background upload.
        getUserInfo();
    }


    private void getUserInfo() {
        OkGo.<BaseResponse<MyInfoModel>>post("https://release-api.backend.example/api/user/me")
                .params(OkParamsUtil.getBaseParams(getContext()))
                .execute(new JsonCallBack<BaseResponse<MyInfoModel>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MyInfoModel>> response) {
                        try {
                            // The table is emptied before saving so it holds one profile row, the
                            // one init reads with findFirst. If the save fails, the error is only
                            // printed and the screen is still updated below.
                            LitePal.deleteAll(MyInfoModel.class);
                            response.body().getData().save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The reply can arrive after onDestroyView has unbound the views. getView
                        // is null then, and painting is skipped.
                        if (getView() != null) {
                            setUserInfoResult(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<MyInfoModel>> response) {
                        // Error handling is left entirely to the JsonCallBack base class.
                        super.onError(response);
                    }
                });
    }

    /**
     * Replaces mModel and then fills every section from it. A null model leaves the screen as it
     * is.
     */
    private void setUserInfoResult(MyInfoModel mModel) {
        this.mModel = mModel;
        if (mModel != null) {
            // With at least one gift, the grid gets a new adapter. With none, the grid is hidden
            // and the placeholder text is shown instead.
            if (this.mModel.getGift().size() > 0) {
                tvNoGif.setVisibility(View.GONE);
                rvGift.setVisibility(View.VISIBLE);
                mGifAdapter = new GifAdapter(getActivity(), this.mModel.getGift());
                rvGift.setAdapter(mGifAdapter);
            } else {
                rvGift.setVisibility(View.GONE);
                tvNoGif.setVisibility(View.VISIBLE);
            }

            GlideLoadUtils.getInstance().glideCircleImageView(getActivity(), this.mModel.getAvatar(), civFace);
            // An empty background URL leaves whatever image ivImg already shows.
            if (!TextUtils.isEmpty(this.mModel.getBackground_image())) {
                GlideLoadUtils.getInstance().glideCenterCropLoad(getActivity(), this.mModel.getBackground_image(), ivImg);
            }
            tvFollow.setText(this.mModel.getFollow_num());
            tvFans.setText(this.mModel.getFans_num());
            tvCredit.setText("成就值：" + this.mModel.getCredit_score());
            tvAssist.setText(this.mModel.getShop_like_num());
            tvPromise.setText(this.mModel.getPromise_rate());
            tvName.setText(this.mModel.getNickname());
            // Gender "1" or "2" picks the icon. Any other value leaves the previous icon in place.
            switch (this.mModel.getGender()) {
                case "1":
                    ivSex.setImageResource(R.drawable.icon_man);
                    break;
                case "2":
                    ivSex.setImageResource(R.drawable.icon_woman);
                    break;
            }
            // The badge shows only when card_status equals "1".
            if ("1".equals(this.mModel.getCard_status()))
                ivVip.setVisibility(View.VISIBLE);
            else
                ivVip.setVisibility(View.GONE);

            // The shop row and its title appear only when store_verify_status is "1".
            if ("1".equals(this.mModel.getStore_verify_status())){
                tvShopName.setText(this.mModel.getStore_title());
                clShop.setVisibility(View.VISIBLE);
            } else {
                clShop.setVisibility(View.GONE);
            }

            tvAge.setText(this.mModel.getAge_tag());
            // An empty personal text falls back to a fixed placeholder signature.
            if (TextUtils.isEmpty(this.mModel.getPersonal())) {
                tvSignature.setText("我没有诗与远方的个签");
            } else {
                tvSignature.setText(this.mModel.getPersonal());
            }
            tvJob.setText("职业：" + this.mModel.getJob());
            // Tags arrive as one comma-separated string, so "a,b" becomes two chips.
            String[] tags = this.mModel.getPersonal_tags().split(",");
            if (tags.length > 0) {
                flContainer.setAdapter(new TagAdapter(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        // Each chip is a single-line text view, padded 10 dp on the left and
                        // right, capped at 10 ems, with blue text on a rounded white background.
                        TextView tv = new TextView(getActivity());
                        tv.setPadding(CommonUtil.dip2px(getContext(), 10), 0, CommonUtil.dip2px(getContext(), 10), 0);
                        tv.setGravity(Gravity.CENTER);
                        tv.setText(String.valueOf(o));
                        tv.setMaxEms(10);
                        tv.setSingleLine();
                        tv.setTextColor(getResources().getColor(R.color.colorLoginBlue));
                        tv.setBackgroundResource(R.drawable.ll_10dp_white_bg2);
                        return tv;
                    }
                });
            } else {
                flContainer.removeAllViews();
            }

            // The album grid is filled last, from the same model.
            setAlbumUI(mModel);
        }
    }

    private void setAlbumUI(MyInfoModel mModel) {
        // The check reads this.mModel while the body reads the parameter. Both are the same
        // object, because setUserInfoResult assigns the field first. Without an album the method
        // returns early, so any earlier adapter stays in place.
        if (this.mModel == null || this.mModel.getAlbum() == null || this.mModel.getAlbum().size() <= 0) {
            return;
        }
        mImageList = mModel.getAlbum();
        // The fragment itself is passed as the listener, so taps on album items come back to
        // onEdit and onAdd.
        mAdapter = new ImageAdapter(getActivity(), mImageList, this);
        rvContainer.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the view references before the base class tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons with a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .init();
    }

    @OnClick({R.id.iv_add_signature, R.id.civ_face, R.id.ll_follow, R.id.ll_fans, R.id.iv_setting, R.id.tv_change_bg, R.id.et_edit_info,
            R.id.tv_service_shop_auth, R.id.tv_service_coin, R.id.tv_service_share, R.id.tv_service_task, R.id.tv_service_schedule,
            R.id.tv_service_user_auth})
    public void onViewClicked(View view) {
        // Each tapped id maps to one helper below. Most helpers just open a screen without extras.
        switch (view.getId()) {
            case R.id.iv_add_signature:
                goEditSignature();
                break;
            case R.id.civ_face:
                goImageLook();
                break;
            case R.id.et_edit_info:
                goEditInfo();
                break;
            case R.id.iv_setting:
                goSetting();
                break;
            case R.id.tv_service_schedule:
                goCalender();
                break;
            case R.id.ll_follow:
                goMyFollow();
                break;
            case R.id.ll_fans:
                goMyFans();
                break;
            case R.id.tv_change_bg:
                goSelectPic();
                break;
            case R.id.tv_service_coin:
                goRechage();
                break;
            case R.id.tv_service_shop_auth:
                goShopAuth();
                break;
            case R.id.tv_service_share:
                goShareCourt();
                break;
            case R.id.tv_service_task:
                goTaskCenter();
                break;
        }
    }

    private void goTaskCenter() {
        startActivity(new Intent(getContext(), TaskCenterActivity.class));
    }

    private void goShareCourt() {
        startActivity(new Intent(getContext(), ShareCourtActivity.class));
    }

    private void goShopAuth() {
        startActivity(new Intent(getContext(), BusinessCertificationActivity.class));
    }

    private void goRechage() {
        startActivity(new Intent(getContext(), WalletActivity.class));
    }

    private void goSelectPic() {
        // setCount(1) limits the pick to a single photo, which goCropImage relies on. The file
        // provider authority is the one the album uses to hand out captured images.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setCount(1)
//                设置是否显示视频选项
                .setVideo(false)
                .setOriginalMenu(false, true, "")
                .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> images, boolean isOriginal) {
                        goCropImage(images);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void goCropImage(ArrayList<Photo> images) {
        // Only a result with exactly one photo is cropped. Any other result is ignored.
        if (images.size() == 1) {
            File originFile = new File(images.get(0).path);
            // A fresh UUID name for each crop keeps earlier outputs from being overwritten, for
            // example "<uuid>.jpg" in the cache directory.
            fileName = UUID.randomUUID() + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getActivity().getCacheDir(), fileName));
            // The 1:1 aspect ratio makes the new background square. The crop is launched from the
            // host activity with UCrop.REQUEST_CROP as its request code, which onActivityResult
            // matches.
            UCrop.of(Uri.fromFile(originFile), destinationUri)
                    .withAspectRatio(1, 1)
                    .start(getActivity());
        }
    }

    private void goSetting() {
        startActivity(new Intent(getActivity(), SettingV2Activity.class));
    }

    private void goCalender() {
        startActivity(new Intent(getActivity(), CalenderActivity.class));
    }

    private void goImageLook() {
        // Without a loaded profile there is no avatar URL to show, so the tap is ignored.
        if (mModel != null) {
            PhotoViewActivity.startActivity(getActivity(), mModel.getAvatar());
        }
    }

    private void goEditInfo() {
        if (mModel != null) {
            // Passes the current avatar, nickname, signature, job and album as extras so the edit
            // screen opens pre-filled.
            Intent intent = new Intent(getActivity(), EditInfoActivity.class);
            intent.putExtra("avatar", mModel.getAvatar());
            intent.putExtra("nickname", mModel.getNickname());
            intent.putExtra("personal", mModel.getPersonal());
            intent.putExtra("job", mModel.getJob());
            // The cast needs getAlbum to return an ArrayList whose AlbumBean items are Parcelable.
            // Otherwise it throws at run time.
            intent.putParcelableArrayListExtra("album", (ArrayList<? extends Parcelable>) mModel.getAlbum());
            startActivity(intent);
        }
    }

    private void goEditSignature() {
    }

    private void goMyFans() {
        startActivity(new Intent(getActivity(), MyFansListActivity.class));
    }

    private void goMyFollow() {
        startActivity(new Intent(getActivity(), MyFollowListActivity.class));
    }

    @Override
    public void onEdit(int position) {
        // Collects the image URLs in album order, so position indexes the same photo in the
        // viewer. For example, position 2 opens the third image.
        List<String> list = new ArrayList<>();
        for (AlbumBean mImageBean : mImageList) {
            list.add(mImageBean.getImage());
        }
        Intent intent = new Intent(getActivity(), PhotoViewListActivity.class);
        // The cast holds because list was created as an ArrayList just above.
        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onAdd() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop gets uploaded. On a crop error its message is shown.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            goUpLoadFile(resultUri);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // getError reads the throwable that UCrop put into the result intent. If none is
            // present, no toast is shown.
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Toast.makeText(getContext(), cropError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void goUpLoadFile(Uri resultUri) {
        OkGo.<BaseResponse<FileCallBack>>post("https://release-api.backend.example/api/common/upload")
                .params(OkParamsUtil.getBaseUpFileParams(getContext(), "background", toFile(resultUri)))
                .execute(new DialogJsonCallBack<BaseResponse<FileCallBack>>(getContext(), "正在上传") {
                    @Override
                    public void onSuccess(Response<BaseResponse<FileCallBack>> response) {
                        // The server replies with the stored file's URL, and that URL is then
                        // written into the profile.
                        goUpUserInfo(response.body().getData().getDir_url());
                    }
                });
    }

    private void goUpUserInfo(String url) {
        // An empty URL from the upload ends the chain without changing the profile.
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> map = new HashMap<>();
            map.put("background_image", url);
            OkGo.<BaseResponse<String>>post("https://release-api.backend.example/api/user/edit_profile")
                    .params(OkParamsUtil.getBaseMapParams(getContext(), map))
                    .execute(new JsonCallBack<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<String>> response) {
                            // Fetching again shows the new background through the usual
                            // save-and-paint path.
                            getUserInfo();
                        }
                    });
        }
    }

    public File toFile(Uri uri) {
        // For a file URI the path is the file's own path. A URI without a path makes this method
        // return null.
        String path = uri.getPath();
        if (path != null) {
            // map the file provider's "/external_path" root back to external storage
            String realPath = path.startsWith("/external_path")
                    ? path.replace("/external_path", Environment.getExternalStorageDirectory().getPath()) : path;
            // For example, "/external_path/Pictures/a.jpg" becomes the external storage root
            // followed by "/Pictures/a.jpg". Any other path is used as it is.
            return new File(realPath);
        }
        return null;
    }
}
