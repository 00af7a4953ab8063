/*
 * Three states of a friend request: applied, already friends, or not applied.
 */
package com.almefen.chat.wowed.android.mine.model

enum class FriendState {
    APPLIED,
    FRIENDS,
    NOT_APPLY
}
