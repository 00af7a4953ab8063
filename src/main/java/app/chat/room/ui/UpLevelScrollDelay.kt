package app.chat.room.ui

import com.almefen.chat.wowed.android.chat.view.widget.UpLevelShowView

/**
 * Checks the tips text of the view again after a delay and scrolls it if it overflows.
 */
internal class UpLevelScrollDelay(val upLevelView: UpLevelShowView) : Runnable {
    override fun run() {
        UpLevelTipsScroll(upLevelView).invoke()
    }
}
