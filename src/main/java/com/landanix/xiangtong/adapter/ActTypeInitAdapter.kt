/*
 * Shows a list of TargetModel entries as selectable rows, each with its name and a tid-specific
 * icon. A row's look depends on whether its tid is in mSelectID: selected rows get bold, darker
 * text and the selected icon, others get normal text and the normal icon. Tapping a row adds or
 * removes its tid in mSelectID, keeps at most four entries by evicting the oldest, then passes the
 * position to the listener. The adapter never calls a notify method itself, so new styling appears
 * only when a row is bound again.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ItemActTargetLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.TargetModel

class ActTypeInitAdapter(private val mContext: Context, private val mList: List<TargetModel>, private val  mListener: OnBaseListener?):
    RecyclerView.Adapter<ActTypeInitAdapter.ViewHolder>(){

    /**
     * Selected tids in insertion order, so index 0 is always the oldest selection. It is public
     * and mutable, so callers can preset or read it. Clicks keep it at four or fewer, but a direct
     * assignment can hold more.
     */
    var mSelectID = mutableListOf<String>()

    class ViewHolder(var viewBinding: ItemActTargetLayoutBinding):RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemActTargetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvName.text = mList[position].name
        // Selection is matched by tid, not by position, so a selection survives list reordering as
        // long as the tids stay the same.
        if(mSelectID.contains(mList[position].tid)) {
            holder.viewBinding.tvName.setTextColor(mContext.resources.getColor(R.color.color2MainBlack))
            holder.viewBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Only tids "1" through "10" set a selected icon. Any other tid sets no image, so a
            // recycled view keeps whatever image it showed before.
            when(mList[position].tid) {
                "1" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.jiuba_icon_selected)
                }
                "2" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.gequ_icon_selected)
                }
                "3" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.dianying_icon_selected)
                }
                "4" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.zhuoyou_icon_selected)
                }
                "5" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.jucan_icon_selcted)
                }
                "6" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.kafei_icon_selected)
                }
                "7" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.yundong_icon_selected)
                }
                "8" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.guanshang_icon_selcted)
                }
                "9" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.yuepai_icon_selected)
                }
                "10" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.qita_icon_selected)
                }
            }
        }else {
            // These are the unselected colour and weight; they undo the bold styling a recycled
            // holder may still carry from a selected row.
            holder.viewBinding.tvName.setTextColor(mContext.resources.getColor(R.color.color2Font))
            holder.viewBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Same tid mapping as the selected branch, but with the normal icon variants.
            when(mList[position].tid) {
                "1" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.jiuba_icon_normal)
                }
                "2" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.gequ_icon_normal)
                }
                "3" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.dianying_icon_normal)
                }
                "4" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.zhuoyou_icon_normal)
                }
                "5" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.jucan_icon_normal)
                }
                "6" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.kafei_icon_normal)
                }
                "7" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.yundong_icon_normal)
                }
                "8" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.guanshang_icon_normal)
                }
                "9" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.yuepai_icon_normal)
                }
                "10" -> {
                    holder.viewBinding.ivImg.setImageResource(R.drawable.qita_icon_normal)
                }
            }
        }

        // The click toggles membership: a tid already present is removed, otherwise it is
        // appended.
        holder.viewBinding.clItem.setOnClickListener {
            if(mSelectID.contains(mList[position].tid)) {
                mSelectID.remove(mList[position].tid)
            }else {
                // At most four selections; the oldest is dropped
                if(mSelectID.size == 4) {
                    // For example, with ["1","3","5","7"] selected, tapping tid "9" removes "1"
                    // and gives ["3","5","7","9"].
                    mSelectID.removeAt(0)
                }
                mSelectID.add(mList[position].tid)
            }
            // Called after mSelectID is updated, so the listener sees the new selection. Nothing
            // happens here if no listener was given.
            mListener?.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
