/*
 * Focusing the message input closes the more panel and the gift panel. Losing focus hides the soft
 * keyboard from that view.
 */
package app.message.listener

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

    class InputFocusListener(private val activity: MessageActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.setMorePanelVisible(false)
            activity.setGiftsPanelVisible(false)
        } else v?.let { KeyboardUtils.hideSoftInput(it) }
    }
}
