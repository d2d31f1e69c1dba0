/*
 * Shows recommended users in a RecyclerView and falls back to a single placeholder row when the
 * list is empty. For an empty list, getItemCount reports 1 and getItemViewType returns
 * VIEW_TYPE_EMPTY. onCreateViewHolder then inflates the empty layout into an anonymous holder;
 * otherwise every position gets a radar row. onBindViewHolder fills only radar rows, setting the
 * avatar, gender icon, age, nickname and a four-column interest grid. An avatar tap opens
 * OtherUserActivity for that user.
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
import com.landanix.xiangtong.databinding.ItemRadarBottomLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.Recommend
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class RadarAdapter(private val mContext: Context, var mlist: List<Recommend>, val mListener: OnBaseListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {

        /**
         * Data rows use type 1 and the placeholder uses 0. onCreateViewHolder tests only for
         * VIEW_TYPE_EMPTY.
         */
        const val ViEW_TYPE_ITEM = 1
        const val VIEW_TYPE_EMPTY = 0;
    }

    class ViewHolder(var viewBinding: ItemRadarBottomLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    var mSelectID: String = ""

    /**
     * 根据 viewType 值返回相应的ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type but VIEW_TYPE_EMPTY inflates the radar item row.
        if (viewType == VIEW_TYPE_EMPTY) {
            val itemView = EmptyDataLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // placeholder root; the binding is not kept because nothing is bound into it.
            return object : RecyclerView.ViewHolder(itemView.root) {}
        } else {
            val itemView = ItemRadarBottomLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips the placeholder. With an empty list, position 0 would otherwise
        // index into the empty mlist and throw.
        if (holder is ViewHolder) {
            //头像
            GlideLoadUtils.getInstance()
                .glideCircleImageView(mContext, mlist[position].avatar, holder.viewBinding.civFace)

            //性别
            when (mlist[position].gender) {
                "1" -> {
                    // Gender "1" and "2" pick an icon, and any other value clears it so a recycled
                    // row does not show a stale icon.
                    holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
                }
                "2" -> {
                    holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
                }
                else -> holder.viewBinding.ivSex.setImageDrawable(null)
            }

            //年龄
            holder.viewBinding.tvAge.text = mlist[position].age + "岁"
            //昵称
            holder.viewBinding.tvName.text = mlist[position].nickname

            //标签
            holder.viewBinding.rvLabel.layoutManager = GridLayoutManager(mContext, 4)
            // The grid manager and tag adapter are recreated on each bind, four tags per row, from
            // this user's interest_list.
            holder.viewBinding.rvLabel.itemAnimator = DefaultItemAnimator()
            val adapter = UserTargetAdapter(mContext, mlist[position].interest_list, null)
            holder.viewBinding.rvLabel.adapter = adapter

            holder.viewBinding.civFace.setOnClickListener {
                // The tapped user's id is looked up at click time from the position captured at
                // bind.
                OtherUserActivity.startActivity(mContext,mlist[position].id)
            }
        }
    }

    /**
     *  返回Item数量
     */
    override fun getItemCount(): Int {
        // An empty list still yields 1 so the placeholder row appears; with 3 recommendations the
        // count is 3.
        return if (mlist.isEmpty()) {
            1
        } else {
            mlist.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, not on position, so either all rows
        // are data rows or the single row is the placeholder.
        return if (mlist.isEmpty()) {
            VIEW_TYPE_EMPTY
        } else {
            ViEW_TYPE_ITEM
        }
    }

}
