/*
 * Lists circles in a RecyclerView, or shows one placeholder row when the list is empty.
 * getItemCount and getItemViewType decide which case applies, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only real circle rows. Tapping a row's join button
 * stores that circle's id and name in mSelectID and mSelectName and passes the position to the
 * listener. Tapping anywhere else in the row opens the circle's detail screen with its id.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.EmptyRelationCircleLayoutBinding
import com.landanix.xiangtong.databinding.ItemHotCircleLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.HotCircleModel
import com.landanix.xiangtong.ui.find.CircleDetailActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class RelationCircleAdapter(
    private val mContext: Context,
    var mlist: MutableList<HotCircleModel>,
    val mListener: OnBaseListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These hold the id and name of the circle whose join button was last tapped. Both are public
     * vars, so code outside the adapter can read or reset them.
     */
    var mSelectID: String = ""
    var mSelectName: String = ""

    class ViewHolder(var viewBinding: ItemHotCircleLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val binding = EmptyRelationCircleLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return object :
                RecyclerView.ViewHolder(binding.root) {

            }
        }
        val binding = ItemHotCircleLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder is an anonymous subclass, so this check skips binding for the
        // empty row.
        if (holder is ViewHolder) {
            GlideLoadUtils.getInstance().glideShapeableImageView(
                mContext, mlist[position].image, holder.viewBinding.ivImg
            )
            holder.viewBinding.tvName.text = mlist[position].name
            holder.viewBinding.tvJoinNum.text = mlist[position].join_num?.toString() + "人已加入"
            holder.viewBinding.tvDesc.text = mlist[position].desc
            // The click handler below only stores the id and does not refresh the list, so a row
            // shows as selected only when it is bound again after the tap.
            holder.viewBinding.tvJoinCircle.isSelected = mSelectID == mlist[position].id
            holder.viewBinding.tvJoinCircle.text = "关联"
            holder.viewBinding.tvType.text = "(" + mlist[position].cate_name + ")"

            holder.viewBinding.tvJoinCircle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mSelectID = mlist[position].id
                    mSelectName = mlist[position].name
                    mListener?.onClick(position)
                }
            })

            holder.viewBinding.clContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            CircleDetailActivity::class.java
                        ).putExtra("id", mlist[position].id)
                    )
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // With an empty list the count is 1, which leaves room for the placeholder; with 3 circles
        // the count is 3.
        return if (mlist.size == 0) 1 else mlist.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the list size, so every position is empty-type when the list is
        // empty and item-type otherwise.
        return if (mlist.size == 0) {
            VIEW_TYPE_EMPTY
        } else ViEW_TYPE_ITEM
    }
}
