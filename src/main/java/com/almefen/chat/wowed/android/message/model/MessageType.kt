package com.almefen.chat.wowed.android.message.model

/**
 * The kinds of IM message a chat shows. index is the message list's view type; value is what a
 * custom message carries in its extension bytes (buildCustomMessage), which getMessageType reads
 * back. The order counts: ConversationAdapter picks a summary by ordinal.
 */
enum class MessageType(val index: Int, val value: String) {
    TEXT(0, "text"),
    IMAGE(1, "image"),
    SOUND(2, "sound"),
    ROOM_SHARE(3, "room_share"),
    SEND_GIFT(4, "send_gift"),
    UN_SUPPORTED(5, "un_supported")
}
