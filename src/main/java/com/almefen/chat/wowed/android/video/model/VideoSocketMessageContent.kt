/*
 * Video-call socket payload: a command string names the action and an optional JSON tree carries
 * arguments whose shape depends on that command. Keeping data as a Gson JsonElement leaves it
 * unparsed until the command is known.
 */
package com.almefen.chat.wowed.android.video.model

import com.google.gson.JsonElement

data class VideoSocketMessageContent(
    var command: String,
    val data: JsonElement?
) {
    /**
     * The string values, not the constant names, are what the command field holds;
     * COMMAND_VIDEO_CALL_ACCEPT, for example, holds video_chat_answer.
     */
    companion object {
        const val COMMAND_VIDEO_CALL_CALLING = "video_chat_calling"
        const val COMMAND_MAKE_VIDEO_CALL = "video_chat_call"
        const val COMMAND_VIDEO_CALL_CANCEL = "video_chat_cancel"
        const val COMMAND_VIDEO_CALL_ACCEPT = "video_chat_answer"
        const val COMMAND_VIDEO_CALL_END = "video_chat_end"
        const val COMMAND_VIDEO_CALL_CARD_WILL_GET = "will_get_chat_card"
        const val COMMAND_VIDEO_CALL_CARD_GET = "get_chat_card"
        const val COMMAND_VIDEO_CALL_SERVER_SHUTDOWN = "server_shutdown"
        const val COMMAND_VIDEO_CALL_INSUFFICIENT_BALANCE = "insufficient_balance"
        const val COMMAND_VIDEO_CALL_GIFT_SEND = "send_gifts"
        const val COMMAND_VIDEO_CHAT_TIMEOUT_CANCEL = "video_chat_timeout_cancel"
    }
}
