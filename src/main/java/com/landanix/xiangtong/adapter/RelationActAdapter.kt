/*
 * Lists date activities for single selection and shows a placeholder row when the list is empty.
 * Count and view type follow one empty check: an empty list gives one EmptyViewHolder, otherwise
 * there is one selectable row per DateActCallback. Bind fills the title, address, join count,
 * start time and leader avatar, and marks the check icon when the row's id equals mSelectID. A row
 * tap, made only while mListener is set, stores that id in mSelectID and then calls onClick with
 * the position. The adapter never notifies itself, so check marks move only after the caller
 * refreshes it.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.EmptyRelationActLayoutBinding
import com.landanix.xiangtong.databinding.ItemActSelectLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.util.GlideLoadUtils

class RelationActAdapter(
    private val mContext: Context,
    var mlist: List<DateActCallback>,
    val mListener: OnBaseListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        const val ViEW_TYPE_ITEM = 1
        const val VIEW_TYPE_EMPTY = 0;
    }

    class ViewHolder(var viewBinding: ItemActSelectLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holds the placeholder binding; bind leaves this holder untouched.
     */
    class EmptyViewHolder(var viewBinding: EmptyRelationActLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Set only by a row tap and compared with each entry's id during bind.
     */
    var mSelectID: String = ""

    /**
     * 根据 viewType 值返回相应的ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type but VIEW_TYPE_EMPTY inflates the selectable activity row.
        if (viewType == VIEW_TYPE_EMPTY) {
            val itemView = EmptyRelationActLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyViewHolder(itemView)
        } else {
            val itemView = ItemActSelectLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders are skipped, since an empty mlist has no entry at position 0.
        if (holder is ViewHolder) {
            holder.viewBinding.tvTitle.text = mlist[position].title
            holder.viewBinding.tvLocation.text = mlist[position].address
            holder.viewBinding.tvSignNumber.text = mlist[position].join_num
            // The start time text is shown after a fixed label.
            holder.viewBinding.tvStartTime.text = "活动开始时间${mlist[position].start_time_text}"
            // Recomputed on every bind, so a recycled row never carries over a previous selection.
            holder.viewBinding.ivCheck.isSelected = mSelectID == mlist[position].id

            //头像
            GlideLoadUtils.getInstance()
                .glideCircleImageView(
                    mContext,
                    mlist[position].publisher.avatar,
                    holder.viewBinding.civLeader
                )

            holder.viewBinding.clContainer.setOnClickListener {
                // With no listener, a tap does nothing, and the selection does not change either.
                mListener?.let {
                    // The id is stored before the callback so a listener that reads mSelectID sees
                    // the new selection.
                    mSelectID = mlist[position].id
                    it.onClick(position)
                }
            }
        }
    }

    /**
     *  返回Item数量
     */
    override fun getItemCount(): Int {
        // Returns 1 for an empty list to make room for the placeholder; otherwise it returns the
        // number of activities.
        return if (mlist.isEmpty()) {
            1
        } else {
            mlist.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The same empty check as getItemCount keeps the single placeholder position typed as
        // VIEW_TYPE_EMPTY.
        return if (mlist.isEmpty()) {
            VIEW_TYPE_EMPTY
        } else {
            ViEW_TYPE_ITEM
        }
    }

}
