/*
 * Carries one exchange, named by exchangeId, with its coin and diamond amounts.
 */
package com.almefen.chat.wowed.android.login.model

data class ExchangeContent(
    val coins: Int,
    val diamonds: Int,
    val exchangeId: String
)
