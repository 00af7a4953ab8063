package com.almefen.chat.wowed.android.chat.model

data class ChatMessage(
    val type: Int,
    var msgTitle: String = "",
    var msgContent: String = "",
    val seatIndex: Int = 0,
    var from: String = "",
    var to: List<String> = ArrayList(),
    var value: String = ""
) {
    // Copy that keeps sender, recipients and value but clears title and content
    fun copy(): ChatMessage {
        // The same recipient list object is passed on, so changes to it show in both messages.
        return ChatMessage(type, "", "", seatIndex, from, to, value)
    }
}
