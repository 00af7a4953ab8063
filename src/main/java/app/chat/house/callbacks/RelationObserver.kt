/*
 * Applies each observed follow relation to the follow view of the visitor dialog and of the more
 * dialog. A dialog is updated only while it is showing and its visitor's userId equals the
 * relation's userId, so one event can update both.
 */
package app.chat.house.callbacks

import app.chat.room.ui.setFollowed
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.model.ChatRelation
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class RelationObserver(
    private val activity: ChatHouseActivity
) : Observer<Any?> {

    override fun onChanged(relationData: Any?) {
        val relation = relationData as ChatRelation?

        if (relation != null) {
            val visitorDialog = activity.visitorDialog
            if (visitorDialog != null && visitorDialog.isShowing) {
                val dialogVisitorId = activity.visitorDialog?.visitor?.userId
                // TextUtils.equals treats two null ids as equal, so a dialog with a null visitor
                // matches a relation whose userId is null.
                if (TextUtils.equals(dialogVisitorId, relation.userId)) {
                    activity.visitorDialog?.followView?.setFollowed(relation.followed)
                }
            }

            val moreDialog = activity.moreDialog
            if (moreDialog != null && moreDialog.isShowing) {
                val moreDialogUserId = activity.moreDialog?.visitor?.userId
                if (TextUtils.equals(moreDialogUserId, relation.userId)) {
                    activity.moreDialog?.followView?.setFollowed(relation.followed)
                }
            }
        }
    }
}
