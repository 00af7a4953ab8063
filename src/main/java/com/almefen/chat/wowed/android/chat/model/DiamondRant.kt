/*
 * Holds one ranking row: position, player details and a mutable diamond count.
 */
package com.almefen.chat.wowed.android.chat.model

data class DiamondRant(
        val rant: Int,
        val name: String,
        val country: String,
        val age: Int,
        var diamond: Int,
        val gender: Int)
