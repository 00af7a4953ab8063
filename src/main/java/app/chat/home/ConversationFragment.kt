package app.chat.home

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ConversationListAdapter
import app.log.LogUtil
import ui.base.fragment.BaseFragment
import app.ui.binding.BaseListSimpleBinding
import app.util2.parseIdPrefix
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.home.viewmodel.ConversationViewModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.mine.model.FriendType
import com.almefen.chat.wowed.android.mine.view.activity.FriendsActivity

class ConversationFragment : BaseFragment<BaseListSimpleBinding, ConversationViewModel>() {
    lateinit var mAdapter: ConversationListAdapter

    /**
     * Starts at 1 and is overwritten in initView with the user's gender, which may be null.
     */
    var gender:Int?=1

    override fun getLayoutId() = R.layout.fragment_conversation

    override fun initData() {

        viewModel.mLiveSysMessage.observe(this) {
            if (it != null) {
                mAdapter.notificationModel = it
                mAdapter.notifyItemChanged(0)
            }
            refreshUnreadStatus()
        }
        viewModel.mLiveFriendsApply.observe(this) { mAdapter.friendsApplyUnread = it; mAdapter.notifyItemChanged(0) }

        // Each new followings list fetches the first 200 conversations from index 0, and
        // ConversationListCallback rebuilds the list.
        viewModel.mLiveFollowingIds.observe(this) {
            V2TIMManager.getConversationManager()
                .getConversationList(DEFAULT_INDEX.toLong(), 200, ConversationListCallback(this, it ?: emptyList()))
        }

        viewModel.hasUnreadSysMsg()
        viewModel.getUserFollowingIds()

        LogUtil.log("hasUnreadSysMsg")
    }

    override fun initView() {
        gender=viewModel.mUserModel?.gender


        mAdapter = ConversationListAdapter(gender)


        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.iconView.setOnClickListener {
            FriendsActivity.launch(this, FriendType.FRIENDS)

        }

        mAdapter.onItemLongClick={ _,item->
                item.userID?.let {
                    val intent = Intent(context, MessageActivity::class.java)
                    // toInt throws if the user ID is not a plain number.
                    intent.putExtra("to_user_id", it.toInt())
                    intent.putExtra("to_user_name", item.showName)
                    intent.putExtra("to_user_avatar", item.faceUrl)
                    intent.putParcelableArrayListExtra("auto_message_list", null)
                    startActivity(intent)
                }

        }

        // The index is only used once the SDK reports the delete succeeded.
        mAdapter.onRemoveListener= { index, item ->
            Log.e("devlog","删除的 position:${index}")
            V2TIMManager.getConversationManager()
                .deleteConversation(
                    item.conversationID,
                    DeleteConversationCallback(this, index)
                )


        }
    }

    //刷新未读状态
    fun refreshUnreadStatus() {
        activity?.let {
            (it as HomeActivity).binding.bottomNavigation.setMsgUnreadStatus(
                !mAdapter.strangersModel.isRead || !mAdapter.notificationModel.isRead || mAdapter.conversations.any { it.unreadCount > 0 }
            )
        }
    }

    /**
     * Applies incremental SDK updates by merging, not replacing. Empty batches or batches without
     * one-to-one chats change nothing.
     */
    private fun updateConversations(conversations: MutableList<V2TIMConversation>?) {
        conversations?.filter { it.type == V2TIMConversation.V2TIM_C2C }?.let {
            if (it.isNotEmpty()) {
                if (gender != 1) {
                    mAdapter.mergeConversations(it)
                } else {
                    // Uses the last followings list observed. Before one arrives, every chat
                    // counts as a stranger.
                    val list = viewModel.mLiveFollowingIds.value
                    if (list.isNullOrEmpty()) {
                        mAdapter.updateStrangersMessage(it[0], it.any { item -> item.unreadCount > 0 })
                    } else {
                        val firstFollowing = it.filter { item -> list.contains(item.userID?.parseIdPrefix()) }
                        mAdapter.mergeConversations(firstFollowing)

                        val laseStrangers = it.filter { item -> !list.contains(item.userID?.parseIdPrefix()) }
                        if (laseStrangers.isNotEmpty()) {
                            // Unlike the full load, the strangers entry is left as it was when a
                            // batch holds only followed users.
                            mAdapter.updateStrangersMessage(laseStrangers[0], it.any { item -> item.unreadCount > 0 })
                        }
                    }
                }

                refreshUnreadStatus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume, followed by refetching system messages and followings, so the
        // list is rebuilt after returning.
        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                updateConversations(conversationList)
            }

            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                updateConversations(conversationList)
            }
        })

        viewModel.hasUnreadSysMsg()
        viewModel.hasUnreadFriendsApply()
        viewModel.getUserFollowingIds()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
