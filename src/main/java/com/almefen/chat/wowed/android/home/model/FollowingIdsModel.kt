/*
 * Wraps a non-null list of integer ids.
 */
package com.almefen.chat.wowed.android.home.model

data class FollowingIdsModel(
    val ids: List<Int>
)
