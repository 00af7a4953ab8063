package com.almefen.chat.wowed.android.login.model

import com.google.gson.JsonObject

/**
 * garteVia may be null; check it before use.
 */
data class GarteViaModel(
  val garteVia: JsonObject?
)
