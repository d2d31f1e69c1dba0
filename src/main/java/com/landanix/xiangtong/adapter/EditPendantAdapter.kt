package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.ItemPendantLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener

/**
 * Shows a list of drawable resource IDs as images. Tapping an image reports its position to
 * onBaseListener, so the caller maps the position back to an entry in its own list.
 */
class EditPendantAdapter(private val mContext: Context, private val mList: List<Int>, private val onBaseListener: OnBaseListener):

    RecyclerView.Adapter<EditPendantAdapter.ViewHolder>(){

    class ViewHolder(var viewBinding: ItemPendantLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder {
        val inflate = ItemPendantLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each Int in mList must be a valid drawable resource ID, since it is passed straight to
        // setImageResource.
        holder.viewBinding.ivImg.setImageResource(mList[position])
        holder.viewBinding.ivImg.setOnClickListener {
            // The position, not the resource ID, is what gets reported to the listener.
            onBaseListener?.onClick(position)
        }
    }
}
