/*
 * Sorts conversations by last-message timestamp, newest first; a conversation with no last message
 * counts as 0.
 */
package chat.message.adapter

import com.tencent.imsdk.v2.V2TIMConversation

object ConversationTimeComparator : Comparator<V2TIMConversation> {
    override fun compare(l: V2TIMConversation, r: V2TIMConversation): Int {
        return (r.lastMessage?.timestamp ?: 0L).compareTo(l.lastMessage?.timestamp ?: 0L) // 时间大的靠前
    }
}
