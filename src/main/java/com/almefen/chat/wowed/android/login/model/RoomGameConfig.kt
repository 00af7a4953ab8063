/*
 * Wraps one nullable ludo options config, so an instance can exist with no ludo settings.
 */
package com.almefen.chat.wowed.android.login.model

data class RoomGameConfig(val ludo: LuDoOptionsConfig?)
