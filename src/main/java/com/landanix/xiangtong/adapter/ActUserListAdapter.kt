/*
 * Binds each InvitationUserModel to a row showing the avatar, gender icon, age, nickname, and a
 * nested four-column grid of the user's interests drawn by UserTargetAdapter. A removal button is
 * hidden or shown from delete_btn_status. Tapping the avatar opens OtherUserActivity for that
 * user's id. Tapping the button passes the row position to mListener, and mList is a var so the
 * caller can swap in a new list.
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
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.InvitationUserModel
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.GlideLoadUtils

class ActUserListAdapter(private val mContext: Context, var mList: List<InvitationUserModel>, val mListener: OnBaseListener):

    RecyclerView.Adapter<ActUserListAdapter.ViewHolder>(){

    class ViewHolder(var viewBinding: ItemUserInvitationLayoutBinding):RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemUserInvitationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideLoadUtils.getInstance().glideCircleImageView(mContext, mList[position].avatar, holder.viewBinding.civFace)

        // Only "1" and "2" set a gender icon. Other values clear the icon.
        when(mList[position].gender) {
            "1" -> holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
            "2" -> holder.viewBinding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
            else -> holder.viewBinding.ivSex.setImageDrawable(null)
        }
        // The age value is shown with a fixed text suffix appended.
        holder.viewBinding.tvAge.text = "${mList[position].age}岁"
        // Only the exact string "0" hides the button. Any other value, including an empty one,
        // shows it with its fixed label.
        if(mList[position].delete_btn_status == "0") {
            holder.viewBinding.tvInvitation.visibility = View.GONE
        }else {
            holder.viewBinding.tvInvitation.visibility = View.VISIBLE
            holder.viewBinding.tvInvitation.text = "移出"
        }
        holder.viewBinding.tvName.text = mList[position].nickname
        // A new layout manager and adapter are built on every bind, so recycled rows never keep
        // another user's interests.
        holder.viewBinding.rvItem.layoutManager = GridLayoutManager(mContext, 4)
        holder.viewBinding.rvItem.itemAnimator = DefaultItemAnimator()
        // The null listener means taps on interest items report nothing back.
        val adapter = UserTargetAdapter(mContext, mList[position].interest_list, null)
        holder.viewBinding.rvItem.adapter = adapter

        holder.viewBinding.civFace.setOnClickListener {
            // Opens the profile using the constructor's Context rather than the view's context.
            OtherUserActivity.startActivity(mContext, mList[position].id)
        }
        holder.viewBinding.tvInvitation.setOnClickListener {
            mListener?.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
