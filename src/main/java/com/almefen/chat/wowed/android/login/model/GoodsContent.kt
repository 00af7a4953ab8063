/*
 * Immutable holder pairing a diamond count with a price, product id and type string.
 */
package com.almefen.chat.wowed.android.login.model

data class GoodsContent(
    val diamonds: Int,
    val price: Double,
    val productId: String,
    val type: String
)
