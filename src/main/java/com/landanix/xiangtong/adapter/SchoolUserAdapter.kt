/*
 * Shows a list of users, each with an avatar, a nickname and a badge that reflects the follow
 * relation with that user. Each ViewHolder captures the badge's layout colours and background when
 * it is created. Every bind restores them before applying the state for the row's followStatus, so
 * styling from one row does not carry over into a recycled holder. Tapping the avatar opens that
 * user's profile, and tapping the badge passes the position and user id to the listener unless the
 * row is the user's own.
 */
package com.landanix.xiangtong.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ItemSchoolUserLayoutBinding
import com.landanix.xiangtong.listener.OnSchoolDynamicListener
import com.landanix.xiangtong.model.User
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.GlideLoadUtils

/**
 * 校友校世界用户列表adapter
 */
class SchoolUserAdapter(
    private val mContext: Context,
    private val mList: MutableList<User>,
    private val mListener: OnSchoolDynamicListener?
) : RecyclerView.Adapter<SchoolUserAdapter.ViewHolder>() {
    /**
     * Holds the row binding. The defaults below are read once at creation, before any bind has
     * changed the badge.
     */
    class ViewHolder(var viewBinding: ItemSchoolUserLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        // The badge's own look, put back on rows that are not the self row.
        val defaultStatusColors = viewBinding.tvStatus.textColors
        val defaultStatusBackground = viewBinding.tvStatus.background
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSchoolUserLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideLoadUtils.getInstance()
            .glideCircleImageView(mContext, mList[position].avatar, holder.viewBinding.civFace)

        holder.viewBinding.tvName.text = mList[position].nickname

        // The followStatus codes are: -1 self, 0 not following, 1 following, 2 followed back
        // needed, 3 mutual. Selected marks the two states where this user already follows. Any
        // other value leaves the badge's text and visibility as they were.
        holder.viewBinding.tvStatus.setTextColor(holder.defaultStatusColors)
        // Resetting the colour and background here undoes the black self-row style when a holder
        // that showed 本人 is reused for another user.
        holder.viewBinding.tvStatus.background = holder.defaultStatusBackground
        // The self branch does not set isSelected, so it keeps whatever value the holder had from
        // its last bind.
        when (mList[position].followStatus) {
            "-1" -> {
                //自己
                holder.viewBinding.tvStatus.visibility = View.VISIBLE
                holder.viewBinding.tvStatus.text = "本人"
                holder.viewBinding.tvStatus.setTextColor(mContext.resources.getColor(R.color.color2White))
                holder.viewBinding.tvStatus.setBackgroundResource(R.drawable.ll_2dp_black_bg)
            }
            "0" -> {
                //未关注
                holder.viewBinding.tvStatus.visibility = View.VISIBLE
                holder.viewBinding.tvStatus.isSelected = false
                holder.viewBinding.tvStatus.text = "关注"
            }
            "1" -> {
                //已关注
                holder.viewBinding.tvStatus.visibility = View.VISIBLE
                holder.viewBinding.tvStatus.isSelected = true
                holder.viewBinding.tvStatus.text = "已关注"
            }
            "2" -> {
                //被关注
                holder.viewBinding.tvStatus.visibility = View.VISIBLE
                holder.viewBinding.tvStatus.isSelected = false
                holder.viewBinding.tvStatus.text = "回关"
            }
            "3" -> {
                //互相关注
                holder.viewBinding.tvStatus.visibility = View.VISIBLE
                holder.viewBinding.tvStatus.isSelected = true
                holder.viewBinding.tvStatus.text = "互关"
            }
            else -> {

            }
        }

        holder.viewBinding.civFace.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the profile screen of the user at the position this row was bound with.
                OtherUserActivity.startActivity(mContext, mList[position].id)
            }
        })
        holder.viewBinding.tvStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The self row's badge is not a follow action, so taps on it are ignored and the
                // listener is not called.
                if ("-1" != mList[position].followStatus) {
                    mListener?.onFollow(position, mList[position].id)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        // No placeholder row is added, so an empty list shows nothing.
        return mList.size
    }


}
