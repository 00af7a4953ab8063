/*
 * Opens the top-up screen from the album video activity held by the given observer.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

class TopUpAction(private val handler: TopUpTypeObserver) : Function0<Unit> {

    override fun invoke() {
        TopUpActivity.start(handler.activity)
    }
}
