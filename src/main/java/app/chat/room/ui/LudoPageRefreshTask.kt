/*
 * A Runnable that rolls the page's dice with argument true, only while autoMode is on.
 */
package app.chat.room.ui

import com.almefen.chat.wowed.android.chat.view.widget.LudoPage

/**
 * Ludo页面的任务：autoMode 开启时调用 rollDice(true)
 */
class LudoPageRefreshTask(val page: LudoPage) : Runnable{
    override fun run() {
        // 仅处理自动模式
        if (!page.autoMode) return
        page.rollDice(true)
    }
}
