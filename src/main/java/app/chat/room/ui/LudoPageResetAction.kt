package app.chat.room.ui

import com.almefen.chat.wowed.android.chat.view.widget.LudoPage

/**
 * Ludo页面动作，以参数 1 调用 setAutoMode
 * @property page Ludo游戏页面
 */
class LudoPageResetAction(val page: LudoPage) : () -> Unit {
    override fun invoke() {
        // Wraps the call as a () -> Unit so it can be passed as a plain callback.
        page.setAutoMode(1)
    }
}
