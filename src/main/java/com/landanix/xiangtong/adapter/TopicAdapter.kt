/*
 * Feeds a RecyclerView for a topic page whose list mixes one header model with post entries.
 * getItemViewType decides by position alone, so position 0 gets a header holder and every other
 * position gets an item holder. onBindViewHolder then fills a holder only when the element at that
 * position has the matching model class. Item rows size a nested photo grid from the photo count
 * and screen width, and fill a horizontal topic strip. They also wire clicks that either open
 * other screens with ids from the model or pass the bind-time position to the optional
 * OnDynamicListener.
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
import com.landanix.xiangtong.databinding.ItemDynamicListLayoutBinding
import com.landanix.xiangtong.databinding.TopicHeaderLayoutBinding
import com.landanix.xiangtong.listener.OnDynamicListener
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.TopicDetailModel
import com.landanix.xiangtong.ui.MapActivity
import com.landanix.xiangtong.ui.find.CircleDetailActivity
import com.landanix.xiangtong.ui.find.DynamicDetailActivity
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils

/**
 * mlist is read directly on every bind and count, so changes to it show only after the caller
 * notifies the adapter; mListener may be null, in which case like and report taps do nothing.
 */
class TopicAdapter(private val mContext: Context, var mlist: MutableList<Any>, val mListener: OnDynamicListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; only
     * VIEW_TYPE_TOP is compared there, so any other code inflates an item row.
     */
    companion object {
        const val VIEW_TYPE_TOP = 0
        const val ViEW_TYPE_ITEM = 1
    }


    var mSelectID = ""


    /**
     * Holder for the header at position 0, bound from a TopicDetailModel.
     */
    class TopViewHolder(var viewBinding: TopicHeaderLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for one post row, bound from a DynamicListCallback.
     */
    class ViewHolder(var viewBinding: ItemDynamicListLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_TOP) {
            val binding = TopicHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopViewHolder(binding)
        } else {
            val binding = ItemDynamicListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both the holder class and the element's class must match before anything is bound; a
        // post element placed at position 0 meets a TopViewHolder and is skipped here.
        if (holder is ViewHolder && mlist[position] is DynamicListCallback) {
            val model = mlist[position] as DynamicListCallback
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, model.user.avatar, holder.viewBinding.civFace)
            // The pendant overlay is hidden for a null, empty or "0" headwear_id, shown with a
            // matching drawable for "1" through "10", and hidden again for any other value.
            if (model.user.headwear_id.isNullOrEmpty()) {
                holder.viewBinding.ivPendant.visibility = View.GONE
            } else if ("0" == model.user.headwear_id) {
                holder.viewBinding.ivPendant.visibility = View.GONE
            } else {
                holder.viewBinding.ivPendant.visibility = View.VISIBLE
                when (model.user.headwear_id) {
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
            holder.viewBinding.tvName.text = model.user.nickname
            holder.viewBinding.tvTime.text = model.create_time_text

            // Null or empty content hides the text view; otherwise it is made visible and filled
            // through setContent.
            if (model.content.isNullOrEmpty()) {
                holder.viewBinding.tvContent.visibility = View.GONE
            } else {
                holder.viewBinding.tvContent.visibility = View.VISIBLE
                holder.viewBinding.tvContent.setContent(model.content)
            }
            // The photo block is hidden when images is empty; otherwise a new DynamicPhotoAdapter,
            // animator and grid manager are attached on every bind, with the grid sized by photo
            // count.
            val photos = model.images
            if (photos.isNotEmpty()) {
                holder.viewBinding.llContainer.visibility = View.VISIBLE
                val adapter = DynamicPhotoAdapter(mContext, photos, position, mListener)
                holder.viewBinding.rvContainer.itemAnimator = DefaultItemAnimator()
                val layoutParams = holder.viewBinding.rvContainer.layoutParams
                // A single photo gets a one-column grid fixed at 180dp square.
                if (photos.size == 1) {
                    holder.viewBinding.rvContainer.layoutManager = GridLayoutManager(mContext, 1)
                    layoutParams.height = CommonUtil.dip2px(mContext, 180f)
                    layoutParams.width = CommonUtil.dip2px(mContext, 180f)
                } else if (photos.size == 4) {
                    holder.viewBinding.rvContainer.layoutManager = GridLayoutManager(mContext, 2)
                    // Four photos use a two-column grid whose cell is one third of the screen
                    // width minus 42dp, doubled. With a 1080-pixel screen and dip2px(42f) giving
                    // 126, (1080 - 126) / 3 = 318 by integer division, then 636; the division runs
                    // before the doubling, so any remainder is dropped first.
                    val width = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42f)) / 3 * 2
                    layoutParams.width = width + CommonUtil.dip2px(mContext, 12f)
                    layoutParams.height = width + CommonUtil.dip2px(mContext, 8f)
                } else {
                    holder.viewBinding.rvContainer.layoutManager = GridLayoutManager(mContext, 3)
                    // Two, three and five or more photos use three columns of this cell width; the
                    // container width is three cells plus 12dp in every branch, and only the
                    // height changes with the row count.
                    val width = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42f)) / 3
                    // Seven or more photos take three rows of height plus 12dp; five or six take
                    // two rows (636 + 24 = 660 in that example); two or three take one row plus
                    // 4dp (318 + 12 = 330).
                    if (photos.size > 6) {
                        layoutParams.width = width * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height = width * 3 + CommonUtil.dip2px(mContext, 12f)
                    } else if (photos.size > 3) {
                        layoutParams.width = width * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height = width * 2 + CommonUtil.dip2px(mContext, 8f)
                    } else {
                        layoutParams.width = width * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height = width + CommonUtil.dip2px(mContext, 4f)
                    }
                }
                // The params object is changed in place and then set back, so the view is laid out
                // again at the new size.
                holder.viewBinding.rvContainer.layoutParams = layoutParams
                holder.viewBinding.rvContainer.adapter = adapter
            } else {
                holder.viewBinding.llContainer.visibility = View.GONE
            }
            if (TextUtils.isEmpty(model.address)) {
                holder.viewBinding.tvLocation.visibility = View.GONE
            } else {
                holder.viewBinding.tvLocation.visibility = View.VISIBLE
                holder.viewBinding.tvLocation.text = model.address
            }
            // Only a like_status of "1" selects the like icon; any other value leaves it
            // unselected.
            holder.viewBinding.ivDianzan.isSelected = "1" == model.like_status
            // The activity label and its tip hide only for an activity_id of exactly "0"; any
            // other value, empty included, shows them with activity_text.
            if ("0" == model.activity_id) {
                holder.viewBinding.tvAct.visibility = View.GONE
                holder.viewBinding.tvTipAct.visibility = View.GONE
            } else {
                holder.viewBinding.tvAct.visibility = View.VISIBLE
                holder.viewBinding.tvTipAct.visibility = View.VISIBLE
                holder.viewBinding.tvAct.text = model.activity.activity_text
            }
            // Visibility follows circle.id, while the click below sends circle_id as the intent's
            // id.
            if (TextUtils.isEmpty(model.circle.id)) {
                holder.viewBinding.tvCircleName.visibility = View.GONE
            } else {
                holder.viewBinding.tvCircleName.visibility = View.VISIBLE
                holder.viewBinding.tvCircleName.text = model.circle.name
            }
            // A fresh horizontal manager is set on every bind before the emptiness check, so the
            // topic strip has one even while hidden.
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            holder.viewBinding.rvTopic.layoutManager = manager
            if (model.topic_list.isNotEmpty()) {
                holder.viewBinding.rvTopic.visibility = View.VISIBLE
                val adapter = DynamicTopicAdapter(mContext, model.topic_list)
                holder.viewBinding.rvTopic.adapter = adapter
            } else {
                holder.viewBinding.rvTopic.visibility = View.GONE
            }
            // A count of "0" shows blank text so only the icon remains; any other string is shown
            // as given.
            if ("0" == model.comment_num) {
                holder.viewBinding.ivComment.text = ""
            } else {
                holder.viewBinding.ivComment.text = model.comment_num
            }
            if ("0" == model.like_num) {
                holder.viewBinding.ivDianzan.text = ""
            } else {
                holder.viewBinding.ivDianzan.text = model.like_num
            }
            // Click handlers capture the position from this bind; it is passed to onLike here and
            // to onReport and DynamicDetailActivity below.
            holder.viewBinding.ivDianzan.setOnClickListener {
                mListener?.onLike(position)
            }
            // Opens MapActivity with the post's coordinates and address under the keys longitude,
            // latitude and address.
            holder.viewBinding.tvLocation.setOnClickListener {
                val intent = Intent(mContext, MapActivity::class.java)
                intent.putExtra("longitude", model.lng)
                intent.putExtra("latitude", model.lat)
                intent.putExtra("address", model.address)
                mContext.startActivity(intent)
            }
            // Tapping the row body opens DynamicDetailActivity with the post id and the adapter
            // position.
            holder.viewBinding.clContainer.setOnClickListener {
                val intent = Intent(mContext, DynamicDetailActivity::class.java)
                intent.putExtra("id", model.id)
                intent.putExtra("position", position)
                mContext.startActivity(intent)
            }
            holder.viewBinding.civFace.setOnClickListener {
                OtherUserActivity.startActivity(mContext, model.user.id)
            }
            holder.viewBinding.tvCircleName.setOnClickListener {
                val intent = Intent(mContext, CircleDetailActivity::class.java)
                intent.putExtra("id", model.circle_id)
                mContext.startActivity(intent)
            }
            holder.viewBinding.tvAct.setOnClickListener {
                val intent = Intent(mContext, ActDetailV2Activity::class.java)
                intent.putExtra("id", model.activity_id)
                mContext.startActivity(intent)
            }

            // Reporting passes the first image, or an empty string when there are none, together
            // with the fixed type label "Dynamic".
            holder.viewBinding.ivMore.setOnClickListener {
                if (mListener != null) {
                    if (model.images.isNotEmpty()) {
                        mListener.onReport(model.id, model.user_id, model.user.nickname, model.images[0], "Dynamic", position)
                    } else {
                        mListener.onReport(model.id, model.user_id, model.user.nickname, "", "Dynamic", position)
                    }
                }
            }

        }
        // The header loads the topic image center-cropped and prefixes both name and desc with
        // '#'.
        if (holder is TopViewHolder && mlist[position] is TopicDetailModel) {
            val model = mlist[position] as TopicDetailModel
            GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, model.image, holder.viewBinding.ivImg)
            holder.viewBinding.tvName.text = "#${model.name}"
            holder.viewBinding.tvDesc.text = "#${model.desc}"
        }
    }

    /**
     * The type depends only on position, not on the element's class, so the header model has to
     * sit at index 0 for the header to be bound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_TOP
        } else {
            ViEW_TYPE_ITEM
        }
    }

    /**
     * The count includes the header element at index 0.
     */
    override fun getItemCount(): Int {
        return mlist.size
    }
}
