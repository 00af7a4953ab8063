/*
 * Callback that opens the full top-up screen, started from the top-up dialog's context.
 */
package app.video.call.listener

import app.ui.topup.TopUpDialog
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

internal class TopUpOpenFunction(private val dialog: TopUpDialog) : Function0<Unit> {

    override fun invoke() {
        TopUpActivity.start(dialog.context)
    }

}
