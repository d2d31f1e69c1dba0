/*
 * Shows the name of each Interest as one text item. UserInvitationAdapter uses it as the grid
 * inside each invitation row and passes a null listener. The item count is simply the list size,
 * so an empty interest list leaves the grid empty.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landanix.xiangtong.databinding.ItemUserTargetLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.Interest

class UserTargetAdapter(
    private val mContext: Context,
    private val mList: List<Interest>,
    private val mListener: OnBaseListener?
) :
    RecyclerView.Adapter<UserTargetAdapter.ViewHolder>() {

    class ViewHolder(var viewBinding: ItemUserTargetLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val viewBinding = ItemUserTargetLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvItem.text = mList[position].name
    }
}
