/*
 * Wraps a ChatMessage with a secret key and an integer message scope.
 */
package com.almefen.chat.wowed.android.common.base.model

import com.almefen.chat.wowed.android.chat.model.ChatMessage

data class CustomMessage(val secret_key: String, val message_scope: Int, val content: ChatMessage)
