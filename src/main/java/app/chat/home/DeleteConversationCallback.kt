/*
 * Handles the IM SDK's reply to a conversation deletion. On success it removes the entry at the
 * stored position from the fragment's adapter and refreshes the unread status. On error it only
 * shows a generic toast.
 */
package app.chat.home

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.almefen.chat.wowed.android.R

class DeleteConversationCallback(
    private val removeAction: ConversationFragment,
    private val position: Int
) : V2TIMCallback {

    override fun onSuccess() {
        removeAction.mAdapter.conversations.removeAt(position)
        removeAction.mAdapter.notifyDataSetChanged()
        removeAction.refreshUnreadStatus()
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort(R.string.text_some_error_happen)
    }
}
