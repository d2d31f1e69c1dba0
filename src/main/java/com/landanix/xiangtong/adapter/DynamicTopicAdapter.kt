package com.landanix.xiangtong.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landanix.xiangtong.databinding.ItemTopicLayoutBinding
import com.landanix.xiangtong.model.Topic
import com.landanix.xiangtong.ui.find.TopicActivity

/**
 * Shows each Topic name as a tappable label, truncated if long. A tap opens TopicActivity and
 * passes the topic's id in the "id" extra.
 */
class DynamicTopicAdapter(private val mContext: Context?, private val mList: List<Topic>) :RecyclerView.Adapter<DynamicTopicAdapter.ViewHolder>() {

    class ViewHolder(var viewBinding: ItemTopicLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding=ItemTopicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { // 绑定数据
        var topic = mList[position].name
        // Names longer than 8 characters keep their first 8 plus "...". A 10-character name
        // becomes 8 characters and "...", while an 8-character name is shown unchanged.
        if (mList[position].name.length>8) {
                topic = mList[position].name.substring(0, 8)+"..."
        }
        holder.viewBinding.tvTopic.text=topic
        holder.viewBinding.tvTopic.setOnClickListener {
            // When the adapter was built with a null Context, taps do nothing.
            if (mContext != null) {
                mContext.startActivity(Intent(mContext, TopicActivity::class.java).putExtra("id",mList[position].id))
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
