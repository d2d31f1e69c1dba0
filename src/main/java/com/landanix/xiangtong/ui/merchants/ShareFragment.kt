/*
 * Bottom sheet that builds a share link from stored settings and the fragment's arguments, then
 * hands it to CommonUtil for WeChat chat, WeChat Moments or QQ. It closes itself after any choice.
 */
package com.landanix.xiangtong.ui.merchants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landanix.xiangtong.databinding.ShareDialogLayoutBinding
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.SharedPreferenceUtil

/**
 * Share sheet for an activity or a shop: arguments "id", "action" ("activity" or "shop"),
 * "title" and "image"; shares the H5 page of it to WeChat, Moments or QQ.
 */
class ShareFragment : BottomSheetDialogFragment() {
    lateinit var binding: ShareDialogLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShareDialogLayoutBinding.inflate(inflater, container, false)
        // A missing argument becomes an empty string, so the sheet still opens; the link then ends
        // in "id=".
        val id = arguments?.getString("id") ?: ""
        val title = arguments?.getString("title") ?: ""
        val image = arguments?.getString("image") ?: ""
        // Any action other than "shop", including none, gets the activity share page.
        val page = if (arguments?.getString("action") == "shop") "pages/shop_share/shop_share?id=" else "pages/activity_share/activity_share?id="
        // The link is the stored h5Url followed by the page path and id. For example, action
        // "shop" with id "7" gives the h5Url value plus "pages/shop_share/shop_share?id=7".
        // Without a stored h5Url, the link starts at the page path.
        val url = SharedPreferenceUtil.getInstance()[context, "h5Url", ""] as String + page + id
        // One fixed description is used for both shops and activities.
        val description = "我发现了一个非常不错的线下聚会活动，赶快邀请小伙伴加入吧。"
        GlideLoadUtils.getInstance().glideCenterCropLoad(context, image, binding.ivImg)
        binding.tvCancel.setOnClickListener { dismiss() }
        // Each share button dismisses the sheet right after handing off, whether or not the share
        // went through.
        binding.tvWx.setOnClickListener {
            CommonUtil.shareToWx(context, url, image, title, description)
            dismiss()
        }
        binding.tvWxCircle.setOnClickListener {
            CommonUtil.shareToWxCircle(context, url, image, title, description)
            dismiss()
        }
        binding.tvQq.setOnClickListener {
            CommonUtil.shareToQQ(context, url, image, title, description)
            dismiss()
        }
        return binding.root
    }
}
