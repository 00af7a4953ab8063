package app.chat.room.ui

import com.almefen.chat.wowed.android.chat.view.widget.LudoPage

/**
 * A board event of the Ludo page, run on the UI thread: after a move of slot 3 the remaining dice
 * values are offered again ("moved"); "ended" stops the turn's countdown; "arrived" reports a slot
 * whose four pieces are home.
 */
class StepActionRunnable(val page: LudoPage, val action: String, val seatNo: Int, val steps: Int) : Runnable {
    override fun run() {
        when (action) {
            "moved" -> if (seatNo == 3) {
                page.binding.ludoView.prepareMove(page.currentSteps[3], false, page.autoMode)
            }
            "ended" -> page.binding.progressView.stop()
            "arrived" -> page.mAllArrived?.invoke(seatNo)
        }
    }
}
