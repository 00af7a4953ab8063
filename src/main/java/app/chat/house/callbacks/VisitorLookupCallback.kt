/*
 * Resolves a user id to a room visitor by delegating to the view model's findVisitorById, which
 * may return null.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class VisitorLookupCallback(
    private val activity: ChatHouseActivity
) : (String) -> ChatVisitor? {

    override fun invoke(userId: String): ChatVisitor? {
        return activity.mViewModel.findVisitorById(userId)
    }
}
