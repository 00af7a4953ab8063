/*
 * Holds one country as an integer code paired with its name.
 */
package com.almefen.chat.wowed.android.login.model

data class CountryConfig(
    val code: Int,
    val name: String
)
