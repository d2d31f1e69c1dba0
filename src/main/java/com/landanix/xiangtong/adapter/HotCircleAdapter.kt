/*
 * Shows HotCircleModel entries as circle cards, or a single placeholder row when the list is
 * empty. The type string picks the variant: "MY" hides the join button and "Search" shows the
 * category label. Tapping the join button only passes the position to the optional OnBaseListener.
 * Tapping the card opens CircleDetailActivity with the circle's id. Replacing mlist does not
 * refresh the view, because the adapter calls no notify method.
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
import com.landanix.xiangtong.model.HotCircleModel
import com.landanix.xiangtong.ui.find.CircleDetailActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class HotCircleAdapter(
    private val mContext: Context,
    var mlist: List<HotCircleModel>,
    val type:String,
    val mListener: OnBaseListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var mSelectID: String = ""

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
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
        // An empty list still reports one item so the placeholder row can be shown; a list of
        // three reports three.
        return if (mlist.size == 0) 1 else mlist.size
    }

    /**
     * Every position gets the same type, so the type depends only on whether the list is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mlist.size == 0) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder is an anonymous subclass, so this check skips binding for it and
        // never indexes the empty list.
        if (holder is ViewHolder) {
            GlideLoadUtils.getInstance()
                .glideShapeableImageView(mContext, mlist[position].image, holder.viewBinding.ivImg)
            holder.viewBinding.tvName.text = mlist[position].name
            holder.viewBinding.tvJoinNum.text = "${mlist[position].join_num}人已加入"
            holder.viewBinding.tvDesc.text = "\t\t${mlist[position].desc}"
            // A join_status of "0" marks the button selected with the join label. Any other value
            // shows the joined label unselected.
            if ("0" == mlist[position].join_status) {
                holder.viewBinding.tvJoinCircle.isSelected = true
                holder.viewBinding.tvJoinCircle.text = "加入"
            } else {
                holder.viewBinding.tvJoinCircle.isSelected = false
                holder.viewBinding.tvJoinCircle.text = "已加入"
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            if(type=="MY"){
                holder.viewBinding.tvJoinCircle.visibility=View.INVISIBLE
            }else{
                holder.viewBinding.tvJoinCircle.visibility=View.VISIBLE
            }
            holder.viewBinding.tvType.text = "(${mlist[position].cate_name})"
            // Only the "Search" variant shows the category text set just above.
            if(type=="Search"){
                holder.viewBinding.tvType.visibility=View.VISIBLE
            }else{
                holder.viewBinding.tvType.visibility=View.INVISIBLE
            }
            // Joining is left to the listener; the adapter does not change join_status or the
            // label itself.
            holder.viewBinding.tvJoinCircle.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    mListener?.onClick(position)
                }
            })
            // Opens the detail screen with this row's id under the "id" extra.
            holder.viewBinding.clContainer.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    mContext.startActivity(
                        Intent(mContext,
                            CircleDetailActivity::class.java)
                            .putExtra("id",mlist[position].id)
                    )

                }
            })
        }
    }


    class ViewHolder(var viewBinding: ItemHotCircleLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


}
