/*
 * Three user relation lists: friends, following and fans, in that order.
 */
package com.almefen.chat.wowed.android.mine.model

enum class FriendType {
    FRIENDS,
    FOLLOWING,
    FANS
}
