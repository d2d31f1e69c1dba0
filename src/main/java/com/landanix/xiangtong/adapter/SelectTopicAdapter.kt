/*
 * Shows each TargetModel as a row with its name and a delete control, and reports the tapped row's
 * index to the optional listener, which decides what removal means.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landanix.xiangtong.databinding.ItemSelectTopicLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.TargetModel

class SelectTopicAdapter(
    private val mContext: Context,
    private val mList: List<TargetModel>,
    private val mListener: OnBaseListener?
) :
    RecyclerView.Adapter<SelectTopicAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            ItemSelectTopicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvTopic.text = mList[position].name
        holder.viewBinding.tvDelete.setOnClickListener {
            // Sends the position this row was bound with; a null listener ignores the tap.
            mListener?.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        // Read on each call, so the count follows the list's current size.
        return mList.size
    }

    class ViewHolder(var viewBinding: ItemSelectTopicLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
