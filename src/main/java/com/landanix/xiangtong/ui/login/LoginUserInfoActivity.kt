/*
 * Runs the profile step after login, where the user sets an avatar, nickname, birthday, gender and
 * an optional invite code. The avatar goes through a chain of callbacks: album pick, compress,
 * square crop into the cache, compress again, then upload, and the returned dir_url lands in
 * ossFilePath. Confirming posts the form, with ossFilePath as the avatar, then stores the returned
 * user info in shared preferences and opens SelectDefaultActActivity. initData reads the lateinit
 * fields that initView fills from the intent extras, so initView must run first.
 */
package com.landanix.xiangtong.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ActivityLoginUserInfoBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.FileCallBack
import com.landanix.xiangtong.model.LoginCallBack
import com.landanix.xiangtong.util.GlideEngine
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.DialogJsonCallBack
import com.landanix.xiangtong.widget.JsonCallBack
import com.yalantis.ucrop.UCrop
import com.zxy.tiny.Tiny
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID

class LoginUserInfoActivity : BaseKtActivity<ActivityLoginUserInfoBinding>(), View.OnClickListener {
    private lateinit var nickName: String
    /**
     * Starts as the "avatar" extra and is replaced by the server's dir_url after each successful
     * upload; goUpUserInfo sends whatever value it holds at that moment.
     */
    private lateinit var ossFilePath: String
    private lateinit var sex: String
    private lateinit var action: String
    /**
     * Turns the picked date into text such as "2000-01-01", which is shown in tvBirthday and sent
     * unchanged as "birthday".
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * peekDecorView returns null if the window has no decor view yet, and in that case nothing is
     * hidden.
     */
    private fun hideInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v = window.peekDecorView()
        if (v != null) imm.hideSoftInputFromWindow(
            v.windowToken,
            0
        )
    }

    /**
     * The order matters: the sex picker's index options1 selects the label from this list, and
     * goUpUserInfo maps the labels back to codes.
     */
    private val list = mutableListOf("男", "女")
    private fun goUpUserInfo() {
        // Maps the shown label to the server code, "男" to "1" and "女" to "2"; an unset label sends
        // an empty gender.
        val sexString: String =
            when (binding.tvSex.text.toString()) {
                "男" ->  "1"
                "女" ->  "2"
                else -> {""}
            }
        val params = mutableMapOf<String, String>().also {
            it["nickname"] = binding.etNickname.text.toString()
            it["avatar"] = ossFilePath
            it["birthday"] = binding.tvBirthday.text.toString()
            it["gender"] = sexString
            // invite_code is left out of the request when the field is blank, rather than sent
            // empty.
            if (binding.etInvitation.text.isNotEmpty()){
                it["invite_code"] = binding.etInvitation.text.toString()
            }
        }
        // OkParamsUtil.getBaseMapParams wraps the form fields, and a successful reply hands its
        // data straight to goResultSuccess.
        OkGo.post<BaseResponse<LoginCallBack>>("https://api.example/api/user/profile")
            .params(OkParamsUtil.getBaseMapParams(this, params))
            .execute(object : JsonCallBack<BaseResponse<LoginCallBack>>() {
                override fun onSuccess(response: Response<BaseResponse<LoginCallBack>>) {
                    val loginCallBack = response.body().data
                    goResultSuccess(loginCallBack)
                }
            })
    }


    /**
     * Saves nickname, avatar and token from the reply and sets isLogin to true before moving to
     * the next screen.
     */
    private fun goResultSuccess(loginCallBack: LoginCallBack) {
        SharedPreferenceUtil.getInstance().apply {
            put(this@LoginUserInfoActivity, "nickName", loginCallBack.userinfo.nickname)
            put(this@LoginUserInfoActivity, "avatar", loginCallBack.userinfo.avatar)
            put(this@LoginUserInfoActivity, "token", loginCallBack.userinfo.token)
            SharedPreferenceUtil.getInstance().put(this@LoginUserInfoActivity, "isLogin", true)
        }
        gotActPage()

    }

    private fun gotActPage(){
        val intent = Intent(this, SelectDefaultActActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens the album with a camera button, a limit of one photo and no video; the chosen photo
     * continues in tinyPhoto.
     */
    private fun goSelectPic() {
        EasyPhotos.createAlbum(
            this,
            true,
            false,
            GlideEngine.getInstance()
        ) //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
            .setCount(1) //参数说明：选择照片的数量
            .setVideo(false)
            .setOriginalMenu(false, true, "")
            .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(
                    photos: java.util.ArrayList<Photo>,
                    isOriginal: Boolean
                ) {
                    tinyPhoto(photos)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Compresses the picked files to new files with default options, then passes the output paths
     * on to cropping; a failure only shows a toast.
     */
    private fun tinyPhoto(photos: java.util.ArrayList<Photo>) {
        val options = Tiny.FileCompressOptions()
        val objectsPhotos = mutableListOf<String>()
        photos.forEach {
            objectsPhotos.add(it.path)
        }
        Tiny.getInstance().source(objectsPhotos.toTypedArray()).batchAsFile().withOptions(options)
            .batchCompress { isSuccess, outfiles, _ ->
                if (isSuccess) {
                    goCropImage(outfiles)
                } else {
                    ToastUtil.showToast(this@LoginUserInfoActivity, "图片压缩失败")
                }
            }
    }

    private lateinit var fileName: String
    /**
     * Only a single file is cropped, so a batch of any other size ends the flow here. The output
     * goes to a fresh UUID-named jpg in cacheDir, and the crop result comes back through
     * onActivityResult with UCrop.REQUEST_CROP.
     */
    private fun goCropImage(photos: Array<String>) {
        if (photos.size == 1) {
            val photo = photos[0]
            val oldFile = File(photo)
            fileName = UUID.randomUUID().toString() + ".jpg"
            val cameraResultUri = Uri.fromFile(File(cacheDir, fileName))
            UCrop.of(Uri.fromFile(oldFile), cameraResultUri)
                .withAspectRatio(1f, 1f)
                .start(this)
        }
    }

    override fun initView() {
        if (intent != null){
            // A missing extra becomes "", so initData can read all four fields without a null
            // check.
            action = intent.getStringExtra("action")?:""
            nickName = intent.getStringExtra("nickName")?:""
            ossFilePath = intent.getStringExtra("avatar")?:""
            sex = intent.getStringExtra("sex")?:""
        }
        // One watcher serves all three fields, so editing any of them re-checks the whole form.
        val change = MyTextChange()
        binding.etNickname.addTextChangedListener(change)
        binding.tvBirthday.addTextChangedListener(change)
        binding.tvSex.addTextChangedListener(change)
        binding.ivFace.setOnClickListener(this)
        binding.tvBirthday.setOnClickListener(this)
        binding.tvSex.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)


    }



    override fun initData() {
        if (ossFilePath.isNotEmpty()){
            GlideLoadUtils.getInstance().glideCircleImageView(this, ossFilePath, binding.ivFace)
        }
        binding.etNickname.setText(nickName)
        // Only "1" and "2" set a label; any other value leaves tvSex as it is. Setting the text
        // also fires the watcher.
        when(sex){
            "1" ->{
                binding.tvSex.text = "男"
            }
            "2" ->{
                binding.tvSex.text = "女"
            }
        }
    }

    private inner class MyTextChange : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // The confirm button looks selected only when nickname, birthday and sex are all
            // filled in; the invite code does not count.
            binding.tvConfirm.isSelected = binding.etNickname.text.isNotEmpty() && binding.tvBirthday.text.isNotEmpty() && binding.tvSex.text.isNotEmpty()
        }
    }

    private fun goSelectSex(){
        val sexPickView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ -> binding.tvSex.text = list[options1] }).build<Any>()
        sexPickView.setPicker(list)
        sexPickView.show()
    }

    private fun goSelectBirthday() {
        val calendar = Calendar.getInstance()
        // Calendar months start at 0, so the picker opens on 1 January 2000 at midnight.
        calendar.set(2000, 0, 1, 0, 0, 0)
        // The flags show only the year, month and day wheels and hide the hour, minute and second
        // wheels.
        val pvTime = TimePickerBuilder(
            this
        ) { date, _ -> binding.tvBirthday.text = dateFormat.format(date.time) }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(calendar)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        pvTime.show()
    }






    override fun onClick(v: View?) {

        // The keyboard is hidden before the pickers open and before the form is sent, so it does
        // not cover the picker wheels.
        when (v?.id) {
            R.id.iv_face -> {
                goSelectPic()
            }
            R.id.tv_birthday -> {
                hideInput()
                goSelectBirthday()
            }
            R.id.tv_sex -> {
                hideInput()
                goSelectSex()
            }
            R.id.tv_confirm -> {
                hideInput()
                goUpUserInfo()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful crop, the preview is shown at once from the crop output, and that same
        // URI is then compressed and uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!)
            GlideLoadUtils.getInstance().glideCircleImageView(this,resultUri,binding.ivFace)
            resultUri?.let { goTiny(it) }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            ToastUtil.showToast(this@LoginUserInfoActivity, cropError.toString())
        }
    }

    /**
     * Compresses the single cropped image; on success the first output path becomes a file URI for
     * the upload.
     */
    private fun goTiny(resultUri: Uri) {
        val options = Tiny.FileCompressOptions()
        val objectsPhotos = mutableListOf<Uri>()
        objectsPhotos.add(resultUri)
        Tiny.getInstance().source(objectsPhotos.toTypedArray()).batchAsFile().withOptions(options)
            .batchCompress { isSuccess, outfiles, _ ->
                if (isSuccess) {
                    val arrayList = ArrayList<String>()
                    for (outfile in outfiles) {
                        arrayList.add(outfile)
                    }
                    goUpLoadFile(Uri.fromFile(File(arrayList[0])))
                } else {
                    ToastUtil.showToast(this@LoginUserInfoActivity, "图片压缩失败")
                }
            }
    }

    private fun goUpLoadFile(resultUri: Uri) {
        // Sends the file under the "avatar" field while a dialog shows "正在上传"; success updates
        // only ossFilePath and leaves the preview as it is.
        OkGo.post<BaseResponse<FileCallBack>>("https://api.example/api/common/upload")
            .params(OkParamsUtil.getBaseUpFileParams(this,"avatar", toFile(resultUri)))
            .execute(object : DialogJsonCallBack<BaseResponse<FileCallBack>>(this, "正在上传") {
                override fun onSuccess(response: Response<BaseResponse<FileCallBack>>) {
                    ossFilePath = response.body().data.dir_url

                }
            })
    }

    // Maps a FileProvider "/external_path" URI path back onto external storage
    private fun toFile(uri: Uri): File? {
        // A URI with no path returns null, and that null is passed on to the upload params.
        var path = uri.path ?: return null
        // For example, "/external_path/Pictures/a.jpg" becomes the external storage root followed
        // by "/Pictures/a.jpg"; other paths, such as the compressed cache files, are used as they
        // are.
        if (path.startsWith("/external_path")) {
            path =
                path.replace("/external_path", Environment.getExternalStorageDirectory().path)
        }
        return File(path)
    }

}
