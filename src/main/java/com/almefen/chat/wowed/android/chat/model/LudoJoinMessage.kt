/*
 * Carries a Ludo join event with a user id, join count and an optional visitor; every field has a
 * default, so it can be built empty.
 */
package com.almefen.chat.wowed.android.chat.model

data class LudoJoinMessage(
    val userId: Int = 0,
    var gameJoinNumber: Int = 0,
    var user: ChatVisitor? = null,
)
