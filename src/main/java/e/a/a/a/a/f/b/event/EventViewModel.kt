package e.a.a.a.a.f.b.event

import com.almefen.chat.wowed.android.ChatApplication
import androidx.lifecycle.AndroidViewModel
import app.lifecycle.scope.q

/**
 *
 * 事件管理
 *
 */
class EventViewModel(application: ChatApplication) : AndroidViewModel(
    application
) {
    /**
     * Each kind of event has its own q stream, all carrying EventModel.
     */
    val toastEvents = q<EventModel>()
    val payEvents = q<EventModel>()
    val refreshEvents = q<EventModel>()
    val navigationEvents = q<EventModel>()
    val dialogEvents = q<EventModel>()
}
