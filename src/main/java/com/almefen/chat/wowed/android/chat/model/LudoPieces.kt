/*
 * Pairs a piece number with an index as an immutable value.
 */
package com.almefen.chat.wowed.android.chat.model

data class LudoPieces(
    val no: Int,
    val index: Int
)
