/*
 * Edits the user's profile, pre-filled from intent extras with the avatar, nickname, signature,
 * job and album list. A new avatar goes pick → square crop → upload, and the upload's returned
 * paths are kept for the confirm request. New album photos go pick → batch compress → one upload
 * per file; the returned paths are collected, and once every upload has finished they are posted
 * together so the server returns album entries to append. Album tiles can be viewed or deleted
 * from a bottom sheet. Confirm posts the text fields, plus the avatar path when one was uploaded,
 * saves values to shared preferences and closes.
 */
package com.landanix.xiangtong.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.ImageEditAdapter;
import com.landanix.xiangtong.listener.OnImageEditListener;
import com.landanix.xiangtong.model.AlbumBean;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.FileCallBack;
import com.landanix.xiangtong.ui.PhotoViewListActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideEngine;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.DialogJsonCallBack;
import com.landanix.xiangtong.widget.GridBottomDecoration;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.yalantis.ucrop.UCrop;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as the adapter's listener: the adapter calls onAdd for the add tile and onEdit with a tile
 * position, and both lead back into this activity's upload and bottom-sheet flows.
 */
@Deprecated
public class EditInfoActivity extends BaseActivity implements OnImageEditListener {
    @BindView(R.id.iv_face)
    CircleImageView ivFace;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Initial values read from intent extras; only used to fill the views in init.
     */
    private String avatar;
    private String nickname;
    private String personal;
    private String job;
    /**
     * Album entries shown by mAdapter; replaced by the intent's list in onCreate, then changed
     * only in place by adding or removing entries.
     */
    private List<AlbumBean> mList = new ArrayList<>();
    private ImageEditAdapter mAdapter;
    /**
     * Server paths of album files uploaded in the current batch, waiting to be sent together to
     * the album endpoint.
     */
    private List<String> ossPathList = new ArrayList<>();
    private KProgressHUD mHUD;
    /**
     * Stays empty until an avatar upload succeeds; goConfirm uses emptiness to decide whether to
     * send an avatar value.
     */
    private String ossFilePath = "";
    /**
     * Avatar URL from the upload response; written to shared preferences only when the profile
     * update includes the avatar.
     */
    private String mAvatar = "";
    /**
     * Number of album uploads issued but not yet answered; reaching zero triggers the album
     * request.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            avatar = intent.getStringExtra("avatar");
            nickname = intent.getStringExtra("nickname");
            personal = intent.getStringExtra("personal");
            job = intent.getStringExtra("job");
            // getParcelableArrayListExtra returns null when no "album" extra was put, which the
            // check below replaces with an empty list.
            mList = intent.getParcelableArrayListExtra("album");
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        init();
    }

    private void init() {
        GlideLoadUtils.getInstance().glideCircleImageView(this, avatar, ivFace);
        etNickname.setText(nickname);
        etSignature.setText(personal);
        etJob.setText(job);
        mAdapter = new ImageEditAdapter(this, mList, this);
        // Three columns with 5dp gaps converted to pixels for the grid decoration.
        rvContainer.setLayoutManager(new GridLayoutManager(this, 3));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        rvContainer.addItemDecoration(new GridBottomDecoration(CommonUtil.dip2px(this, 5f)));
        rvContainer.setAdapter(mAdapter);
    }

    @Override
    public void onAdd() {
        // The picker limit is six minus the current album size, so four existing entries allow two
        // more picks; videos are excluded.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setCount(6 - mList.size())
                .setVideo(false)
                .setOriginalMenu(false, true, "")
                .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        setSelectResult(photos);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Collects the picked photo paths into an array and compresses them as one batch with default
     * options; only a fully successful batch goes on to upload, otherwise a toast is shown and
     * nothing is sent.
     */
    private void setSelectResult(ArrayList<Photo> photos) {
        Tiny.FileCompressOptions option = new Tiny.FileCompressOptions();
        List<String> pathList = new ArrayList<>();
        for (Photo photo : photos) {
            pathList.add(photo.path);
        }
        String[] array = pathList.toArray(new String[pathList.size()]);
        Tiny.getInstance().source(array).batchAsFile().withOptions(option).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                if (isSuccess) {
                    List<String> pathList = new ArrayList<>();
                    for (String outpath : outfile) {
                        pathList.add(outpath);
                    }
                    goUpLoadFile(pathList);
                } else {
                    Toast.makeText(EditInfoActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Resets the outstanding count, creates the progress HUD once and reuses it for later batches,
     * then issues one upload per compressed file under the "album" field.
     */
    private void goUpLoadFile(List<String> fileList) {
        count = 0;
        if (mHUD == null) {
            mHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setLabel("正在上传")
                    .setAnimationSpeed(1)
                    .setDimAmount(0.5f);
        }
        if (mHUD != null) {
            mHUD.show();
        }
        for (String s : fileList) {
            // Incremented as each request is issued, so count equals the number of uploads still
            // awaiting a callback.
            count += 1;
            File mFile = new File(s);
            PostRequest<BaseResponse<FileCallBack>> request = OkGo.<BaseResponse<FileCallBack>>post("https://release-api.service.example/api/common/upload")
                    .params(OkParamsUtil.getBaseUpFileParams(this, "album", mFile));
            request.execute(new JsonCallBack<BaseResponse<FileCallBack>>(){
                @Override
                public void onSuccess(Response<BaseResponse<FileCallBack>> response) {
                    // Each finished upload decrements count; the album request starts when it
                    // reaches zero.
                    count -= 1;
                    // Stores the server path of this file so goImageToWeb can include it.
                    ossPathList.add(response.body().getData().getDir_url());
                    onAlbumUploadDone();
                }

                @Override
                public void onError(Response<BaseResponse<FileCallBack>> response) {
                    super.onError(response);
                    // A failed upload still counts as finished, so the batch completes and the
                    // album request goes out with whichever files did upload.
                    count -= 1;
                    onAlbumUploadDone();
                }
            });
        }
    }

    /**
     * Runs after every upload callback; only the callback that brings count to zero dismisses the
     * HUD and starts the album request.
     */
    private void onAlbumUploadDone() {
        if (count == 0) {
            if (mHUD != null) {
                mHUD.dismiss();
            }
            goImageToWeb();
        }
    }

    private void goImageToWeb() {
        // Skipped when no upload succeeded, so a batch where every file failed sends nothing.
        if (ossPathList.size() > 0) {
            String r = "";
            // Joins the paths with a comma after each one, so paths a and b become "a,b,"
            // including the trailing comma.
            for (String s : ossPathList) {
                r = r + s + ",";
            }
            Map<String, String> map = new HashMap<>();
            map.put("images", r);
            PostRequest<BaseResponse<List<AlbumBean>>> request = OkGo.<BaseResponse<List<AlbumBean>>>post("https://release-api.service.example/api/album/upload")
                    .params(OkParamsUtil.getBaseMapParams(this, map));
            request.execute(new JsonCallBack<BaseResponse<List<AlbumBean>>>(){
                @Override
                public void onSuccess(Response<BaseResponse<List<AlbumBean>>> response) {
                    try {
                        // The pending paths are cleared before the response list is used; addAll
                        // throws on a null data list, and the catch then swallows that error,
                        // leaving the album unchanged.
                        ossPathList.clear();
                        mList.addAll(response.body().getData());
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onEdit(int position) {
        showBottomSheet(position);
    }

    /**
     * position is captured by the listeners, so viewing and deleting act on the tile that was
     * tapped when the sheet opened; each action also dismisses the sheet.
     */
    private void showBottomSheet(int position) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_edit_layout, null);
        TextView tvLook = dialogView.findViewById(R.id.tv_look);
        TextView tvDelete = dialogView.findViewById(R.id.tv_delete);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLookImage(position);
                dialog.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDeleteImage(position);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void goDeleteImage(int position) {
        Map<String, String> map = new HashMap<>();
        // The entry is looked up and captured now, before the request, so the success callback
        // removes this object rather than whatever sits at position later.
        final AlbumBean item = mList.get(position);
        map.put("id", item.getAid());
        PostRequest<BaseResponse<String>> request = OkGo.<BaseResponse<String>>post("https://release-api.service.example/api/album/delete")
                .params(OkParamsUtil.getBaseMapParams(this, map));
        request.execute(new JsonCallBack<BaseResponse<String>>(){
            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                // Removes the entry that was tapped when the sheet was opened.
                mList.remove(item);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Passes every album image URL in list order together with the tapped index, so the viewer
     * opens on that image and can page through the others.
     */
    private void goLookImage(int position) {
        List<String> listImages = new ArrayList<>();
        for (AlbumBean b : mList) {
            listImages.add(b.getImage());
        }
        Intent lookImage = new Intent(this, PhotoViewListActivity.class);
        lookImage.putStringArrayListExtra("list", (ArrayList<String>) listImages);
        lookImage.putExtra("position", position);
        startActivity(lookImage);
    }

    @OnClick({R.id.iv_back, R.id.iv_face, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_face:
                goSelectFacePic();
                break;
            case R.id.btn_confirm:
                goConfirm();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Single-photo picker for the avatar; its result goes to cropping rather than straight to
     * upload.
     */
    private void goSelectFacePic() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setCount(1)
                .setVideo(false)
                .setOriginalMenu(false, true, "")
                .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        goCropImage(photos);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Random name for the crop output in the app cache directory, so each crop writes a new file.
     */
    private String fileName;

    private void goCropImage(ArrayList<Photo> photos) {
        // Proceeds only when exactly one photo came back; any other count silently does nothing.
        if (photos.size() == 1) {
            File file = new File(photos.get(0).path);
            fileName = UUID.randomUUID() + ".jpg";
            Uri sourceuri = Uri.fromFile(file);
            Uri desuri = Uri.fromFile(new File(getCacheDir(), fileName));
            // Forces a 1:1 crop; the cropper reports back through onActivityResult with
            // UCrop.REQUEST_CROP.
            UCrop.of(sourceuri, desuri)
                    .withAspectRatio(1, 1)//设置裁剪图片的长宽比
                    .start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is uploaded; a cancelled crop matches neither branch and
        // is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                goUpLoadFile(resultUri);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the cropped image in ivFace at once, before the upload answers, then uploads it under
     * the "avatar" field.
     */
    private void goUpLoadFile(Uri uri) {
        GlideLoadUtils.getInstance().glideCircleImageView(this, uri, ivFace);
        PostRequest<BaseResponse<FileCallBack>> request = OkGo.<BaseResponse<FileCallBack>>post("https://release-api.service.example/api/common/upload")
                .params(OkParamsUtil.getBaseUpFileParams(this, "avatar", toFile(uri)));
        request.execute(new DialogJsonCallBack<BaseResponse<FileCallBack>>(this, "正在上传") {
            @Override
            public void onSuccess(Response<BaseResponse<FileCallBack>> response) {
                // dir_url is what the profile update sends as the avatar, while url is what gets
                // cached in preferences; both come from the same response.
                ossFilePath = response.body().getData().getDir_url();
                mAvatar = response.body().getData().getUrl();
            }
        });
    }

    /**
     * Maps a Uri to a file path, replacing every occurrence of "/external_path" with the external
     * storage directory, so "/external_path/x.jpg" becomes that directory followed by "/x.jpg"; a
     * Uri without a path yields null.
     */
    public File toFile(Uri uri) {
        String filePath = uri.getPath();
        if (filePath != null) {
            if (filePath.startsWith("/external_path")) {
                String externalPath =
                        Environment.getExternalStorageDirectory().getPath();
                filePath = filePath.replace("/external_path", externalPath);
            }
        } else {
            return null;
        }
        return new File(filePath);
    }

    private void goConfirm() {
        // An empty ossFilePath means no avatar upload has succeeded on this screen, so only the
        // three text fields are sent and only the nickname is cached.
        if (TextUtils.isEmpty(ossFilePath)) {
            Map<String, String> map = new HashMap<>();
            map.put("nickname", etNickname.getText().toString());
            map.put("personal", etSignature.getText().toString());
            map.put("job", etJob.getText().toString());
            PostRequest<BaseResponse<String>> request = OkGo.<BaseResponse<String>>post("https://release-api.service.example/api/user/edit_profile")
                    .params(OkParamsUtil.getBaseMapParams(this, map));
            request.execute(new JsonCallBack<BaseResponse<String>>(){
                @Override
                public void onSuccess(Response<BaseResponse<String>> response) {
                    SharedPreferenceUtil.getInstance().put(EditInfoActivity.this, "nickName", etNickname.getText().toString());
                    finish();
                }
            });
        } else {
            // Same request as above plus the uploaded avatar path; on success both the nickname
            // and the avatar URL are written to preferences before the screen closes.
            Map<String, String> map = new HashMap<>();
            map.put("nickname", etNickname.getText().toString());
            map.put("personal", etSignature.getText().toString());
            map.put("job", etJob.getText().toString());
            map.put("avatar", ossFilePath);
            PostRequest<BaseResponse<String>> request = OkGo.<BaseResponse<String>>post("https://release-api.service.example/api/user/edit_profile")
                    .params(OkParamsUtil.getBaseMapParams(this, map));
            request.execute(new JsonCallBack<BaseResponse<String>>(){
                @Override
                public void onSuccess(Response<BaseResponse<String>> response) {
                    SharedPreferenceUtil.getInstance().put(EditInfoActivity.this, "nickName", etNickname.getText().toString());
                    SharedPreferenceUtil.getInstance().put(EditInfoActivity.this, "avatar", mAvatar);
                    finish();
                }
            });
        }
    }
}
