/*
 * Lists activities so the user can pick one, marking the picked row with a check. When the list is
 * empty it shows a placeholder with a shortcut for creating an activity. mSelectID holds the
 * picked activity's id: onBindViewHolder compares each row's id with it to set the check, and a
 * row tap writes it before calling mListener with the position. Item count and view type depend
 * only on whether mlist is empty, and that decides which holder onCreateViewHolder builds.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.EmptyActSelectLayoutBinding
import com.landanix.xiangtong.databinding.ItemActSelectLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.ui.merchants.CreateActV3Activity
import com.landanix.xiangtong.util.GlideLoadUtils

class SelectActAdapter(
    private val mContext: Context,
    var mlist: List<DateActCallback>,
    val mListener: OnBaseListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until a row is tapped, so at first no row shows a check. Because it is public, outside
     * code can also set it.
     */
    var mSelectID: String = "";

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_EMPTY) {
            val binding = EmptyActSelectLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        } else {
            val binding = ItemActSelectLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.viewBinding.tvTitle.text = mlist[position].title
            holder.viewBinding.tvLocation.text = mlist[position].address
            holder.viewBinding.tvSignNumber.text = mlist[position].join_num
            holder.viewBinding.tvStartTime.text = "活动开始时间" + mlist[position].start_time_text
            // This is checked on every bind, so the check follows mSelectID only in rows that are
            // bound after it changes. The adapter never asks for a rebind itself.
            holder.viewBinding.ivCheck.isSelected = mSelectID == mlist[position].id

            GlideLoadUtils.getInstance().glideCircleImageView(mContext, mlist[position].publisher.avatar, holder.viewBinding.civLeader)

            holder.viewBinding.clContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // With no listener, a tap neither records the selection nor notifies anyone.
                    if (mListener != null) {
                        mSelectID = mlist[position].id
                        mListener.onClick(position)
                    }
                }
            })
        }

        if (holder is EmptyViewHolder) {
            // The placeholder's button starts the activity creation screen directly from mContext.
            holder.viewBinding.tvCreateActivity.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    mContext.startActivity(Intent(mContext,CreateActV3Activity::class.java))
                }

            })
        }
    }

    override fun getItemCount(): Int {
        // Size 0 gives a count of 1, which gives the placeholder a slot. Size 3 gives 3 activity
        // rows.
        return if (mlist.size == 0) {
            1 // 返回1以显示空视图
        } else {
            mlist.size // 显示数据列表
        }
    }

    override fun getItemViewType(position: Int): Int {
       return if (mlist.size == 0) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }

    class ViewHolder(var viewBinding: ItemActSelectLayoutBinding) :RecyclerView.ViewHolder(viewBinding.root)

    class EmptyViewHolder(var viewBinding: EmptyActSelectLayoutBinding) :RecyclerView.ViewHolder(viewBinding.root)
}
