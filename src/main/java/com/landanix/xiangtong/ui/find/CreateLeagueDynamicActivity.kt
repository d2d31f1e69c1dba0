/*
 * Lets the user compose a post with images, text and an optional picked location, then submits it
 * with the store id from the "id" extra. Picking photos replaces the whole selection. The new
 * photos are compressed with Tiny, each compressed file is uploaded, and the returned URLs are
 * gathered into mOssList in photo order. The counter uploadGen is raised on every new selection,
 * and compression and upload callbacks from an older selection drop their results. Publishing
 * needs at least one uploaded URL and non-empty text; on success it posts RefreshDynamicListEvent
 * on EventBus and closes.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.ImageGrassAdapter
import com.landanix.xiangtong.databinding.ActivityCreateLeagueDynamicBinding
import com.landanix.xiangtong.listener.OnImageEditListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.FileCallBack
import com.landanix.xiangtong.model.RefreshDynamicListEvent
import com.landanix.xiangtong.ui.merchants.GrassMapActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideEngine
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.GridBottomDecoration
import com.landanix.xiangtong.widget.JsonCallBack
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback
import java.io.File
import org.greenrobot.eventbus.EventBus

class CreateLeagueDynamicActivity : BaseKtActivity<ActivityCreateLeagueDynamicBinding>(), OnImageEditListener {

    private var mDiyLang: String = ""
    private var cityName: String = ""
    /**
     * Counts pending uploads: it rises once per file as the uploads start and falls once per
     * successful response. The HUD is dismissed when it reaches zero.
     */
    private var count: Int = 0
    /**
     * Generation number of the current photo selection. Callbacks capture it and drop their result
     * if it has changed since.
     */
    private var uploadGen: Int = 0
    private var mDiyLat: String = ""
    private var mDiyCityCode: String = ""
    private var mAddress: String = ""
    private var mAddressTitle: String = ""
    private var mHUD: KProgressHUD? = null
    /**
     * Selected photos in display order; the adapter is given this same list.
     */
    private val mPhotoList = ArrayList<Photo>()
    /**
     * URLs of the finished uploads, kept in photo order.
     */
    private val mOssList = ArrayList<String>()
    private var mAdapter: ImageGrassAdapter? = null
    /**
     * Request code that onActivityResult matches for the location picker.
     */
    private val REQ_LOCATION = 1001
    var id = ""
    var title = ""
    override fun initView() {
        id = intent.getStringExtra("id").orEmpty()
        binding.tvTitle.text = "动态"
        binding.tvCreate.setOnClickListener { v: View? -> goCreateTopic() }
        binding.ivBack.setOnClickListener { v: View? -> finish() }
        // The picker's result fills the location fields in onActivityResult.
        binding.tvLocation.setOnClickListener { v: View? ->
            startActivityForResult(
                Intent(
                    this,
                    GrassMapActivity::class.java
                ), REQ_LOCATION
            )
        }
    }

    private fun goCreateTopic() {
        // Checks uploaded URLs, not selected photos, so the post is refused until at least one
        // upload has finished.
        if (mOssList.size == 0) {
            ToastUtil.showToast(this, "至少上传一张图片")
            return
        }
        if (binding.etContent.text.isNullOrEmpty()) {
            ToastUtil.showToast(this, "你得放点东西啊~")
            return
        }
        val map: MutableMap<String, String> =
            HashMap()
        map["images"] = setImage()
        map["content"] = binding.etContent.text.toString()
        // The location fields stay empty strings when no place was picked.
        map["lng"] = mDiyLang //经度
        map["lat"] = mDiyLat //纬度
        map["city_code"] = mDiyCityCode //城市code
        map["address_title"] = mAddressTitle //用户位置小标题
        map["address"] = mAddress //用户位置
        map["store_id"] = id
        OkGo.post<BaseResponse<String>>("https://release-api.backend.example/api/creation/create")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object :
                JsonCallBack<BaseResponse<String>?>() {
                override fun onSuccess(response: Response<BaseResponse<String>?>) {
                    EventBus.getDefault().post(RefreshDynamicListEvent())
                    ToastUtil.showToast(this@CreateLeagueDynamicActivity, "发布完成")
                    finish()
                }
            })
    }

    /**
     * Puts a comma after each URL, e.g. ["a", "b"] gives "a,b,", and an empty list gives "".
     */
    private fun setImage(): String {
        var image = ""
        for (file in mOssList) {
            image = "$image$file,"
        }
        return image
    }

    override fun initData() {
        mAdapter = ImageGrassAdapter(
            this,
            mPhotoList,
            this
        )
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)
        binding.rvImg.itemAnimator = DefaultItemAnimator()
        binding.rvImg.addItemDecoration(
            GridBottomDecoration(
                CommonUtil.dip2px(
                    this,
                    5f
                )
            )
        )
        binding.rvImg.adapter = mAdapter
    }


    override fun onAdd() {
        // Allows up to six photos, images only. The current photos are preselected, so the picker
        // returns the full new selection.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setCount(6)
            .setVideo(false)
            .setSelectedPhotos(mPhotoList)
            .setOriginalMenu(false, true, "")
            .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // The new selection replaces both lists and starts a new generation. This
                    // makes any compression or upload still running for the old selection ignore
                    // its result.
                    mPhotoList.clear()
                    mOssList.clear()
                    uploadGen++
                    mPhotoList.addAll(photos)
                    goTiny()
                }

                override fun onCancel() {}
            })
    }

    private fun goTiny(){
        val options = Tiny.FileCompressOptions()
        val ss = ArrayList<Uri>()
        for (photo in mPhotoList) {
            ss.add(photo.uri)
        }
        // Captures the generation so that a late callback for a replaced selection is dropped.
        val current = uploadGen
        Tiny.getInstance().source(ss.toTypedArray<Uri>()).batchAsFile().withOptions(options)
            .batchCompress(object : FileBatchCallback {
                override fun callback(isSuccess: Boolean, outfile: Array<String>?, t: Throwable?) {
                    if (current != uploadGen) return
                    if (isSuccess) {
                        val list = ArrayList<String>()
                        // On success, the compressed paths go to the uploader in the same order as
                        // the photos.
                        for (s in outfile!!) {
                            list.add(s)
                        }
                        goUpLoadFile(list)
                    } else {
                        ToastUtil.showToast(this@CreateLeagueDynamicActivity, "图片压缩失败")
                    }
                }
            })
    }

    private fun goUpLoadFile(list: List<String>) {
        count = 0
        val gen = uploadGen
        // One slot per file, so each URL lands at its photo's index whatever order the responses
        // arrive in.
        val results = arrayOfNulls<String>(list.size)
        // The HUD is created once and reused for later selections, and the user can cancel it.
        if (mHUD == null) {
            mHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("正在上传")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
        }
        mHUD?.show()
        for ((index, filePath) in list.withIndex()) {
            count++
            val file = File(filePath)
            OkGo.post<BaseResponse<FileCallBack?>>("https://release-api.backend.example/api/common/upload")
                .params(
                    OkParamsUtil.getBaseUpFileParams(
                        this,
                        "shop",
                        file
                    )
                )
                .execute(object :
                    JsonCallBack<BaseResponse<FileCallBack?>?>() {
                    override fun onSuccess(response: Response<BaseResponse<FileCallBack?>?>) {
                        if (gen != uploadGen) return
                        count -= 1
                        // Stores this file's URL at its own index. For example, with three files
                        // where only index 2 has answered, results is [null, null, url] and
                        // mOssList holds just that URL.
                        results[index] = response.body()!!.data!!.dir_url!!
                        // mOssList is rebuilt from the filled slots after every response, so it
                        // lists the finished uploads in photo order.
                        mOssList.clear()
                        mOssList.addAll(results.filterNotNull())
                        // The HUD is closed and the grid refreshed only after the last pending
                        // upload has answered.
                        if (count == 0) {
                            mHUD?.dismiss()
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })
        }

    }

    override fun onEdit(position: Int) {
        // Removal runs only when every selected photo has its uploaded URL, which keeps both lists
        // aligned by position; otherwise the tap is ignored.
        if (mOssList.size == mPhotoList.size) {
            mOssList.removeAt(position)
            mPhotoList.removeAt(position)
            mAdapter?.notifyDataSetChanged()
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each missing extra becomes an empty string. The label joins the city name and the place
        // title with a middle dot.
        if (resultCode == RESULT_OK && requestCode == REQ_LOCATION) {
            mDiyLang = data?.getStringExtra("longitude") ?: ""
            mDiyLat = data?.getStringExtra("latitude")?: ""
            mAddress = data?.getStringExtra("address")?: ""
            mAddressTitle = data?.getStringExtra("addressTitle")?: ""
            cityName = data?.getStringExtra("cityName")?: ""
            mDiyCityCode = data?.getStringExtra("cityCode")?: ""
            binding.tvLocation.text = "$cityName·$mAddressTitle"
        }
    }
}
