/*
 * Lets the user edit a nickname, a personal label and an avatar, then posts them to a profile-edit
 * endpoint. initData fills the fields from the intent extras. Tapping the avatar opens a one-photo
 * album picker, crops the pick to a square with UCrop, compresses the crop with Tiny in
 * onActivityResult and uploads the result. The uploaded file's dir_url is kept in ossFilePath for
 * goConfirm, which sends the profile and closes the screen on success.
 */
package com.landanix.xiangtong.ui.my

import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityEditInfoV2Binding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.FileCallBack
import com.landanix.xiangtong.util.GlideEngine
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.DialogJsonCallBack
import com.landanix.xiangtong.widget.JsonCallBack
import com.yalantis.ucrop.UCrop
import com.zxy.tiny.Tiny
import java.io.File
import java.util.UUID

@Deprecated("弃用")
class EditInfoV2Activity : BaseKtActivity<ActivityEditInfoV2Binding>() {

    var avatar = ""
    var label = ""
    var name = ""
    var fileName = ""
    /**
     * Stays empty until an upload succeeds; goConfirm adds "avatar" only when this is non-empty,
     * so an untouched avatar is left out of the request.
     */
    var ossFilePath = ""

    override fun initView() {
        binding.tvConfirm.isSelected = true
        binding.civFace.setOnClickListener {
            goSelectFacePic()
        }
        binding.tvConfirm.setOnClickListener {
            goConfirm()
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun goSelectFacePic() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance()).setCount(1)
            .setVideo(false).setOriginalMenu(false, true, "")
            .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    goCropImage(photos)
                }

                override fun onCancel() {

                }
            })
    }


    private fun goCropImage(photos: ArrayList<Photo>) {
        // Proceeds only with exactly one photo, matching setCount(1); an empty list does nothing.
        if (photos.size == 1) {
            val srcFile = File(photos[0]!!.path)
            // A fresh UUID name for each crop makes every crop write a new file in cacheDir
            // instead of overwriting an earlier one.
            fileName = "${UUID.randomUUID()}.jpg"
            val destinationUri = Uri.fromFile(File(cacheDir, fileName))
            UCrop.of(Uri.fromFile(srcFile), destinationUri)
                .withAspectRatio(1f, 1f) //设置裁剪框的比例
                .start(this)
        }
    }


    private fun goConfirm() {
        // An empty nickname returns silently, with no request and no message.
        if (binding.etNickname.text.isNullOrEmpty()) {
            return
        }
        val mapParams = mutableMapOf<String, Any?>()
        mapParams["nickname"] = binding.etNickname.text.toString()
        if (ossFilePath.isNotEmpty()) {
            mapParams["avatar"] = ossFilePath
        }
        // Always sent, as an empty string when the label field is blank.
        mapParams["personal"] = binding.etLabel.text.toString()
        OkGo.post<Any>("https://release-api.app.example/api/user/edit_profile")
            .params(OkParamsUtil.getBaseMapParams(this, mapParams))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    // Closes only on success; any failure handling is left to JsonCallBack.
                    finish()
                }
            })
    }

    override fun initData() {
        avatar = intent.getStringExtra("avatar") ?: ""
        label = intent.getStringExtra("label") ?: ""
        name = intent.getStringExtra("name") ?: ""
        binding.etNickname.setText(name)
        binding.etLabel.setText(label)
        GlideLoadUtils.getInstance().glideCircleImageView(this, avatar, binding.civFace)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful UCrop request. A crop error is matched by result code alone,
        // and any other outcome, such as a cancelled crop, falls through with no action.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 获取返回后的图片uri
            val resultUri = UCrop.getOutput(data!!)
            if (resultUri != null) {
                goTiny(resultUri)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            ToastUtil.showToast(this, cropError.toString())
        }
    }

    private fun goTiny(it: Uri) {
        val options = Tiny.FileCompressOptions()
        Tiny.getInstance().source(arrayOf<Uri>(it)).batchAsFile().withOptions(options)
            .batchCompress { isSuccess, outfile, t ->
                if (isSuccess) {
                    // Tiny was given a single source Uri, so only the first output path is used.
                    val outPaths = mutableListOf<String>()
                    for (s in outfile) {
                        outPaths.add(s)
                    }
                    goUpLoadFile(Uri.fromFile(File(outPaths[0])))
                } else {
                    ToastUtil.showToast(this, "图片压缩失败")
                }
            }
    }

    /**
     * 上传图片
     */
    private fun goUpLoadFile(bitmapUri: Uri) {
        OkGo.post<Any>("https://release-api.app.example/api/common/upload")
            .params(
                OkParamsUtil.getBaseUpFileParams(
                    this, "avatar", toFile(bitmapUri)
                )
            )
            .execute(object : DialogJsonCallBack<BaseResponse<FileCallBack?>?>(this, "正在上传") {
                override fun onSuccess(response: Response<BaseResponse<FileCallBack?>?>) {
                    // The returned url is only shown in civFace; the dir_url on the next line is
                    // the value sent with the profile.
                    GlideLoadUtils.getInstance().glideCircleImageView(
                        this@EditInfoV2Activity, response.body()!!.data!!.url, binding.civFace
                    )
                    ossFilePath = response.body()!!.data!!.dir_url!!
                }
            })
    }

    private fun toFile(uri: Uri): File? {
        // A Uri without a path yields null. For Uri.fromFile the path is already an absolute file
        // path and passes through unchanged.
        val path = uri.path ?: return null
        var updatePath = path
        // A path such as "/external_path/a.jpg" is rewritten to the same name under the external
        // storage root.
        if (updatePath.startsWith("/external_path")) {
            updatePath = updatePath.replace(
                "/external_path", Environment.getExternalStorageDirectory().getPath()
            )
        }
        return File(updatePath)
    }
}
