package com.almefen.chat.wowed.android.message.model

/**
 * The kinds of IM message the chat shows. index is the list's view type; value is what a custom
 * message carries in its extension bytes to say which kind it is.
 */
enum class MessageType(val index: Int, val value: String) {
    TEXT(0, "text"),
    IMAGE(1, "image"),
    SOUND(2, "sound"),
    ROOM_SHARE(3, "room_share"),
    SEND_GIFT(4, "send_gift"),
    UN_SUPPORTED(5, "un_supported"),
}
