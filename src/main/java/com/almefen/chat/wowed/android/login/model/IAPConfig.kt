/*
 * Groups nullable lists of exchange and goods entries with an optional gift package.
 */
package com.almefen.chat.wowed.android.login.model

data class IAPConfig(
    val exchangeContent: MutableList<ExchangeContent>?,
    val gift_package: GarteViaModel?,
    val goodsContent: MutableList<GoodsContent>?
)
