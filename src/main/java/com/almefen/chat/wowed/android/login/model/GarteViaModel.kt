package com.almefen.chat.wowed.android.login.model

import e.k.c.t

/**
 * garteVia may be null; check it before use.
 */
data class GarteViaModel(
  val garteVia: t?
)
