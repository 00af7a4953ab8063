/*
 * Submit action for the report dialog that sends a report for the profile's user id with the
 * chosen type, text and images, then logs a click_report_btn analytics event.
 */
package app.activity.callback

import app.analytics.Analytics
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexReportAction(private val userIndexActivity: UserIndexActivity) : (String, String, List<FilePathModel>) -> Unit {

    override fun invoke(type: String, content: String, imageList: List<FilePathModel>) {
        userIndexActivity.viewModel.reportFriend(userIndexActivity.userId, type, content, imageList)
        Analytics.logEvent("person_msg_event", "action", "click_report_btn")
    }
}
