/*
 * Binds a list of feed posts into a RecyclerView, and shows one placeholder row when the list is
 * empty. getItemCount and getItemViewType look only at the list size, so an empty list gives a
 * single VIEW_TYPE_EMPTY row and any other list gives one post row per element. onBindViewHolder
 * fills a recycled post row from mlist at the given position. It sizes a nested image grid by the
 * image count and switches between a normal post layout and an ad layout based on whether ads_tag
 * is empty. Click handlers on the row open detail, user, circle and activity screens, and do
 * nothing for ad rows.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.EmptyDynamicLayoutBinding
import com.landanix.xiangtong.databinding.ItemDynamicListLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.ui.SimplePlayerActivity
import com.landanix.xiangtong.ui.find.CircleDetailActivity
import com.landanix.xiangtong.ui.find.DynamicDetailActivity
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils

/**
 * mlist is read on every bind and count query, so a caller that replaces or edits it must notify
 * the adapter. mContext is used for image loading, dp-to-pixel conversion and starting activities.
 */
class DynamicAdapter(private val mContext: Context,
                     var mlist: MutableList<DynamicListCallback>,
                     val mListener: OnBaseListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mSelectID = ""

    /**
     * Post row holder that keeps its binding so a bind can reach every child view.
     * defaultNameColors is captured at construction, before any bind has changed the name colour.
     */
    class ViewHolder(var viewBinding: ItemDynamicListLayoutBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {
        // Name colours from the inflated layout, restored when a post reuses an ad row.
        val defaultNameColors = viewBinding.tvName.textColors
    }


    /**
     * The empty layout gets an anonymous holder with no binding reference, so the `is ViewHolder`
     * check in onBindViewHolder skips it and the placeholder is never filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val binding = EmptyDynamicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        } else {
            val binding = ItemDynamicListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }
    }

    /**
     * Holders are recycled between posts and ads, so each branch below sets the visibility of
     * every view it touches rather than relying on the inflated defaults. Click listeners are
     * reattached on every bind and read mlist at the captured position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, mlist[position].user.avatar, holder.viewBinding.civFace)
            // A null or empty headwear id hides the pendant, as does "0".
            if (mlist[position].user.headwear_id.isNullOrEmpty()) {
                holder.viewBinding.ivPendant.visibility = View.GONE
            } else if ("0" == mlist[position].user.headwear_id) {
                // id为0表示无头像挂件
                holder.viewBinding.ivPendant.visibility = View.GONE
            } else {
                holder.viewBinding.ivPendant.visibility = View.VISIBLE
                // Only the strings "1" to "10" map to pendant drawables. Any other value, such as
                // "11" or "abc", hides the pendant even though it was made visible just above.
                when (mlist[position].user.headwear_id) {
                    "1" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant1)
                    }
                    "2" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant2)
                    }
                    "3" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant3)
                    }
                    "4" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant4)
                    }
                    "5" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant5)
                    }
                    "6" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant6)
                    }
                    "7" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant7)
                    }
                    "8" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant8)
                    }
                    "9" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant9)
                    }
                    "10" -> {
                        holder.viewBinding.ivPendant.setImageResource(R.drawable.pendant10)
                    }
                    else -> holder.viewBinding.ivPendant.visibility = View.GONE
                }
            }
            holder.viewBinding.tvName.text = mlist[position].user.nickname

            holder.viewBinding.tvTime.text = mlist[position].create_time_text

            // A null or empty body hides the text view so it takes no space.
            if (mlist[position].content.isNullOrEmpty()) {
                holder.viewBinding.tvContent.visibility = View.GONE
            } else {
                holder.viewBinding.tvContent.visibility = View.VISIBLE
                holder.viewBinding.tvContent.content = mlist[position].content
            }

            // The nested grid gets a fresh photo adapter, animator and layout manager on every
            // bind, so no state carries over from the previous post shown in this row.
            if (mlist[position].images.isNotEmpty()) {
                holder.viewBinding.rvContainer.visibility = View.VISIBLE
                val photoAdapter = DynamicPhotoAdapter(mContext, mlist[position].images, position, null)
                val layoutParams = holder.viewBinding.rvContainer.layoutParams
                holder.viewBinding.rvContainer.itemAnimator = DefaultItemAnimator()

                // A single image uses a fixed 180 dp square in one column.
                if (mlist[position].images.size == 1) {
                    holder.viewBinding.rvContainer.layoutManager = GridLayoutManager(mContext, 1)
                    layoutParams.height = CommonUtil.dip2px(mContext, 180f)
                    layoutParams.width = CommonUtil.dip2px(mContext, 180f)
                } else if (mlist[position].images.size == 4) {
                    holder.viewBinding.rvContainer.layoutManager = GridLayoutManager(mContext, 2)
                    val width = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 61f + 61f)) / 3
                    layoutParams.width = width * 2 + CommonUtil.dip2px(mContext, 8f)
                    layoutParams.height = width * 2 + CommonUtil.dip2px(mContext, 8f)
                } else {
                    holder.viewBinding.rvContainer.layoutManager = GridLayoutManager(mContext, 3)
                    val width = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 61f + 61f)) / 3
                    // More than six images get three full rows, so the box is square at three
                    // cells plus 12 dp on each side.
                    if (mlist[position].images.size > 6) {
                        layoutParams.width = width * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height = width * 3 + CommonUtil.dip2px(mContext, 12f)
                    } else if (mlist[position].images.size > 3) {
                        // Counts other than 1 and 4 use three columns, with 4 dp per cell added
                        // (12 dp for three). Four to six images get a two-row height (8 dp
                        // extra), and two or three images get a single row.
                        layoutParams.width = width * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height = width * 2 + CommonUtil.dip2px(mContext, 8f)
                    } else {
                        layoutParams.width = width * 3 + CommonUtil.dip2px(mContext, 12f)
                        // Two or three images get one row: the full three-cell width plus 12 dp,
                        // and one cell of height plus 4 dp.
                        layoutParams.height = width * 1 + CommonUtil.dip2px(mContext, 4f)
                    }
                }
                // Setting the params back on the view makes it request a new layout with the
                // changed width and height.
                holder.viewBinding.rvContainer.layoutParams = layoutParams
                holder.viewBinding.rvContainer.adapter = photoAdapter
            } else {
                // With no images the grid is hidden, and its previous adapter and size are left as
                // they were.
                holder.viewBinding.rvContainer.visibility = View.GONE
            }

            // A null or empty address hides the location line.
            if (mlist[position].address.isNullOrEmpty()) {
                holder.viewBinding.tvLocation.visibility = View.GONE
            } else {
                holder.viewBinding.tvLocation.visibility = View.VISIBLE
                holder.viewBinding.tvLocation.text = mlist[position].address
            }

            // An empty ads_tag means a normal post. This branch restores the name colour and makes
            // visible every interaction view that the ad branch hides.
            if (mlist[position].ads_tag.isNullOrEmpty()) {
                holder.viewBinding.ivGuanggao.visibility = View.GONE
                holder.viewBinding.tvName.setTextColor(holder.defaultNameColors)

                holder.viewBinding.ivMore.visibility = View.VISIBLE
                holder.viewBinding.ivComment.visibility = View.VISIBLE
                holder.viewBinding.ivDianzan.visibility = View.VISIBLE
                holder.viewBinding.line.visibility = View.VISIBLE
                holder.viewBinding.tvCircleName.visibility = View.VISIBLE
                holder.viewBinding.rvTopic.visibility = View.VISIBLE
                holder.viewBinding.tvAct.visibility = View.VISIBLE
                holder.viewBinding.tvTipAct.visibility = View.VISIBLE
                holder.viewBinding.clAct.visibility = View.VISIBLE

                // 是否认证
                when (mlist[position].user.activity_talent_status) {
                    "0" -> {
                        holder.viewBinding.ivRenzheng.visibility = View.GONE
                    }
                    "1" -> {
                        holder.viewBinding.ivRenzheng.visibility = View.VISIBLE
                        holder.viewBinding.ivRenzheng.setImageResource(R.drawable.daren_icon)
                    }
                    else -> holder.viewBinding.ivRenzheng.visibility = View.GONE
                }

                // 内容类型 1=日常动态，其余为活动瞬间
                if ("1" == mlist[position].type) {
                    holder.viewBinding.tvDynamicType.text = "日常动态"
                } else {
                    holder.viewBinding.tvDynamicType.text = "活动瞬间"
                }

                // 动态视频
                if (TextUtils.isEmpty(mlist[position].video)) {
                    holder.viewBinding.clVideo.visibility = View.GONE
                } else {
                    holder.viewBinding.clVideo.visibility = View.VISIBLE

                    // The cover comes from video_image, not from the video URL itself.
                    GlideLoadUtils.getInstance().glideShapeableImageView(
                            mContext,
                            mlist[position].video_image,
                            holder.viewBinding.ivVideo
                    )
                }

                holder.viewBinding.clVideo.setOnClickListener(View.OnClickListener {
                    SimplePlayerActivity.startActivity(mContext, mlist[position].video)
                })

                // 是否已点赞
                holder.viewBinding.ivDianzan.isSelected = "1" == mlist[position].like_status

                // The string "0" means the post has no linked activity, and the activity card is
                // hidden. Any other value, including null, reads activity and activity.publisher
                // to fill the card.
                if ("0" == mlist[position].activity_id) {
                    holder.viewBinding.clAct.visibility = View.GONE
                } else {
                    holder.viewBinding.clAct.visibility = View.VISIBLE
                    holder.viewBinding.tvAct.text = mlist[position].activity.activity_text
                    holder.viewBinding.tvLeader.text = "发起人：" + mlist[position].activity.publisher.nickname
                    GlideLoadUtils.getInstance().glideShapeableImageView(mContext, mlist[position].activity.image, holder.viewBinding.ivActImg)
                }

                // Visibility of the circle label follows circle.id, while its click handler below
                // opens the screen with circle_id.
                if (mlist[position].circle.id.isNullOrEmpty()) {
                    holder.viewBinding.tvCircleName.visibility = View.GONE
                } else {
                    holder.viewBinding.tvCircleName.visibility = View.VISIBLE
                    holder.viewBinding.tvCircleName.text = mlist[position].circle.name
                }

                // A horizontal layout manager is set even when the topic row ends up hidden, so
                // the row always scrolls sideways when shown.
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                holder.viewBinding.rvTopic.layoutManager = linearLayoutManager

                if (mlist[position].topic_list.isNotEmpty()) {
                    holder.viewBinding.rvTopic.visibility = View.VISIBLE
                    val adapter = DynamicTopicAdapter(mContext, mlist[position].topic_list)
                    holder.viewBinding.rvTopic.adapter = adapter
                } else {
                    holder.viewBinding.rvTopic.visibility = View.GONE
                }

                // A count of exactly "0" clears the text so only the icon shows. Any other string,
                // such as "12", is shown as it is.
                if ("0" == mlist[position].comment_num) {
                    holder.viewBinding.ivComment.text = ""
                } else {
                    holder.viewBinding.ivComment.text = mlist[position].comment_num
                }

                if ("0" == mlist[position].like_num) {
                    holder.viewBinding.ivDianzan.text = ""
                } else {
                    holder.viewBinding.ivDianzan.text = mlist[position].like_num
                }

            } else {
                // Ad rows use a fixed name colour, which the post branch undoes through
                // defaultNameColors.
                holder.viewBinding.tvName.setTextColor(mContext.resources.getColor(R.color.color2MainBlack))

                // Ads hide the badge, every interaction view, the circle label, the topics, the
                // activity card and the video block. Avatar, name, time, content, images and
                // location stay as bound above.
                holder.viewBinding.ivRenzheng.visibility = View.GONE
                holder.viewBinding.ivGuanggao.visibility = View.VISIBLE
                holder.viewBinding.ivMore.visibility = View.GONE
                holder.viewBinding.ivComment.visibility = View.GONE
                holder.viewBinding.ivDianzan.visibility = View.GONE
                holder.viewBinding.line.visibility = View.GONE
                holder.viewBinding.tvCircleName.visibility = View.GONE
                holder.viewBinding.rvTopic.visibility = View.GONE
                holder.viewBinding.tvAct.visibility = View.GONE
                holder.viewBinding.tvTipAct.visibility = View.GONE
                holder.viewBinding.clAct.visibility = View.GONE
                holder.viewBinding.clVideo.visibility = View.GONE

            }

            // Each navigation handler below checks ads_tag again at click time, so tapping an ad
            // row does nothing. The detail screen receives both the post id and its adapter
            // position.
            holder.viewBinding.clContainer.setOnClickListener {
                if (TextUtils.isEmpty(mlist[position].ads_tag)) {
                    val intent = Intent(mContext, DynamicDetailActivity::class.java)
                    intent.putExtra("id", mlist[position].id)
                    intent.putExtra("position", position)
                    mContext.startActivity(intent)
                }
            }

            // Opens the author's profile by user id.
            holder.viewBinding.civFace.setOnClickListener {
                if (TextUtils.isEmpty(mlist[position].ads_tag)) {
                    OtherUserActivity.startActivity(mContext, mlist[position].user.id)
                }
            }

            // Opens the circle screen with circle_id as the "id" extra.
            holder.viewBinding.tvCircleName.setOnClickListener {
                if (TextUtils.isEmpty(mlist[position].ads_tag)) {
                    val intent = Intent(mContext, CircleDetailActivity::class.java)
                    intent.putExtra("id", mlist[position].circle_id)
                    mContext.startActivity(intent)
                }
            }

            // Opens the activity screen with activity_id as the "id" extra. The card is only
            // visible when that id is not "0".
            holder.viewBinding.clAct.setOnClickListener {
                if (TextUtils.isEmpty(mlist[position].ads_tag)) {
                    val intent = Intent(mContext, ActDetailV2Activity::class.java)
                    intent.putExtra("id", mlist[position].activity_id)
                    mContext.startActivity(intent)
                }
            }

        }

    }


    /**
     * Returns 1 for an empty list so the placeholder row still appears.
     */
    override fun getItemCount(): Int {
        return if (mlist.size == 0) 1 else mlist.size
    }

    /**
     * The type depends only on whether the list is empty, never on the position, so a non-empty
     * list has no placeholder row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mlist.size == 0)
            VIEW_TYPE_EMPTY
        else
            ViEW_TYPE_ITEM
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }
}
