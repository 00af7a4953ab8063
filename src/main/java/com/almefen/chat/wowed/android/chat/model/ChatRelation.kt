/*
 * Mutable record of one user id with its followed and friend flags.
 */
package com.almefen.chat.wowed.android.chat.model

data class ChatRelation(
    var userId: String,
    var followed: Boolean,
    var friend: Boolean
)
