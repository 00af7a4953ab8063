package e.a.a.a.a.f.b.event

import android.os.Handler
import android.os.Looper
import com.almefen.chat.wowed.android.ChatApplication
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 *
 * 事件管理
 *
 */
class EventViewModel(application: ChatApplication) : AndroidViewModel(
    application
) {
    /**
     * Each kind of event has its own MutableLiveData stream, all carrying EventModel:
     * toastEvents the sign-out ("login_status_changed", which hides Home's first-recharge countdown),
     * payEvents "show_recharge_floating", refreshEvents "level_up_event", navigationEvents
     * "home_tab_switch" and "finish_call_video", dialogEvents "show_level_event".
     */
    val toastEvents = EventStream()
    val payEvents = EventStream()
    val refreshEvents = EventStream()
    val navigationEvents = EventStream()
    val dialogEvents = EventStream()
}

/** A stream whose every post reaches its observers: two posts in a row are handed on one by one, not merged. */
class EventStream : MutableLiveData<EventModel>() {
    private val main = Handler(Looper.getMainLooper())

    override fun postValue(value: EventModel) {
        main.post { setValue(value) }
    }
}
