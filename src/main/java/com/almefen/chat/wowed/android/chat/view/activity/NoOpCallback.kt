/*
 * A string callback that ignores its argument, set as the visitor dialog's at-click action.
 */
package com.almefen.chat.wowed.android.chat.view.activity

object NoOpCallback: Function1<String, Unit> {
    override fun invoke(p1: String) {
    }

}
