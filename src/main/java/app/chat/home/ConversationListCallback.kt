package app.chat.home

import app.util2.parseIdPrefix
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Fills the list from one page of results. When gender is 1, chats split into followed users and a
 * single strangers entry.
 */
class ConversationListCallback(
    val fragment: ConversationFragment,
    private val followingIds: List<Int>
) : V2TIMValueCallback<V2TIMConversationResult> {
    /** The home tab a purchase started from: 1 is discover, any other value following. */
    var tab = 0

    override fun onSuccess(result: V2TIMConversationResult?) {
        fragment.dismissDialog()
        // Only one-to-one chats are kept. A null result or list is handled like an empty one.
        val conversations = result?.conversationList?.filter { it.type == V2TIMConversation.V2TIM_C2C }

        val gender = fragment.gender

        if (conversations.isNullOrEmpty()) {
            fragment.mAdapter.replaceConversations(emptyList())
            if (gender == 1) {
                fragment.mAdapter.updateStrangersMessage(null, false)
            }
        } else {
            when (gender) {
                1 -> {
                    if (followingIds.isEmpty()) {
                        // 所有数据都是陌生人消息
                        fragment.mAdapter.replaceConversations(emptyList())
                        // With no followed IDs every chat is a stranger. The first one stands for
                        // the entry, and the unread flag covers all chats.
                        fragment.mAdapter.updateStrangersMessage(conversations[0], conversations.any { it.unreadCount > 0 })
                    } else {
                        val firstFollowing = conversations.filter { followingIds.contains(it.userID?.parseIdPrefix()) }
                        fragment.mAdapter.replaceConversations(firstFollowing)
                        val lastStranger = conversations.filter { !followingIds.contains(it.userID?.parseIdPrefix()) }
                        if (lastStranger.isNotEmpty()) {
                            // The unread flag checks every conversation here, followed ones
                            // included.
                            fragment.mAdapter.updateStrangersMessage(lastStranger[0], conversations.any { it.unreadCount > 0 })
                        } else {
                            fragment.mAdapter.updateStrangersMessage(null, false)
                        }
                    }
                }

                else -> {
                    fragment.mAdapter.replaceConversations(conversations)
                }
            }
        }

        // Runs after every branch so the bottom badge matches the replaced list.
        fragment.refreshUnreadStatus()
    }

    override fun onError(code: Int, desc: String?) {
        fragment.dismissDialog()
    }
}
