/*
 * Five gift-ranking type constants, with ordinals from 0 for ROOMS to 4 for BEANS.
 */
package com.almefen.chat.wowed.android.mine.model

enum class GiftTopType {
    ROOMS,
    SENT,
    RECEIVED,
    DIAMONDS,
    BEANS
}
