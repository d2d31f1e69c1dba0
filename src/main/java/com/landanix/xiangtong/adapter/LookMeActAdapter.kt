/*
 * Binds a list of LookMeActCallback entries into RecyclerView rows, or shows a single placeholder
 * row when the list is empty. getItemCount and getItemViewType both decide by whether mlist is
 * empty, so they must stay in step. onCreateViewHolder inflates a binding for the chosen type, and
 * onBindViewHolder fills the row by checking the holder's class. Each item row holds a nested grid
 * of the entry's interests, and tapping the avatar opens OtherUserActivity for that entry's id.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.EmptyDataLayoutBinding
import com.landanix.xiangtong.databinding.ItemLookMeActLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.LookMeActCallback
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class LookMeActAdapter(private val mContext: Context, var mlist: List<LookMeActCallback>, val mListener: OnBaseListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; VIEW_TYPE_EMPTY is produced only when mlist is
     * empty.
     */
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    var mSelectID: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than VIEW_TYPE_EMPTY gets the item layout.
        return if (viewType == VIEW_TYPE_EMPTY) {
            var view = EmptyDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(view)
        } else {
            var view = ItemLookMeActLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Chosen by holder class, so the placeholder holder never reads mlist, which would be
        // empty.
        if (holder is ViewHolder) {
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, mlist[position].avatar, holder.viewBinding.civFace)
            // Only "1" and "2" set an icon. Any other value clears the icon.
            when (mlist[position].gender) {
                "1" -> holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
                "2" -> holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
                else -> holder.viewBinding.ivSex.setImageDrawable(null)
            }
            // The age string gets a suffix appended, so "25" shows as "25岁".
            holder.viewBinding.tvAge.text = mlist[position].age + "岁"
            holder.viewBinding.tvName.text = mlist[position].nickname
            // A new four-column layout manager and adapter are set on every bind, so a recycled
            // row never keeps another entry's interests.
            holder.viewBinding.rvItem.layoutManager = GridLayoutManager(mContext, 4)
            holder.viewBinding.rvItem.itemAnimator = DefaultItemAnimator()
            val adapter = UserTargetAdapter(
                mContext,
                mlist[position].interest_list,
                null
            )
            holder.viewBinding.rvItem.adapter = adapter

            // The listener is replaced on each bind and uses the position captured at that bind.
            holder.viewBinding.civFace.setOnClickListener {
                OtherUserActivity.startActivity(mContext, mlist[position].id)
            }
            holder.viewBinding.tvActName.text = mlist[position].activity.title
            holder.viewBinding.tvActTime.text = "活动时间：" + mlist[position].activity.start_time_text
        }
        if (holder is EmptyViewHolder) {
            holder.viewBinding.ivEmpty.setImageResource(R.drawable.znawurenchakan_image)
        }
    }

    /**
     * The count of 1 for an empty list pairs with getItemViewType returning VIEW_TYPE_EMPTY at
     * position 0.
     */
    override fun getItemCount(): Int {
        // one placeholder row when the list is empty
        return if (mlist.size == 0) 1 else mlist.size
    }

    /**
     * The position is ignored: all rows share one type, chosen only by whether mlist is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mlist.size == 0) {
            VIEW_TYPE_EMPTY
        } else {
            ViEW_TYPE_ITEM
        }
    }

    class ViewHolder(var viewBinding: ItemLookMeActLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class EmptyViewHolder(var viewBinding: EmptyDataLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
