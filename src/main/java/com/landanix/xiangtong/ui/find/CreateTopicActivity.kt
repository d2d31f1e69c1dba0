/*
 * Publishes a new post under a topic, with text, up to six photos and an optional linked circle.
 * Picking photos in onAdd replaces the whole selection and bumps batch. goTiny then compresses the
 * photos to files, and goUpLoadFile uploads each file; once every pending upload has succeeded, it
 * fills mOssList with the returned URLs in selection order. goCreateTopic refuses to post until
 * mOssList has entries and text is present, then sends the comma-joined URLs. A circle is picked
 * through RelationCircleActivity under REQ_CIRCLE and cleared with the delete button.
 */
package com.landanix.xiangtong.ui.find

import android.app.Activity
import android.content.Context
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
import com.landanix.xiangtong.databinding.ActivityCreateTopicBinding
import com.landanix.xiangtong.listener.OnImageEditListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.FileCallBack
import com.landanix.xiangtong.model.RefreshTopicListEvent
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

class CreateTopicActivity : BaseKtActivity<ActivityCreateTopicBinding>(), OnImageEditListener {

    /**
     * Read from the launching intent in initView; id is sent as topic_ids and title is only
     * displayed.
     */
    var id: String = ""
    var title: String = ""
    private var mHUD: KProgressHUD? = null

    /**
     * An empty circleId means no circle is linked, and it is still sent as circle_id in that case.
     */
    var circleId: String = ""
    var circleName: String = ""

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        title = intent.getStringExtra("title") ?: ""

        binding.tvTitle.text = "#$title"
        binding.tvCircleAdd.setOnClickListener {
            goCircleAdd()
        }
        binding.tvCircleDelete.setOnClickListener {
            // Restores the unlinked state so a later publish sends an empty circle_id.
            binding.tvCircleAdd.text = "关联圈子"
            binding.tvCircleDelete.visibility = View.GONE
            circleId = ""
            circleName = ""
        }
        binding.tvCreate.setOnClickListener {
            goCreateTopic()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun goCreateTopic() {
        // Checks mOssList rather than mPhotoList, so publishing is refused while uploads for a
        // fresh selection are still pending, since onResult empties mOssList.
        if (mOssList.size==0){
            ToastUtil.showToast(this@CreateTopicActivity, "至少上传一张图片")
            return
        }
        if (binding.etContent.text.isNullOrEmpty()) {
            ToastUtil.showToast(this@CreateTopicActivity, "你得放点东西啊~")
            return
        }
        val map: MutableMap<String, String> = mutableMapOf()
        map["images"] = setImage()
        map["content"] = binding.etContent.text.toString()
        map["circle_id"] = circleId
        map["topic_ids"] = id
        // Only onSuccess is handled here; on success the topic lists are told to refresh and the
        // screen closes.
        OkGo.post<BaseResponse<String>>("https://release-api.app.example/api/creation/create")
            .params(OkParamsUtil.getBaseMapParams(this@CreateTopicActivity, map))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    EventBus.getDefault().post(RefreshTopicListEvent())
                    ToastUtil.showToast(this@CreateTopicActivity, "发布完成")
                    finish()
                }
            })

    }

    /**
     * Appends a comma after every URL, so ["a","b"] becomes "a,b," and an empty list gives "".
     */
    private fun setImage(): String {
        var imageStr = ""
        for (image in mOssList) {
            imageStr = "$imageStr$image,"
        }
        return imageStr
    }

    private fun goCircleAdd() {
        val intent = Intent(this@CreateTopicActivity, RelationCircleActivity::class.java)
        startActivityForResult(intent, REQ_CIRCLE)
    }

    private val mPhotoList: ArrayList<Photo> = arrayListOf()


    private var mAdapter: ImageGrassAdapter? = null
    override fun initData() {
        val context: Context = this@CreateTopicActivity
        // This activity is passed as the OnImageEditListener, which is how onAdd and onEdit are
        // reached.
        mAdapter = ImageGrassAdapter(context, mPhotoList, this)
        binding.rvImg.layoutManager = GridLayoutManager(context, 3)
        binding.rvImg.itemAnimator = DefaultItemAnimator()
        // The 5dp spacing is converted to pixels for the three-column grid.
        binding.rvImg.addItemDecoration(GridBottomDecoration(CommonUtil.dip2px(context, 5f)))
        binding.rvImg.adapter = mAdapter
    }

    override fun onAdd() {
        // setCount(6) caps the selection, and setSelectedPhotos opens the album with the current
        // photos already ticked.
        EasyPhotos.createAlbum(this@CreateTopicActivity, true, false, GlideEngine.getInstance())
            .setCount(6).setVideo(false).setSelectedPhotos(mPhotoList).setOriginalMenu(false, true, "")
            .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // The album opens with the current selection and returns the full new set, so
                    // both lists are rebuilt from scratch. mOssList refills once the new uploads
                    // finish.
                    mPhotoList.clear()
                    mOssList.clear()
                    // Incrementing batch makes any compression or upload callbacks from the
                    // previous selection return early.
                    batch++
                    mPhotoList.addAll(photos)
                    goTiny()
                }

                override fun onCancel() {
                }
            })
    }

    private fun goTiny() {
        val options = Tiny.FileCompressOptions()
        val uris: MutableList<Uri> = ArrayList()
        for (photo in mPhotoList) {
            uris.add(photo.uri)
        }
        // Captured so the callback can detect that a newer selection has replaced this one.
        val current = batch
        Tiny.getInstance()
            .source(uris.toTypedArray())
            .batchAsFile()
            .withOptions(options)
            .batchCompress(FileBatchCallback { isSuccess, outfile, t ->
                if (current != batch) return@FileBatchCallback
                // The compressed file paths are passed on in the same order as mPhotoList, and
                // that order is kept in mOssList.
                if (isSuccess) {
                    val imagePathList: MutableList<String> = ArrayList()
                    for (item in outfile) {
                        imagePathList.add(item)
                    }
                    goUpLoadFile(imagePathList)
                } else {
                    ToastUtil.showToast(this@CreateTopicActivity, "图片压缩失败")
                }
            })
    }


    /**
     * Uploaded URLs, index-aligned with mPhotoList once a batch completes; empty while a batch is
     * in progress.
     */
    private val mOssList: MutableList<String> = arrayListOf()
    // Number of uploads still pending; the HUD is dismissed once it drops back to zero.
    private var count = 0
    // Current photo selection; uploads started for an earlier selection are ignored.
    private var batch = 0
    private fun goUpLoadFile(imagePathList: List<String>) {
        // Reset per batch; each loop pass adds one, and each successful response subtracts one.
        count = 0
        val current = batch
        // Each slot is filled by its own index, so order follows the photos and not the arrival of
        // responses. For example, with three photos answered in the order 2, 0, 1, the result is
        // still [u0, u1, u2].
        val urls = arrayOfNulls<String>(imagePathList.size)
        if (mHUD == null) {
            mHUD = KProgressHUD.create(this@CreateTopicActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("正在上传")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
        }
        // One HUD instance is created lazily and reused for every batch.
        mHUD?.show()
        for ((index, path) in imagePathList.withIndex()) {
            count += 1
            val file = File(path)
            OkGo.post<BaseResponse<FileCallBack>>("https://release-api.app.example/api/common/upload")
                .params(
                    OkParamsUtil.getBaseUpFileParams(
                        this@CreateTopicActivity,
                        "shop",
                        file
                    )
                )
                .execute(object : JsonCallBack<BaseResponse<FileCallBack>>() {
                    override fun onSuccess(response: Response<BaseResponse<FileCallBack>>) {
                        // Stale responses from an earlier selection are dropped without touching
                        // count or urls.
                        if (current != batch) return
                        count--
                        urls[index] = response.body().data.dir_url
                        // Zero is reached only after every upload in this batch has succeeded;
                        // only then are the URLs published and the HUD dismissed.
                        if (count == 0) {
                            mOssList.addAll(urls.filterNotNull())
                            mHUD?.dismiss()
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    override fun onEdit(position: Int) {
        // Removal happens only when both lists are the same size, that is, once the current batch
        // has fully uploaded, so position refers to the same photo in each.
        if (mOssList.size == mPhotoList.size) {
            mOssList.removeAt(position)
            mPhotoList.removeAt(position)
            mAdapter?.notifyDataSetChanged()
        }
    }

    private val REQ_CIRCLE = 1000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQ_CIRCLE results with RESULT_OK are used; a cancelled pick keeps the previous
        // circle.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CIRCLE) {
            // Missing extras become empty strings, which matches the unlinked state.
            circleId = data?.getStringExtra("id") ?: ""
            circleName = data?.getStringExtra("name") ?: ""
            binding.tvCircleAdd.text = circleName
            binding.tvCircleDelete.visibility = View.VISIBLE
        }
    }

}
