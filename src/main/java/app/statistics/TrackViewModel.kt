/*
 * Reports a chat-room tracking event to the server and calls back with entryId once the server
 * accepts it. The request runs on IO inside viewModelScope, so it is cancelled when the ViewModel
 * is cleared. The result is then handled on the main thread.
 */
package app.statistics

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.ExceptionHandler
import app.api.ServiceCreator
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.network.params.TrackChatEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

class TrackViewModel(application: ChatApplication) : AndroidViewModel(application) {

    fun trackChatRoomEvent(trackChatEvent: TrackChatEvent, entryId: String?, success: (String) -> Unit) {
        // Starting on Dispatchers.Main means the success callback runs on the main thread.
        // runCatching catches failures from the request, including ones thrown by await.
        viewModelScope.launch(Dispatchers.Main + ErrorHandler()) {
            runCatching {
                withContext(Dispatchers.IO) {
                    ServiceCreator.createService(ApiService::class.java)
                        .addBroadcastStats(trackChatEvent)
                        .await()
                }
            }.onSuccess {
                // The callback needs both response code 0 and a non-null entryId. For example,
                // code 0 with a null entryId does nothing, and code 1 with entryId "x" does
                // nothing as well.
                if (it.code == 0) {
                    if (entryId != null) {
                        success.invoke(entryId)
                    }
                }
            }.onFailure {
                // failures are ignored
            }
        }
    }

    class ErrorHandler : ExceptionHandler() {
        override fun handleException(throwable: Throwable) {
            // Only a fixed message is logged here; the throwable itself is not passed to Log.e, so
            // its details are lost.
            Log.e("rowan", "统计异常")
        }
    }
}
