/*
 * Renders a feed of dynamic posts as a RecyclerView list and shows a single placeholder row when
 * the list is empty. getItemCount and getItemViewType both check whether mlist is empty.
 * onCreateViewHolder inflates either the empty layout or the post layout from that type, and
 * onBindViewHolder fills only post rows. Each bind sets every optional section (text, photo grid,
 * location, activity card, circle, topics) to visible or gone, because holders are recycled and
 * would otherwise keep the previous post's state. Taps open the detail, profile, circle or
 * activity screen, with the post's ids as extras.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.EmptyDynamicLayoutBinding
import com.landanix.xiangtong.databinding.ItemMyDynamicListLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.ui.find.CircleDetailActivity
import com.landanix.xiangtong.ui.find.DynamicDetailActivity
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils

class MyDynamicAdapter(
    private val mContext: Context,
    var mlist: MutableList<DynamicListCallback>,
    val mListener: OnBaseListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mSelectID = ""
    /**
     * The empty type gets an anonymous holder with nothing to bind; onBindViewHolder recognises it
     * because it is not a ViewHolder, and leaves it alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val binding: EmptyDynamicLayoutBinding = EmptyDynamicLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return object : RecyclerView.ViewHolder(binding.root) {}
        }
        val binding: ItemMyDynamicListLayoutBinding = ItemMyDynamicListLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Every field is read from mlist at the bound position, and the photo grid is sized from the
     * image count: one image, four images, or any other count in three columns of up to three
     * rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            GlideLoadUtils.getInstance().glideCircleImageView(
                mContext, mlist[position].user.avatar, holder.viewBinding.civFace
            )
            holder.viewBinding.tvName.text = mlist[position].user.nickname
            // Gender "1" and "2" pick icons, and any other value clears the image so a recycled
            // row does not show the previous user's icon.
            when (mlist[position].user.gender) {
                "1" -> {//男
                    holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
                }
                "2" -> {//女
                    holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
                }
                else -> holder.viewBinding.ivSex.setImageDrawable(null)
            }
            holder.viewBinding.tvTime.text = mlist[position].create_time_text
            // Null or empty content hides the text view instead of leaving blank space.
            if (mlist[position].content == null || mlist[position].content.isEmpty()) {
                holder.viewBinding.tvContent.visibility = View.GONE
            } else {
                holder.viewBinding.tvContent.visibility = View.VISIBLE
                holder.viewBinding.tvContent.setContent(mlist[position].content)
            }

            // A new DynamicPhotoAdapter is built on every bind and is given the parent row's
            // position and a null listener.
            if (mlist[position].images.isNotEmpty()) {
                holder.viewBinding.llContainer.visibility = View.VISIBLE
                val adapter = DynamicPhotoAdapter(
                    mContext, mlist[position].images, position, null
                )
                val itemAnimator = DefaultItemAnimator()
                holder.viewBinding.rvContainer.itemAnimator = itemAnimator
                val layoutParams = holder.viewBinding.rvContainer.layoutParams
                // A single image uses a one-column grid in a fixed box that is 180 by 180 through
                // dip2px.
                if (mlist[position].images.size == 1) {
                    holder.viewBinding.rvContainer.layoutManager =
                        GridLayoutManager(mContext, 1)
                    layoutParams.height = CommonUtil.dip2px(mContext, 180f)
                    layoutParams.width = CommonUtil.dip2px(mContext, 180f)
                } else if (mlist[position].images.size == 4) {
                    holder.viewBinding.rvContainer.layoutManager =
                        GridLayoutManager(mContext, 2)
                    val itemWidth: Int = (CommonUtil.getDMWidthPixels(mContext) -
                            CommonUtil.dip2px(mContext, 122f)) / 3 * 2
                    layoutParams.width = itemWidth + CommonUtil.dip2px(mContext, 8f)
                    layoutParams.height = itemWidth + CommonUtil.dip2px(mContext, 8f)
                } else {
                    holder.viewBinding.rvContainer.layoutManager =
                        GridLayoutManager(mContext, 3)
                    // Any other count uses three columns. One cell is a third of the screen width
                    // less dip2px(122), so a 1080px screen at density 3 gives 238px.
                    val itemWidth: Int =
                        (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 122f)) / 3
                    // With 238px cells and density 3, four to six images get a 750 x 500px box
                    // (two rows). Three or fewer get 750 x 250px (one row).
                    if (mlist[position].images.size > 6) {
                        // More than six images fill three rows, for example 750 x 750px with the
                        // cell above, and every count above six gets this same square box.
                        layoutParams.width =
                            itemWidth * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height =
                            itemWidth * 3 + CommonUtil.dip2px(mContext, 12f)
                    } else if (mlist[position].images.size > 3) {
                        layoutParams.width =
                            itemWidth * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height =
                            itemWidth * 2 + CommonUtil.dip2px(mContext, 8f)
                    } else {
                        layoutParams.width =
                            itemWidth * 3 + CommonUtil.dip2px(mContext, 12f)
                        layoutParams.height = itemWidth + CommonUtil.dip2px(mContext, 4f)
                    }
                }
                // Reassigning layoutParams makes the view lay out again with the changed size
                // before the adapter is attached.
                holder.viewBinding.rvContainer.layoutParams = layoutParams
                holder.viewBinding.rvContainer.adapter = adapter
            } else {
                holder.viewBinding.llContainer.visibility = View.GONE
            }
            if (mlist[position].address == null || mlist[position].address.isEmpty()) {
                holder.viewBinding.tvLocation.visibility = View.GONE
            } else {
                holder.viewBinding.tvLocation.visibility = View.VISIBLE
                holder.viewBinding.tvLocation.text = mlist[position].address
            }
            // An activity_id of "0" marks a post with no activity. Any other value, including an
            // empty one, shows the card and reads activity and its publisher.
            if ("0" == mlist[position].activity_id) {
                holder.viewBinding.clAct.visibility = View.GONE
            } else {
                holder.viewBinding.clAct.visibility = View.VISIBLE
                holder.viewBinding.tvAct.text = mlist[position].activity.activity_text
                holder.viewBinding.tvLeader.text =
                    "发起人：" + mlist[position].activity.publisher.nickname
                GlideLoadUtils.getInstance().glideShapeableImageView(
                    mContext, mlist[position].activity.image, holder.viewBinding.ivActImg
                )
            }
            // Visibility here follows circle.id, while the tap handler below sends circle_id.
            if (mlist[position].circle.id == null || mlist[position].circle.id.isEmpty()) {
                holder.viewBinding.tvCircleName.visibility = View.GONE
            } else {
                holder.viewBinding.tvCircleName.visibility = View.VISIBLE
                holder.viewBinding.tvCircleName.text = mlist[position].circle.name
            }
            // The topic layout manager is replaced on every bind, even when the topic list is
            // empty and the view is hidden.
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.viewBinding.rvTopic.layoutManager = linearLayoutManager
            if (mlist[position].topic_list.isNotEmpty()) {
                holder.viewBinding.rvTopic.visibility = View.VISIBLE
                val adapter = DynamicTopicAdapter(
                    mContext, mlist[position].topic_list
                )
                holder.viewBinding.rvTopic.adapter = adapter
            } else {
                holder.viewBinding.rvTopic.visibility = View.GONE
            }

            //点赞神马的先不管
            holder.viewBinding.clContainer.setOnClickListener {
                // The listeners capture the position from this bind and read mlist at that index
                // when tapped. The detail screen also receives that position as an extra next to
                // the id.
                val intent = Intent(mContext, DynamicDetailActivity::class.java)
                intent.putExtra("id", mlist[position].id)
                intent.putExtra("position", position)
                mContext.startActivity(intent)
            }
            holder.viewBinding.civFace.setOnClickListener {
                OtherUserActivity.startActivity(
                    mContext, mlist[position].user.id
                )
            }
            holder.viewBinding.tvCircleName.setOnClickListener {
                val intent = Intent(mContext, CircleDetailActivity::class.java)
                intent.putExtra("id", mlist[position].circle_id)
                mContext.startActivity(intent)
            }
            holder.viewBinding.tvAct.setOnClickListener {
                val intent = Intent(mContext, ActDetailV2Activity::class.java)
                intent.putExtra("id", mlist[position].activity_id)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Wraps the post row binding so that onBindViewHolder can reach its views.
     */
    class ViewHolder(var viewBinding: ItemMyDynamicListLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * An empty list still reports one row so the placeholder appears; otherwise there is one row
     * per post.
     */
    override fun getItemCount(): Int {
        return if (mlist.isEmpty()) 1 else mlist.size
    }

    /**
     * The type depends only on whether the list is empty, not on position, so the list holds
     * either a single empty row or only post rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mlist.isEmpty()) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }
}
