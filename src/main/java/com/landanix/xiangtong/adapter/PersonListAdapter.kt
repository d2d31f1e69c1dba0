/*
 * Binds a list of InvitationUserModel entries to a RecyclerView, with one row per entry and
 * nothing shown when the list is empty. onCreateViewHolder inflates the row binding.
 * onBindViewHolder fills the avatar, gender icon, age, nickname and a nested four-column interest
 * grid from the entry at that position. Tapping the avatar opens OtherUserActivity for the entry's
 * id. mList is a public var, so a replaced list shows only after the caller sends an adapter
 * change notification.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ItemUserInvitationLayoutBinding
import com.landanix.xiangtong.model.InvitationUserModel
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class PersonListAdapter(private val mContext: Context, var mList: List<InvitationUserModel>) :
    RecyclerView.Adapter<PersonListAdapter.ViewHolder>() {

    /**
     * The holder keeps the generated binding so that bind can reach child views directly.
     */
    class ViewHolder(var viewBinding: ItemUserInvitationLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing parent with attachToParent false lets the row's layout params resolve, and
         * leaves adding the view to RecyclerView.
         */
        val itemView = ItemUserInvitationLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //头像
        GlideLoadUtils.getInstance()
            .glideCircleImageView(mContext, mList[position].avatar, holder.viewBinding.civFace)
        //性别
        when (mList[position].gender) {
            "1" -> {
                // Only "1" and "2" choose an icon. Any other value falls to else, which clears the
                // image so a recycled row does not keep the previous person's icon.
                holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
            }
            "2" -> {
                holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
            }
            else -> holder.viewBinding.ivSex.setImageDrawable(null)
        }

        //年龄
        holder.viewBinding.tvAge.text = mList[position].age + "岁"
        //昵称
        holder.viewBinding.tvName.text = mList[position].nickname
        //内容
        holder.viewBinding.rvItem.layoutManager = GridLayoutManager(mContext, 4)
        // A new grid manager and tag adapter are built on every bind, so each row shows its own
        // entry's interest_list.
        holder.viewBinding.rvItem.itemAnimator = DefaultItemAnimator()
        val tagAdapter = UserTargetAdapter(mContext, mList[position].interest_list, null)
        holder.viewBinding.rvItem.adapter = tagAdapter
        // The invite button is hidden on every row of this list.
        holder.viewBinding.tvInvitation.visibility = View.GONE
        holder.viewBinding.civFace.setOnClickListener {
            // The id is read when the avatar is tapped, using the position captured at bind time.
            OtherUserActivity.startActivity(mContext, mList[position].id)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
