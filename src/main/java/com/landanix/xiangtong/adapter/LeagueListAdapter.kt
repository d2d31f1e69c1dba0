/*
 * Shows LeagueListCallback entries as cards that reuse the hot circle item layout, or one
 * placeholder row when the list is empty. Each card shows the store image, alliance name, join
 * count and description, with the join button and category label hidden. Tapping a card opens
 * LeagueDetailActivity with the entry's id. The join button's click handler passes the position to
 * the optional OnBaseListener.
 */
package com.landanix.xiangtong.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.EmptyDataLayoutBinding
import com.landanix.xiangtong.databinding.ItemHotCircleLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.LeagueListCallback
import com.landanix.xiangtong.ui.find.LeagueDetailActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class LeagueListAdapter(
    private val mContext: Context,
    var mlist: List<LeagueListCallback>,
    val mListener: OnBaseListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var mSelectID: String = ""

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val emptyDataLayoutBinding =
                EmptyDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object :
                RecyclerView.ViewHolder(emptyDataLayoutBinding.root) {}
        } else {
            val viewHolder = ViewHolder(
                ItemHotCircleLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            return viewHolder
        }
    }


    override fun getItemCount(): Int {
        // Reports one item for an empty list, so getItemViewType returns VIEW_TYPE_EMPTY and the
        // placeholder is created.
        return if (mlist.size == 0) 1 else mlist.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mlist.size == 0) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only real item holders are bound, because the placeholder needs no data and the empty
        // list must not be indexed.
        if (holder is ViewHolder) {
            GlideLoadUtils.getInstance()
                .glideShapeableImageView(mContext, mlist[position].storeImage, holder.viewBinding.ivImg)
            holder.viewBinding.tvName.text = mlist[position].allianceName
            // A joinNum of 12, for example, renders as "12人已加入".
            holder.viewBinding.tvJoinNum.text = "${mlist[position].joinNum}人已加入"
            // Two leading tabs indent the first line of the description.
            holder.viewBinding.tvDesc.text = "\t\t${mlist[position].desc}"

            // Both views exist in the shared layout but this adapter always hides them. INVISIBLE
            // keeps their space, so the card keeps the same shape as in the circle list.
            holder.viewBinding.tvJoinCircle.visibility=View.INVISIBLE


            holder.viewBinding.tvType.visibility=View.INVISIBLE


            holder.viewBinding.tvJoinCircle.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    mListener?.onClick(position)
                }
            })
            // Passes the entry's id under the "id" extra, using the position captured when the row
            // was bound.
            holder.viewBinding.clContainer.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    mContext.startActivity(
                        Intent(mContext, LeagueDetailActivity::class.java)
                            .putExtra("id",mlist[position].id)
                    )
                }
            })
        }
    }


    class ViewHolder(var viewBinding: ItemHotCircleLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


}
