/*
 * Describes a product by productId and type, with its price and diamond amount.
 */
package com.almefen.chat.wowed.android.login.model

data class GarteVia(
  val diamonds: Int,
  val price: Double,
  val productId: String,
  val type: String
)
