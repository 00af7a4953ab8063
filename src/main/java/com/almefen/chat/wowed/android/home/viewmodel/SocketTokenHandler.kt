/*
 * Adapts a WebSocketModel response to the caller's String callback by passing on only its ws
 * field.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import com.almefen.chat.wowed.android.home.model.WebSocketModel

class SocketTokenHandler(private val success: (String) -> Unit) : (WebSocketModel) -> Unit {

    override fun invoke(it: WebSocketModel) {
        success(it.ws)
    }
}
