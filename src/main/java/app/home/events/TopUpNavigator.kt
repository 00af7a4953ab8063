/*
 * Opens TopUpActivity using the context of the owning TopUpDialog.
 */
package app.home.events

import android.content.Context
import app.ui.topup.TopUpDialog
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

class TopUpNavigator(
    private val view: TopUpDialog
) : () -> Unit {

    override fun invoke() {
        val context: Context = view.context
        TopUpActivity.start(context)
    }
}
