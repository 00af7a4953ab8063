/*
 * Submits a report against the room owner's id with a type, text and images.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.login.model.FilePathModel

class ReportFriendAction(
    val activity: ChatHouseActivity,
    val roomId: String
) : (String, String, List<FilePathModel>) -> Unit {

    override fun invoke(type: String, content: String, imageList: List<FilePathModel>) {
        // toInt throws NumberFormatException if roomId is not a plain integer, and then no report
        // is sent.
        activity.viewModel.reportFriend(roomId.toInt(), type, content, imageList)
    }
}
