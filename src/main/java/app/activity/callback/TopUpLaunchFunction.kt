/*
 * Opens the top-up screen with the dialog fragment's context when invoked.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import app.ui.topup.TopUpDialog

class TopUpLaunchFunction(private val fragment: TopUpDialog) : () -> Unit {
    override fun invoke() {
        TopUpActivity.start(fragment.context)
    }
}
