/*
 * Holds level bet config per game; ludo is the only field and may be null.
 */
package com.almefen.chat.wowed.android.login.model

data class GameLevelBetsConfig(
    val ludo: LuDoLevelBetsConfig?
)
