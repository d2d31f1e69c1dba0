/*
 * Lists chat conversations from the chat client's conversation map, newest last message first, and
 * keeps the list current while the fragment is resumed. refresh rebuilds mList from scratch on the
 * first data load, on each resume, when the fragment is shown again and when a message arrives.
 * The message listener is added in onResume and removed in onPause, so messages that arrive while
 * paused appear through the refresh in the next onResume. The inner adapter reads mList directly
 * and looks up display names and avatars in the local database as each row binds.
 */
package com.landanix.xiangtong.ui.im

import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.landanix.xiangtong.BaseKtFragment
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.FragmentConversationLayoutBinding
import com.landanix.xiangtong.databinding.ItemCoversationLayoutBinding
import com.landanix.xiangtong.model.UserInfoCallback
import com.landanix.xiangtong.util.GlideLoadUtils
import org.litepal.LitePal

/**
 * The chat tab: the signed-in user's conversations, newest first, without the "helper" one.
 * Names and avatars come from the UserInfoCallback cache that MainActivity fills.
 */
class ConversationListFragment : BaseKtFragment<FragmentConversationLayoutBinding>(), EMMessageListener {

    private val mList: MutableList<EMConversation> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {
        binding.rvContainer.layoutManager = LinearLayoutManager(context)
        binding.rvContainer.adapter = ConversationAdapter()
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        mList.clear()
        for (conversation in EMClient.getInstance().chatManager().allConversations.values) {
            // Conversations without a last message are skipped, which also keeps the sort below
            // and onBindViewHolder from reading a null lastMessage.
            if (conversation.conversationId() != "helper" && conversation.lastMessage != null) {
                mList.add(conversation)
            }
        }
        // Sorts descending by timestamp: last messages at 100, 300 and 200 ms come out as 300,
        // 200, 100.
        mList.sortByDescending { it.lastMessage.msgTime }
        binding.rvContainer.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        EMClient.getInstance().chatManager().addMessageListener(this)
        refresh()
    }

    override fun onPause() {
        super.onPause()
        EMClient.getInstance().chatManager().removeMessageListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refresh()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color2White)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color2White)
            .init()
    }

    override fun onMessageReceived(messages: List<EMMessage>) {
        // Posted to the main looper so the list and adapter are touched on the UI thread, whatever
        // thread delivers the callback. The view check drops the refresh once the fragment's view
        // is gone.
        handler.post { if (view != null) refresh() }
    }

    /**
     * Reads, deliveries, recalls and edits do not refresh the list; their effect shows at the next
     * refresh.
     */
    override fun onCmdMessageReceived(messages: List<EMMessage>) {}
    override fun onMessageRead(messages: List<EMMessage>) {}
    override fun onMessageDelivered(messages: List<EMMessage>) {}
    override fun onMessageRecalled(messages: List<EMMessage>) {}
    override fun onMessageChanged(message: EMMessage, change: Any?) {}

    private inner class ConversationAdapter : RecyclerView.Adapter<ConversationAdapter.Holder>() {
        inner class Holder(val item: ItemCoversationLayoutBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemCoversationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = mList.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val conversation = mList[position]
            val id = conversation.conversationId()
            val info = LitePal.where("username = ?", id).findFirst(UserInfoCallback::class.java)
            // Falls back to the conversation id when no row matches or the row's nickname is null
            // or empty.
            holder.item.tvName.text = if (info?.nickname.isNullOrEmpty()) id else info!!.nickname
            if (!info?.avatar.isNullOrEmpty()) {
                GlideLoadUtils.getInstance().glideCircleImageView(context, info!!.avatar, holder.item.civFace)
            } else {
                // Cleared so a recycled row does not keep the previous conversation's avatar.
                holder.item.civFace.setImageDrawable(null)
            }
            val last = conversation.lastMessage
            // Only text messages show a preview; any other body type leaves the line empty.
            holder.item.tvContent.text = (last.body as? EMTextMessageBody)?.message ?: ""
            holder.item.tvTime.text = DateFormat.format("MM-dd HH:mm", last.msgTime)
            val unread = conversation.unreadMsgCount
            holder.item.ivNew.visibility = if (unread > 0) View.VISIBLE else View.GONE
            // Badge text caps at 99+: 5 unread shows 5, 150 shows 99+, and 0 hides the badge on
            // the line above.
            holder.item.ivNew.text = if (unread > 99) "99+" else unread.toString()
            holder.item.clContainer.setOnClickListener {
                ChatActivity.startActivity(context, id, conversation.type)
            }
        }
    }
}
