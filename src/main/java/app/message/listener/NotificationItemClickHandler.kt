package app.message.listener

import app.util.log.UrlRouter
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.message.model.NotificationModel
import com.almefen.chat.wowed.android.message.view.activity.NotificationActivity

class NotificationItemClickHandler(private val activity: NotificationActivity) : (Int, NotificationModel) -> Unit {
    /**
     * Marks the message visited, then opens its page: an app link through UrlRouter, any other
     * address in H5Activity. A message without a page only gets marked.
     */
    override fun invoke(position: Int, item: NotificationModel) {
        activity.viewModel.visitSysMsg(item.id)
        val url = item.pageUrl
        if (!url.isNullOrEmpty() && !UrlRouter.route(activity, url, null)) {
            H5Activity.start(activity, url)
        }
    }
}
