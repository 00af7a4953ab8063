/*
 * Holds room game and level bet configs, plus country entries kept as raw Gson JsonObjects.
 */
package com.almefen.chat.wowed.android.login.model

import com.google.gson.JsonObject

data class GDCustomConfig(
    val room_game_config: RoomGameConfig?,
    val game_level_bets: GameLevelBetsConfig?,
    val country: List<JsonObject>?
)
