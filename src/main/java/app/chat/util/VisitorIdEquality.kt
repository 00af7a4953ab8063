package app.chat.util

import android.text.TextUtils
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * Two visitors are the same when their user ids match.
 */
object VisitorIdEquality : (ChatVisitor, ChatVisitor) -> Boolean {
    /**
     * TextUtils.equals counts two null user ids as equal, so such visitors match.
     */
    override fun invoke(user1: ChatVisitor, user2: ChatVisitor): Boolean = TextUtils.equals(user1.userId, user2.userId)
}
