/*
 * Lets the user compose and publish a post made of text plus either up to six photos or one edited
 * video, with an optional picked location and an optional linked activity. Picked photos are
 * compressed with Tiny and uploaded to OSS one request per file. A picked video first goes through
 * VideoEditActivity and is then uploaded as a single object. goCheck sends the collected upload
 * keys (mOssList or mOssVideoPath) with the text to the create endpoint, and on success it posts
 * RefreshDynamicListEvent and closes the screen. A batch counter shared by the compression and
 * upload callbacks makes results from a replaced selection be dropped, and mPhotoList, mList and
 * mOssList are kept index-aligned so that a removal by position hits the same item in each.
 */
package com.landanix.xiangtong.ui.find

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.ImageGrassAdapter
import com.landanix.xiangtong.databinding.ActivityCreateGrassBinding
import com.landanix.xiangtong.listener.OnImageEditListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.CreateActTalentCallback
import com.landanix.xiangtong.model.RefreshDynamicListEvent
import com.landanix.xiangtong.ui.merchants.GrassMapActivity
import com.landanix.xiangtong.ui.merchants.RelationActActivity
import com.landanix.xiangtong.ui.videoedit.VideoEditActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideEngine
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.OssUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.GridBottomDecoration
import com.landanix.xiangtong.widget.JsonCallBack
import com.zxy.tiny.Tiny
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import org.greenrobot.eventbus.EventBus

/**
 * Passed as the listener to the ImageGrassAdapter created in initView, so the adapter can call
 * onAdd and onEdit(position) back on this activity.
 */
class DynamicSendActivity : BaseKtActivity<ActivityCreateGrassBinding>(), OnImageEditListener {
    /**
     * Number of photo uploads still pending in the current batch. goUpLoadFile sets it to the list
     * size, each completion callback decrements it, and finishUpload runs when it reaches zero.
     */
    var count = 0
    /**
     * Generation number of the current media selection, bumped when photos are picked or a video
     * result arrives. Async callbacks compare a captured copy against it and do nothing once it
     * has moved on.
     */
    private var batch = 0
    var isHaveVideo = false
    var mAdapter: ImageGrassAdapter? = null
    var mHUD: KProgressHUD? = null

    var videoPath = ""
    /**
     * OSS key of the uploaded video without a leading slash; goCheck adds the "/" when it sends
     * it.
     */
    var mOssVideoPath = ""
    /**
     * Sent as "type": "1" when the daily tab is selected and "2" when the instantaneous tab is
     * selected.
     */
    var mDefaultType = "1"

    /**
     * Currently picked photos, also handed back to the picker as its preselection. Index i here
     * matches index i in mList and, once uploads are merged, in mOssList.
     */
    private val mPhotoList = arrayListOf<Photo>()
    /**
     * Items shown by the adapter: Photo objects in photo mode, or a single VideoModel in video
     * mode.
     */
    private val mList = arrayListOf<Any>()
    /**
     * Uploaded photo keys, each with a leading "/", in picking order; filled only by finishUpload.
     */
    val mOssList = mutableListOf<String>()

    /**
     * Location fields are filled from the GrassMapActivity result. When no location was picked,
     * they go out as empty strings.
     */
    private var longitude = "";

    private var latitude = "";
    private var address = "";
    private var addressTitle = "";
    private var cityName = "";
    private var cityCode = "";


    /**
     * Linked activity chosen in RelationActActivity; cleared by the delete button next to its
     * name.
     */
    private var relationId = "";
    private var relationName = "";

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color2White)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color2White)
            .init()
    }


    override fun initData() {


    }

    override fun initView() {

        mAdapter = ImageGrassAdapter(this, mList, this)

        // Three-column grid for the photo or video tiles.
        binding.rvImg.layoutManager = GridLayoutManager(this, 3)

        binding.rvImg.itemAnimator = DefaultItemAnimator()
        binding.rvImg.addItemDecoration(
            GridBottomDecoration(
                CommonUtil.dip2px(this, 5f)
            )
        )
        binding.rvImg.adapter = mAdapter


        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.tvLocation.setOnClickListener {
            hideInput()
            goGrassMap()
        }
        // Hides the activity label and clears the link, so goCheck sends an empty activity_id.
        binding.tvActDelete.setOnClickListener {
            binding.tvActDelete.visibility = View.GONE
            binding.tvActName.visibility = View.GONE
            relationId = ""
            relationName = ""
        }

        binding.tvRelationAct.setOnClickListener {
            hideInput()
            goRelationAct()
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.tvCreate
            .setOnClickListener {
                goCheck()
            }

        binding.tvDaily.setOnClickListener {
            mDefaultType = "1"
            setTypeUI()
        }
        binding.tvInstantaneous.setOnClickListener {
            mDefaultType = "2"
            setTypeUI()
        }

        // Syncs the tab selection with the default type "1" when the screen opens.
        setTypeUI()

    }

    /**
     * Any value other than "1" selects the instantaneous tab.
     */
    private fun setTypeUI() {
        if (mDefaultType == "1") {
            binding.tvDaily.isSelected = true
            binding.tvInstantaneous.isSelected = false
        } else {
            binding.tvInstantaneous.isSelected = true
            binding.tvDaily.isSelected = false
        }
    }

    private fun goRelationAct() {
        startActivityForResult(
            Intent(
                this,
                RelationActActivity::class.java
            ), REQ_RELATION_ACT
        )

    }

    /**
     * peekDecorView returns null while the window has no decor yet, so the keyboard is only hidden
     * when a decor view exists.
     */
    protected fun hideInput() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v = window.peekDecorView()
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }


    /**
     * Request codes that onActivityResult uses to tell the map, activity and video-edit results
     * apart.
     */
    companion object {
        private const val REQ_CODE = 1001
        private const val REQ_RELATION_ACT = 1002
        private const val REQ_VIDEO = 1003
    }

    /**
     * Validates the form and, if it passes, posts the text, media keys, location, activity and
     * type to the create endpoint.
     */
    private fun goCheck() {


        // Passes with an uploaded video or at least one finished image upload, then requires
        // non-empty text. Both toasts return before any request is built.
        if ((!isHaveVideo || mOssVideoPath.isEmpty()) && mOssList.size == 0) {
            ToastUtil.showToast(this, "至少上传一张图片")
            return
        } else {
            if (TextUtils.isEmpty(binding.etContent.text)) {
                ToastUtil.showToast(this, "你得放点东西啊~")
                return
            } else {

                // In video mode the images value is empty, because mOssList was cleared when the
                // video was chosen.
                val map = hashMapOf<String, Any>()
                map["images"] = setImage()
                map["content"] = binding.etContent.text.toString()
                map["address"] = addressTitle
                map["lng"] = longitude
                map["lat"] = latitude
                map["city_code"] = cityCode
                map["activity_id"] = relationId
                if (mOssVideoPath.isNotEmpty()) {
                    map["video"] = "/$mOssVideoPath"
                }
                map["type"] =mDefaultType


                // The map goes through OkParamsUtil.getBaseMapParams before sending. Only
                // onSuccess is overridden here, so when the request does not succeed the screen
                // stays open with its state intact.
                OkGo
                    .post<BaseResponse<CreateActTalentCallback>>("https://release-api.app.example/api/creation/create")
                    .params(OkParamsUtil.getBaseMapParams(this, map))
                    .execute(object :
                        JsonCallBack<BaseResponse<CreateActTalentCallback>>() {
                        override fun onSuccess(response: Response<BaseResponse<CreateActTalentCallback>>) {


                            // Notifies EventBus subscribers of RefreshDynamicListEvent before
                            // closing this screen.
                            EventBus.getDefault().post(RefreshDynamicListEvent())
                            ToastUtil.showToast(
                                this@DynamicSendActivity,
                                "发布完成"
                            )
                            finish()
                        }
                    })
            }

        }


    }

    /**
     * Joins the keys with a comma after each one; for example, ["/a", "/b"] gives "/a,/b," and an
     * empty list gives "".
     */
    private fun setImage(): String {
        var images = ""
        for (item in mOssList) {
            images += item + ","
        }
        return images
    }

    /**
     * Starts one asynchronous OSS upload per compressed file and shows the shared HUD. Completions
     * land on the UI thread, and the last one hands the collected keys to finishUpload.
     */
    private fun goUpLoadFile(list: List<String>) {

        // Captures the batch so that callbacks from an earlier selection return without touching
        // count or keys.
        val current = batch
        count = 0
        if (mHUD == null) {
            mHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("正在上传")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)

        }

        mHUD?.show()


        // One slot per file, indexed like mPhotoList. A slot stays null when its upload fails.
        val keys = arrayOfNulls<String>(list.size)
        list.forEachIndexed { index, path ->
            count++
            val fileName = "creation/android/" + SimpleDateFormat("yyyyMMdd").format(Date()) + "/" +
                    UUID.randomUUID().toString() + ".jpg"
            val put = PutObjectRequest("release-media", fileName, path)
            OssUtil.getInstance().asyncPutObject(
                put,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest?,
                        result: PutObjectResult?
                    ) {
                        runOnUiThread {
                            if (current != batch) return@runOnUiThread
                            count -= 1
                            // Keys are stored at the photo's position, so they keep the order the
                            // photos were picked. Each key gets a leading "/", the same form the
                            // video key gets in goCheck.
                            keys[index] = "/$fileName"

                            if (count == 0) {
                                finishUpload(keys)
                            }
                        }
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException,
                        serviceException: ServiceException
                    ) {
                        runOnUiThread {
                            if (current != batch) return@runOnUiThread
                            // A failure still counts as finished, so the batch completes and
                            // finishUpload drops that photo.
                            count -= 1
                            ToastUtil.showToast(this@DynamicSendActivity, "图片上传失败")
                            if (count == 0) {
                                finishUpload(keys)
                            }
                        }

                    }
                })
        }


    }

    /**
     * Closes the HUD and merges the batch result into the index-aligned lists.
     */
    private fun finishUpload(keys: Array<String?>) {
        mHUD?.dismiss()
        // Keys are merged only when their count matches mPhotoList. Otherwise nothing is added,
        // and only the HUD and adapter are updated.
        if (keys.size == mPhotoList.size) {
            // Removing from the end keeps the lower indices valid. For example, keys ["/a", null,
            // "/c"] remove index 1 from mPhotoList and mList, and mOssList then receives ["/a",
            // "/c"], matching the two remaining photos.
            for (i in keys.indices.reversed()) {
                if (keys[i] == null) {
                    mPhotoList.removeAt(i)
                    mList.removeAt(i)
                }
            }
            mOssList.addAll(keys.filterNotNull())
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun goGrassMap() {
        startActivityForResult(Intent(this, GrassMapActivity::class.java), REQ_CODE)
    }

    /**
     * Opens a bottom sheet that offers picking photos or picking a video.
     */
    override fun onAdd() {
        val view: View = layoutInflater.inflate(R.layout.picture_video_dialog_layout, null)
        //        将布局设置给Dialog
        val mLikeDialog = BottomSheetDialog(this)
        mLikeDialog.setContentView(view)
        val tv_picture = view.findViewById<TextView>(R.id.tv_picture)
        val tv_video = view.findViewById<TextView>(R.id.tv_video)

        val dialogWindow = mLikeDialog.window!!
        // Makes the sheet container transparent so that only the inflated layout's own background
        // shows.
        dialogWindow.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mLikeDialog.setCanceledOnTouchOutside(true) // Cancel on touch outside

        val bottomSheet = mLikeDialog.delegate.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        // Fixes the sheet at 250dp and opens it fully expanded instead of at a partial peek.
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = CommonUtil.dip2px(this, 250F)
            bottomSheet.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = CommonUtil.dip2px(this, 250F)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }


        tv_picture.setOnClickListener {
            //图片
            goPicture()
            mLikeDialog.dismiss()
        }
        tv_video.setOnClickListener {
            //视频
            goVideo()
            mLikeDialog.dismiss()
        }

        mLikeDialog.show()
    }

    /**
     * Opens the album limited to one video with the camera button off; the chosen file is sent on
     * to editing.
     */
    private fun goVideo() {
        EasyPhotos.createAlbum(
            this, false, false,
            GlideEngine.getInstance()
        )//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
            .setCount(1)//参数说明：最大选择数量
            .onlyVideo()//只显示视频
            .setOriginalMenu(false, true, "")
            .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(
                    photos: ArrayList<Photo>,
                    isOriginal: Boolean
                ) {
                    // Only a result of exactly one item is forwarded; anything else is ignored.
                    if (photos.size == 1) {
                        goTailoring(photos[0])
                    }
                }

                override fun onCancel() {
                    //取消选择的监听
                }
            })
    }

    /**
     * Passes the chosen file path as "videoPath". The edited path comes back in onActivityResult
     * under REQ_VIDEO.
     */
    private fun goTailoring(path: Photo) {

        startActivityForResult(
            Intent(this, VideoEditActivity::class.java)
                .putExtra("videoPath", path.path),
            REQ_VIDEO
        )

    }

    /**
     * Switches to video mode: drops any photos and their keys, bumps batch so pending photo
     * callbacks are ignored, shows the video tile and uploads the file.
     */
    private fun setVideoResult(path: String) {

        isHaveVideo = true
        mPhotoList.clear()
        batch++
        mOssList.clear()
        mList.clear()

        videoPath = path
        mList.add(VideoModel(videoPath))
        mAdapter?.notifyDataSetChanged()
        if (mHUD == null) {
            mHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("正在上传")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)

        }
        mHUD?.show()

        // Same key scheme as photos, with a .mp4 extension.
        val fileName = "creation/android/" + SimpleDateFormat("yyyyMMdd").format(Date()) + "/" +
                UUID.randomUUID().toString() + ".mp4"
        val put = PutObjectRequest("release-media", fileName, videoPath)
        OssUtil.getInstance().asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    runOnUiThread {
                        mHUD?.dismiss()
                        mAdapter?.notifyDataSetChanged()
                    }

                    // goCheck accepts the video only once this key is non-empty, so a post cannot
                    // be sent before the upload succeeds.
                    mOssVideoPath = fileName

                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException,
                    serviceException: ServiceException
                ) {
                    runOnUiThread {
                        mHUD?.dismiss()
                        ToastUtil.showToast(this@DynamicSendActivity, "视频上传失败")
                    }

                }
            })


    }

    /**
     * Opens the album for up to six photos with the camera button on, preselecting the current
     * picks. A result replaces the whole selection, so every photo is compressed and uploaded
     * again.
     */
    private fun goPicture() {
        EasyPhotos.createAlbum(
            this, true, false,
            GlideEngine.getInstance()
        )//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
            .setCount(6)//参数说明：最大选择数量
            .setVideo(false)//此参数意思为是否显示视频或video
            .setSelectedPhotos(mPhotoList)
            .setOriginalMenu(false, true, "")
            .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")


            .start(object : SelectCallback() {
                override fun onResult(
                    photos: ArrayList<Photo>,
                    isOriginal: Boolean
                ) {

                    // Leaves video mode and starts a new batch with empty keys before the new
                    // photos are compressed.
                    isHaveVideo = false
                    videoPath = ""
                    mOssVideoPath = ""
                    mPhotoList.clear()
                    batch++
                    mOssList.clear()
                    mList.clear()
                    mList.addAll(photos)

                    mPhotoList.addAll(photos)
                    goTiny()

                }

                override fun onCancel() {
                    //取消选择的监听
                }
            })
    }

    /**
     * Compresses every picked photo to a file with default options, then uploads the outputs as
     * one batch.
     */
    private fun goTiny() {
        val options = Tiny.FileCompressOptions()
        val uriList = arrayListOf<Uri>()
        mPhotoList.forEach {
            uriList.add(it.uri)
        }
        // A batch that changed while compression ran means the picks were replaced, so this result
        // is discarded.
        val current = batch
        Tiny.getInstance().source(uriList.toTypedArray())
            .batchAsFile()
            .withOptions(options)
            .batchCompress { isSuccess, outfile, t ->
                if (current != batch) return@batchCompress

                if (isSuccess) {

                    val list = mutableListOf<String>()

                    outfile.forEach {
                        list.add(it)
                    }

                    goUpLoadFile(list)


                } else {
                    // When compression fails nothing is uploaded, so mOssList stays empty and
                    // goCheck rejects the post until photos are picked again.
                    ToastUtil.showToast(this@DynamicSendActivity, "图片压缩失败")
                }
            }
    }

    /**
     * Removes a tile. In video mode the whole video is cleared. In photo mode a photo is removed
     * at the same position from all three lists.
     */
    override fun onEdit(position: Int) {

        if (isHaveVideo) {
            isHaveVideo = false
            videoPath = ""
            mOssVideoPath = ""
            mList.clear()
            mAdapter?.notifyDataSetChanged()
        } else {
            // While uploads are pending, mOssList is empty and its size differs from mPhotoList,
            // so the tap is ignored. After finishUpload, for example two photos and two keys, the
            // removal keeps the lists aligned.
            if (mOssList.size == mPhotoList.size) {
                mOssList.removeAt(position)
                mPhotoList.removeAt(position)
                mList.removeAt(position)
                mAdapter?.notifyDataSetChanged()
            } else {
                return
            }
        }



    }

    /**
     * Handles only RESULT_OK returns that carry data, and dispatches them by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 回调成功
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CODE && data != null) {
                longitude = data.getStringExtra("longitude") ?: ""
                latitude = data.getStringExtra("latitude") ?: ""
                address = data.getStringExtra("address") ?: ""
                addressTitle = data.getStringExtra("addressTitle") ?: ""
                cityName = data.getStringExtra("cityName") ?: ""
                cityCode = data.getStringExtra("cityCode") ?: ""
                // Shows the picked place as cityName·addressTitle.
                binding.tvLocation.text = cityName + "·" + addressTitle

            }

            if (requestCode == REQ_RELATION_ACT && data != null) {
                relationId = data.getStringExtra("id") ?: ""
                relationName = data.getStringExtra("name") ?: ""
                binding.tvActDelete.visibility = View.VISIBLE
                binding.tvActName.visibility = View.VISIBLE
                binding.tvActName.text = relationName
            }
            if (requestCode == REQ_VIDEO && data != null) {
                // Hands the edited video's path to setVideoResult, which starts its upload.
                setVideoResult(data.getStringExtra("videoPath").toString())

            }
        }
    }
}
