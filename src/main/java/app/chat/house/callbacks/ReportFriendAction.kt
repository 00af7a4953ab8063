package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class ReportFriendAction(
    val activity: ChatHouseActivity,
    val roomId: String
) : (String, String, List<String>) -> Unit {

    override fun invoke(type: String, content: String, imageList: List<String>) {
        // roomId must be a decimal integer, or toInt throws NumberFormatException.
        activity.viewModel.reportFriend(roomId.toInt(), type, content, imageList)
    }
}
