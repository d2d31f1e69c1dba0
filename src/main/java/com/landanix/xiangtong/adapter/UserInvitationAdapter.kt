/*
 * Turns a list of invitation user records into RecyclerView rows showing an avatar, a gender icon,
 * the age, the nickname and a nested grid of interests drawn by UserTargetAdapter.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills that row from mList at the
 * given position. Taps on the avatar or the invite button hand that record's id to the optional
 * listener. Because mList is a public var, assigning a new list only appears on screen after the
 * adapter is notified of the change.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ItemUserInvitationLayoutBinding
import com.landanix.xiangtong.listener.OnUserInvitationListener
import com.landanix.xiangtong.model.InvitationUserModel
import com.landanix.xiangtong.util.GlideLoadUtils

class UserInvitationAdapter(
    private val mContext: Context,
    var mList: List<InvitationUserModel>,
    private val mListener: OnUserInvitationListener?
) :
    RecyclerView.Adapter<UserInvitationAdapter.ViewHolder>() {

    class ViewHolder(var viewBinding: ItemUserInvitationLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemUserInvitationLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(viewBinding)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideLoadUtils.getInstance()
            .glideCircleImageView(mContext, mList[position].avatar, holder.viewBinding.civFace)
        // Only "1" and "2" set an icon; other values clear the image the recycled view
        // already had.
        when (mList[position].gender) {
            "1" -> holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
            "2" -> holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
            else -> holder.viewBinding.ivSex.setImageDrawable(null)
        }
        // The age gets the 岁 suffix, so an age of 25 shows as "25岁".
        holder.viewBinding.tvAge.text = "${mList[position].age}岁"
        holder.viewBinding.tvName.text = mList[position].nickname
        // A new four-column layout manager, animator and UserTargetAdapter are set on every bind,
        // so a recycled row's inner grid always shows this record's interests and never those of
        // the row it showed before.
        holder.viewBinding.rvItem.layoutManager = GridLayoutManager(mContext, 4)
        holder.viewBinding.rvItem.itemAnimator = DefaultItemAnimator()
        val userTargetAdapter = UserTargetAdapter(mContext, mList[position].interest_list, null)
        holder.viewBinding.rvItem.adapter = userTargetAdapter
        // Both click handlers look up the record by the position captured at bind time; with a
        // null listener, the taps do nothing.
        holder.viewBinding.civFace.setOnClickListener {
            mListener?.onUser(mList[position].id)
        }
        holder.viewBinding.tvInvitation.setOnClickListener {
            mListener?.onInvitation(mList[position].id)
        }
    }
}
