package app.message.listener

import android.view.View
import com.almefen.chat.wowed.android.message.view.activity.NotificationActivity

class NotificationBackClickListener(private val activity: NotificationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
