/*
 * A suspend block that waits by calling delayCoroutine on 120000L, then sets showFollow to true in
 * the owner's view model. The assignment runs on the main dispatcher, and runBlocking holds this
 * block until it completes.
 */
package app.video.call.viewmodel

import app.util2.delayCoroutine
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class DelayedFollowCoroutine(private val owner: VideoCallViewModel.RelationCallback) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        120000L.delayCoroutine()
        // Blocks until the follow prompt is shown on the main thread
        runBlocking(Dispatchers.Main) {
            owner.viewModel.showFollow.value = true
        }
    }
}
