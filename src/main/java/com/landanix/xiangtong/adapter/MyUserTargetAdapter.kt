/*
 * Shows each Interest's name as a row and reports taps to an optional listener by position.
 * Binding writes the name and attaches the click handler, and getItemCount returns the list size,
 * so an empty list shows nothing.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landanix.xiangtong.databinding.ItemMyUserTargetLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.Interest

class MyUserTargetAdapter(
    val mContext: Context?,
    private val mList: MutableList<Interest>,
    val mListener: OnBaseListener?
) :
    RecyclerView.Adapter<MyUserTargetAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMyUserTargetLayoutBinding = ItemMyUserTargetLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvItem.text = mList[position].name
        // With a null listener the tap does nothing. The position sent is the one captured when
        // the row was bound, so the listener looks up the item itself.
        holder.viewBinding.clContainer.setOnClickListener {
            mListener?.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(var viewBinding: ItemMyUserTargetLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
