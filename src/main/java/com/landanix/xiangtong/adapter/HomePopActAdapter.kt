/*
 * Shows TargetModel entries as selectable name chips and keeps the chosen tids in mSelectID, which
 * starts as "ALL". Each bind draws a row bold and selected when its tid is in that list. Each tap
 * edits the list first and then passes the position to the optional OnBaseListener. The adapter
 * calls no notify method itself, so rows only redraw when they are rebound from outside.
 */
package com.landanix.xiangtong.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.ItemHomePopTargetLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.TargetModel

class HomePopActAdapter(
    private val mContext: Context,
    private val mList: List<TargetModel>,
    private val mListener: OnBaseListener?
) : RecyclerView.Adapter<HomePopActAdapter.ViewHolder?>() {

    /**
     * Tids of the chosen rows in tap order, oldest first. Taps keep it at four entries or fewer,
     * and it can become empty when the last chosen row is tapped again.
     */
    var mSelectID: MutableList<String> = mutableListOf("ALL")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            ItemHomePopTargetLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
        return viewHolder
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (mSelectID.contains(mList[position].tid)) {
            holder.viewBinding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder.viewBinding.tvName.isSelected = true
        } else {
            holder.viewBinding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            holder.viewBinding.tvName.isSelected = false
        }
        holder.viewBinding.tvName.text = mList[position].name
        holder.viewBinding.clItem.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The first row acts as an exclusive choice: tapping it replaces every selection
                // with its own tid.
                if(position==0){
                    mSelectID.clear()
                    mSelectID.add(mList[position].tid)
                }else{
                    // Any other row drops the "ALL" entry and then toggles its own tid.
                    mSelectID.remove("ALL")
                    if(mSelectID.contains(mList[position].tid)){
                        mSelectID.remove(mList[position].tid)
                    }else{
                        // With four already chosen, the oldest is dropped first, so [A, B, C, D]
                        // plus E becomes [B, C, D, E].
                        if(mSelectID.size==4){
                            mSelectID.removeAt(0)
                        }
                        mSelectID.add(mList[position].tid)

                    }
                }
                // Runs after mSelectID is updated, so the listener sees the new selection.
                mListener?.onClick(position)
            }
        })
    }

    class ViewHolder(var viewBinding: ItemHomePopTargetLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


}
