/*
 * Lets the user edit their profile: nickname, label text, avatar photo, a pendant decoration and a
 * background image. The avatar goes through a chain of steps: tapping the face opens a one-photo
 * picker in goSelectFacePic, tinyPhoto compresses the photo, goCropImage starts a square crop,
 * onActivityResult receives the crop, and goUpLoadFile uploads it and keeps the returned dir_url
 * in ossFilePath. The pendant and background tabs refill mlist, which the grid adapter shares.
 * Adapter taps come back through onClick, which stores the index in mCurrentPendant or mCurrentBg
 * and previews it. goConfirm posts every field and closes the screen on success; the avatar is
 * sent only if an upload finished before it.
 */
package com.landanix.xiangtong.ui.my

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.EditPendantAdapter
import com.landanix.xiangtong.databinding.ActivityEditInfoV3Binding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.FileCallBack
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideEngine
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.DialogJsonCallBack
import com.landanix.xiangtong.widget.JsonCallBack
import com.yalantis.ucrop.UCrop
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback
import java.io.File
import java.util.UUID

class EditInfoV3Activity : BaseKtActivity<ActivityEditInfoV3Binding>(), OnBaseListener {

    /**
     * Active tab: 0 means pendants and any other value means backgrounds. It decides both what
     * mlist holds and how onClick reads a tapped position.
     */
    var mCurrentPosition = 0
    var mAdapter: EditPendantAdapter? = null
    /**
     * Chosen pendant index, sent as headwear_id; 0 hides the pendant overlay, and 1 to 10 select
     * per_pendant1 to per_pendant10 in setheader.
     */
    var mCurrentPendant:Int =0
    /**
     * Chosen background index 0 to 6, sent as background_id and previewed by setbg.
     */
    var mCurrentBg:Int=0
    var avatar: String = ""
    var label: String = ""
    var name: String = ""
    var headid: String = ""
    var backid: String = ""
    var fileName: String = ""
    /**
     * Server path returned by the avatar upload; it stays empty until an upload succeeds, and
     * goConfirm only sends avatar when it is non-empty.
     */
    var ossFilePath: String = ""

    /**
     * The same list instance is handed to EditPendantAdapter, and the tab handlers clear and
     * refill it before notifying, so replacing this reference would detach the grid from later
     * changes.
     */
    var mlist: MutableList<Int> = mutableListOf()

    /**
     * Grid thumbnails for pendants; a thumbnail's position here is the pendant index, so entry 0
     * matches the "no pendant" case in setheader.
     */
    val mPendantList = mutableListOf(
            R.drawable.moren_button,
            R.drawable.xuanxiang1_icon,
            R.drawable.xuanxiang2_icon,
            R.drawable.xuanxiang3_icon,
            R.drawable.xuanxiang4_icon,
            R.drawable.xuanxiang5_icon,
            R.drawable.xuanxiang6_icon,
            R.drawable.xuanxiang7_icon,
            R.drawable.xuanxiang8_icon,
            R.drawable.xuanxiang9_icon,
            R.drawable.xuanxiang10_icon


    )
    /**
     * Grid thumbnails for backgrounds; positions line up with the cases in setbg.
     */
    val mbgList= mutableListOf(
            R.drawable.wode_bg_image1,
            R.drawable.wode_bg_image2,
            R.drawable.wode_bg_image3,
            R.drawable.wode_bg_image4,
            R.drawable.wode_bg_image5,
            R.drawable.wode_bg_image6,
            R.drawable.wode_bg_image7
    )

    /**
     * Reads the current profile from intent extras and parses headid and backid as integers so the
     * saved pendant and background are previewed before the grid is built.
     */
    override fun initView() {
        avatar = intent.getStringExtra("avatar")?:""
        label = intent.getStringExtra("label")?:""
        name = intent.getStringExtra("name")?:""
        headid=intent.getStringExtra("headid")?:""
        backid=intent.getStringExtra("backid")?:""
        mCurrentPendant=(headid.toInt())
        mCurrentBg=(backid.toInt())
        setheader(mCurrentPendant)
        setbg(mCurrentBg)
        // mCurrentPosition is still 0 here, so the pendant tab starts bold and selected.
        when (mCurrentPosition) {
            0 -> {
                binding.tvPendant.typeface = Typeface.DEFAULT_BOLD
                binding.tvBg.typeface = Typeface.DEFAULT
                binding.tvPendant.isSelected = true
                binding.tvBg.isSelected = false
            }
            1 -> {
                binding.tvPendant.typeface = Typeface.DEFAULT
                binding.tvBg.typeface = Typeface.DEFAULT_BOLD
                binding.tvPendant.isSelected = false
                binding.tvBg.isSelected = true
            }
        }
        // Bar height is status bar height plus 48dp, and the same status bar height is used as top
        // padding so the bar's content sits below the transparent status bar set in
        // initImmersionBar.
        val layoutParams = binding.clTop.layoutParams
        layoutParams.height = CommonUtil.getStatusBarHeight(this) + CommonUtil.dip2px(this, 48f)
        binding.clTop.layoutParams = layoutParams
        binding.clTop.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0)
        binding.tvConfirm.isSelected = true
        binding.rvBottom.layoutManager = GridLayoutManager(this, 3)
        binding.rvBottom.itemAnimator = DefaultItemAnimator()
        // mlist is empty at this point, so this fills it with the pendant thumbnails before the
        // adapter is created.
        setBtnUI();
        mAdapter = EditPendantAdapter(this, mlist, this)

        binding.rvBottom.adapter = mAdapter

        binding.civFace.setOnClickListener { goSelectFacePic() }
        binding.tvConfirm.setOnClickListener { goConfirm() }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvPendant.setOnClickListener {
            mCurrentPosition = 0
            setBtnUI();
            // Clearing first keeps the two sets from piling up in mlist when tabs are switched.
            mlist.clear()
            mlist.addAll(mPendantList)
            mAdapter?.notifyDataSetChanged()
        }
        binding.tvBg.setOnClickListener {
            mCurrentPosition = 1
            setBtnUI();
            mlist.clear()
            mlist.addAll(mbgList)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Appends the active tab's thumbnails to mlist without clearing it; the tab handlers clear the
     * list before calling this.
     */
    private fun setBtnUI() {
            if (mCurrentPosition ==0){
                mlist.addAll(mPendantList)
            }else{
                mlist.addAll(mbgList)
            }
    }

    /**
     * Opens the album for exactly one image with videos turned off; the chosen photo goes on to
     * compression.
     */
    private fun goSelectFacePic() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setCount(1)
            .setVideo(false)
            .setOriginalMenu(false, true, "")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    tinyPhoto(photos)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Collects the chosen photo paths and compresses them with default Tiny options; on success
     * the compressed file paths move on to cropping.
     */
    private fun tinyPhoto(photos: ArrayList<Photo>) {
        val options = Tiny.FileCompressOptions()
        val list: MutableList<String> = ArrayList()
        for (photo in photos) {
            list.add(photo.path)
        }
        val ss = list.toTypedArray()
        // A failed compression only shows a message.
        Tiny.getInstance().source(ss).batchAsFile().withOptions(options)
            .batchCompress(object : FileBatchCallback {
                override fun callback(isSuccess: Boolean, outfiles: Array<String>?, throwable: Throwable?) {
                    if (isSuccess) {
                        goCropImage(outfiles!!)
                    } else {
                        ToastUtil.showToast(this@EditInfoV3Activity, "图片压缩失败")
                    }
                }
            })
    }

    /**
     * Runs only when exactly one file came back. The crop output is a new UUID-named jpg in
     * cacheDir, so each attempt writes a fresh file; the 1:1 ratio gives a square avatar, and the
     * result returns through onActivityResult.
     */
    private fun goCropImage(photos: Array<String>) {
        if (photos.size == 1) {
            val file = File(photos[0])
            fileName = UUID.randomUUID().toString() + ".jpg"
            val uri = Uri.fromFile(File(cacheDir, fileName))
            UCrop.of(Uri.fromFile(file), uri)
                .withAspectRatio(1f, 1f)
                .start(this)
        }
    }

    /**
     * Returns with no request and no message when the nickname is empty. The fields are merged
     * with the base params, and the ids go as decimal strings, so pendant 3 is sent as "3". The
     * screen closes only on success.
     */
    private fun goConfirm() {
        if (binding.etNickname.text.isNullOrEmpty()) return
        val map = mutableMapOf<String, String>()
        map["nickname"] = binding.etNickname.text.toString()
        if (ossFilePath.isNotEmpty()) {
            map["avatar"] = ossFilePath
        }
        map["personal"] = binding.etLabel.text.toString()
        map["headwear_id"] = mCurrentPendant.toString()
        map["background_id"] = mCurrentBg.toString()
        OkGo.post<BaseResponse<String>>("https://release-api.service.example/api/user/edit_profile")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    finish()
                }
            })
    }

    /**
     * Fills the text fields from the values captured in initView and loads the current avatar as a
     * circle.
     */
    override fun initData() {
        binding.etNickname.setText(name)
        binding.etLabel.setText(label)
        GlideLoadUtils.getInstance().glideCircleImageView(this, avatar, binding.civFace)

    }

    /**
     * A successful crop leads to the upload, and a crop error shows UCrop's error text; any other
     * result, such as a cancelled crop, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!)
            resultUri?.let { goUpLoadFile(it) }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            ToastUtil.showToast(this, cropError.toString())
        }
    }

    /**
     * Uploads the cropped file under the "avatar" key while a progress dialog shows. On success
     * the returned url is shown in the avatar view, while dir_url is kept for goConfirm.
     */
    private fun goUpLoadFile(resultUri: Uri) {
        OkGo.post<BaseResponse<FileCallBack>>("https://release-api.service.example/api/common/upload")
            .params(OkParamsUtil.getBaseUpFileParams(this, "avatar", toFile(resultUri)))
            .execute(object :
                DialogJsonCallBack<BaseResponse<FileCallBack>>(this, "正在上传") {
                override fun onSuccess(response: Response<BaseResponse<FileCallBack>>) {
                    GlideLoadUtils.getInstance()
                        .glideCircleImageView(
                            this@EditInfoV3Activity,
                            response.body().data.url,
                            binding.civFace
                        )
                    ossFilePath=response.body().data.dir_url
                }
            })
    }

    // Maps an "/external_path" content path back onto the external storage directory
    private fun toFile(uri: Uri): File? {
        // The crop output built in goCropImage is a file URI, so its path normally points straight
        // at the cache file and is used unchanged.
        var path = uri.path
        var file: File? = null
        if (path != null) {
            // For example "/external_path/Pictures/a.jpg" becomes the external storage directory
            // followed by "/Pictures/a.jpg"; replace swaps every occurrence, not just the leading
            // one.
            if (path.startsWith("/external_path")) {
                path = path.replace("/external_path", Environment.getExternalStorageDirectory().path)
            }
            file = File(path)
        }
        return file
    }

    /**
     * Makes the system bars transparent with dark status icons and does not fit system windows,
     * which is why clTop pads itself by the status bar height.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Called by the adapter with the tapped grid position, which is read according to the active
     * tab. For example, on the background tab, tapping position 2 sets mCurrentBg to 2 and shows
     * wode_bg_image3.
     */
    override fun onClick(postion: Int) {
        if (mCurrentPosition==0){
            mCurrentPendant=postion
            setheader(postion)
        }else{
           mCurrentBg=postion
           setbg(postion)
        }
    }

    /**
     * Positions outside 0 to 6 match no case and leave the current background image unchanged.
     */
    private fun setbg(postion: Int) {
        when(postion){
            0-> binding.ivBg.setImageResource(R.drawable.wode_bg_image1)
            1-> binding.ivBg.setImageResource(R.drawable.wode_bg_image2)
            2-> binding.ivBg.setImageResource(R.drawable.wode_bg_image3)
            3-> binding.ivBg.setImageResource(R.drawable.wode_bg_image4)
            4-> binding.ivBg.setImageResource(R.drawable.wode_bg_image5)
            5-> binding.ivBg.setImageResource(R.drawable.wode_bg_image6)
            6-> binding.ivBg.setImageResource(R.drawable.wode_bg_image7)
        }
    }

    /**
     * Position 0 hides the pendant overlay, and 1 to 10 show the matching per_pendant drawable.
     * Any other value makes the overlay visible but keeps whatever image it already had.
     */
    private fun setheader(postion: Int) {
        if (postion==0){
          binding.ivPendant.visibility=View.GONE
        }else{
            binding.ivPendant.visibility=View.VISIBLE
            when(postion){
                1-> binding.ivPendant.setImageResource(R.drawable.per_pendant1)
                2-> binding.ivPendant.setImageResource(R.drawable.per_pendant2)
                3-> binding.ivPendant.setImageResource(R.drawable.per_pendant3)
                4-> binding.ivPendant.setImageResource(R.drawable.per_pendant4)
                5-> binding.ivPendant.setImageResource(R.drawable.per_pendant5)
                6-> binding.ivPendant.setImageResource(R.drawable.per_pendant6)
                7-> binding.ivPendant.setImageResource(R.drawable.per_pendant7)
                8-> binding.ivPendant.setImageResource(R.drawable.per_pendant8)
                9-> binding.ivPendant.setImageResource(R.drawable.per_pendant9)
                10-> binding.ivPendant.setImageResource(R.drawable.per_pendant10)
            }
        }
    }
}
