/*
 * Shows user search results in a RecyclerView, with a single placeholder row in place of the
 * results when mlist is empty. getItemCount and getItemViewType both depend on mlist's size, so
 * onCreateViewHolder builds either the empty layout or a user row, and onBindViewHolder fills only
 * user rows. Tapping an avatar opens that user's profile screen with the row's id. Tapping the
 * follow button passes the row position to mListener, so the follow action happens outside this
 * adapter.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.EmptySearchLayoutBinding
import com.landanix.xiangtong.databinding.ItemSearchUserLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.SearchUserModel
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class SearchUserAdapter(
    private val mContext: Context,
    var mlist: List<SearchUserModel>,
    val mListener: OnBaseListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    /**
     * The placeholder uses an anonymous holder that keeps no binding, so binding never touches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_EMPTY) {
            val emptyBinding = EmptySearchLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            object : RecyclerView.ViewHolder(emptyBinding.root) {}
        } else {
            val binding = ItemSearchUserLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, mlist[position].avatar,holder.viewBinding.civFace)
            holder.viewBinding.tvName.text = mlist[position].nickname

            // Codes "1" and "3" select the button, and "0" and "2" leave it unselected. Any other
            // code leaves the button's text and selection as they already were.
            when (mlist[position].follow_status) {
                //0 未关注 1已关注 2被关注 3相互关注
                "0" -> {
                    holder.viewBinding.tvFollow.isSelected = false
                    holder.viewBinding.tvFollow.text = "关注"
                }

                "1" -> {
                    holder.viewBinding.tvFollow.isSelected = true
                    holder.viewBinding.tvFollow.text ="已关注"
                }

                "2" -> {
                    holder.viewBinding.tvFollow.isSelected = false
                    holder.viewBinding.tvFollow.text = "回关"
                }

                "3" -> {
                    holder.viewBinding.tvFollow.isSelected = true
                    holder.viewBinding.tvFollow.text ="互关"
                }
            }

            holder.viewBinding.civFace.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    OtherUserActivity.startActivity(mContext,mlist[position].id)
                }
            })

            holder.viewBinding.tvFollow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Only the position is passed, so the listener looks up mlist itself. When
                    // mListener is null the tap does nothing.
                    mListener?.onClick(position)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // An empty list reports one item so the placeholder has a slot. For example, size 0 gives
        // 1 and size 4 gives 4.
        return if (mlist.size == 0) {
            1 // 返回1以显示空视图
        } else {
            mlist.size // 显示数据列表
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on position, so every row
        // shares one type when there is data.
        return if (mlist.size == 0) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }

    class ViewHolder(var viewBinding: ItemSearchUserLayoutBinding) :RecyclerView.ViewHolder(viewBinding.root)
}
