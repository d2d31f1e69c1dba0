/*
 * Lists schools to choose from, with a single empty-data placeholder row when mlist is empty.
 * getItemCount and getItemViewType choose between the two holders from the list size alone.
 * onBindViewHolder fills only school rows and reports a tap on a row to mListener by its position.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.EmptyDataLayoutBinding
import com.landanix.xiangtong.databinding.ItemSelectSchoolLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.SchoolCallback

class SelectSchoolAdapter(
    private val mContext: Context,
    var mlist: List<SchoolCallback>,
    val mListener: OnBaseListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mSelectID: String = "";

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_EMPTY) {
            val binding = EmptyDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        } else {
            val binding = ItemSelectSchoolLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.viewBinding.tvName.text = mlist[position].schoolName

            holder.viewBinding.clContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The caller matches the position against mlist. If the listener is null, taps
                    // do nothing.
                    mListener?.onClick(position)
                }
            })
        }
    }


    override fun getItemCount(): Int {
        // Size 0 gives 1, so the placeholder appears even though nothing is bound into it. Size 5
        // gives 5 school rows.
        return if (mlist.size == 0) {
            1 // 返回1以显示空视图
        } else {
            mlist.size // 显示数据列表
        }
    }

    override fun getItemViewType(position: Int): Int {
       // Position is ignored. An empty list always gives the placeholder type, and otherwise every
       // row is a school row.
       return if (mlist.size == 0) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }

    class ViewHolder(var viewBinding: ItemSelectSchoolLayoutBinding) :RecyclerView.ViewHolder(viewBinding.root)

    class EmptyViewHolder(var viewBinding: EmptyDataLayoutBinding) :RecyclerView.ViewHolder(viewBinding.root)
}
