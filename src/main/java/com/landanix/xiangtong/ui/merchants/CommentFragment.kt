/*
 * A bottom-sheet dialog that loads the first page of a shop's comments into an expandable list and
 * posts new comments or replies. onCreateView reads the shop id, wires the list and buttons and
 * starts the first load. sendComment posts the typed text with the current mCommentId and reloads
 * on success. onComment is called by the adapter when a comment or reply is tapped; it switches
 * the sheet into reply mode by setting mCommentId and showing the reply label, and tapping the
 * label switches it back.
 */
package com.landanix.xiangtong.ui.merchants

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.adapter.CommentAdapter
import com.landanix.xiangtong.databinding.CommentDialogLayoutBinding
import com.landanix.xiangtong.listener.OnCommentListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.CommentCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack

/**
 * A shop's comments ("id" argument) with a box to comment or, after tapping a comment, to reply.
 */
class CommentFragment : BottomSheetDialogFragment(), OnCommentListener {
    lateinit var binding: CommentDialogLayoutBinding
    private val mList: MutableList<CommentCallback> = ArrayList()
    private var mAdapter: CommentAdapter? = null
    private var id = ""
    /**
     * Id of the top-level comment being replied to, or empty when no comment is selected;
     * sendComment sends it as comment_id.
     */
    private var mCommentId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommentDialogLayoutBinding.inflate(inflater, container, false)
        id = arguments?.getString("id") ?: ""
        mAdapter = CommentAdapter(context, mList, this)
        binding.epList.setAdapter(mAdapter)
        binding.tvReplyName.visibility = View.GONE
        binding.tvReplyName.setOnClickListener {
            mCommentId = ""
            binding.tvReplyName.visibility = View.GONE
        }
        binding.button.setOnClickListener { sendComment() }
        getComments()
        return binding.root
    }

    private fun getComments() {
        val params = HashMap<String, String>()
        params["shop_id"] = id
        // Only page 1 is ever requested, and each load replaces the whole list.
        params["page"] = "1"
        OkGo.post<BaseResponse<MutableList<CommentCallback>>>("https://release-api.example/api/shop/comment_list")
            .params(OkParamsUtil.getBaseMapParams(context, params))
            .execute(object : JsonCallBack<BaseResponse<MutableList<CommentCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<CommentCallback>>>) {
                    mList.clear()
                    mList.addAll(response.body().data)
                    // The count covers top-level comments only: 3 comments holding 5 replies show
                    // 3.
                    binding.tvCommentNum.text = "${mList.size}条评论"
                    mAdapter?.notifyDataSetChanged()
                    // Every group is expanded after the data change so all replies show without a
                    // tap.
                    for (i in mList.indices) {
                        binding.epList.expandGroup(i)
                    }
                }
            })
    }

    private fun sendComment() {
        val content = binding.etRemark.text.toString()
        // Empty input sends nothing and leaves reply mode as it is.
        if (TextUtils.isEmpty(content)) {
            return
        }
        val params = HashMap<String, String>()
        params["shop_id"] = id
        params["comment_id"] = mCommentId
        params["content"] = content
        OkGo.post<BaseResponse<String>>("https://release-api.example/api/shop/comment")
            .params(OkParamsUtil.getBaseMapParams(context, params))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    binding.etRemark.setText("")
                    mCommentId = ""
                    binding.tvReplyName.visibility = View.GONE
                    getComments()
                }
            })
    }

    override fun onLike(isChild: Boolean, groupPosition: Int, childPosition: Int) {
    }

    override fun onComment(isChild: Boolean, groupPosition: Int, childPosition: Int) {
        val group = mList[groupPosition]
        // The group's id is used even when a reply was tapped, so a reply to a reply is sent
        // against the top-level comment while the label names the reply's author.
        mCommentId = group.id
        val name = if (isChild) group.list[childPosition].user.nickname else group.user.nickname
        binding.tvReplyName.text = "回复 $name"
        binding.tvReplyName.visibility = View.VISIBLE
    }
}
