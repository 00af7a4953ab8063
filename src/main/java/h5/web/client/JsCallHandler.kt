/*
 * Dispatches web page requests, each delivered as a HashMap whose methodName selects the action; a
 * missing or unknown name does nothing. Actions close the page, open the photo picker, post a
 * home_tab_switch navigation event, open top-up, or pass a url to openEmailClient.
 */
package h5.web.client

import androidx.lifecycle.Observer
import e.a.a.a.a.f.b.event.EventModel
import app.ui.dialog.AvatarPickerDialog
import app.util2.openEmailClient
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import java.util.HashMap

class JsCallHandler<T>(private val activity: H5Activity) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as HashMap<String, Any>
        when (data.get("methodName") as String?) {
            "dismissPage" -> {
                activity.finish()
            }
            "uploadPhoto" -> {
                // Stores the page's callback name for JsFileCallback, which later calls it with
                // the chosen file's path; a missing callback stores an empty string.
                activity.pendingInvoke = data.get("callback") as String? ?: ""
                // The picker dialog is built once and reused on later uploads.
                if (activity.webHelper == null) {
                    activity.webHelper = AvatarPickerDialog(activity).apply {
                        setAlbumListener { activity.toAlbum() }
                    }
                    activity.webHelper?.setCameraListener { activity.toCamera() }
                }
                activity.webHelper?.show()
            }
            "goto1V1Page" -> {
                activity.finish()
                val event = EventModel("home_tab_switch", 0)
                ChatApplication.instance.configHelper.navigationEvents.postValue(event)
            }
            "gotoTopUp" -> {
                TopUpActivity.start(activity)
            }
            "invo" -> {
                (data.get("url") as String?)?.let { url ->
                    openEmailClient(activity, url)
                }
            }
        }
    }
}
