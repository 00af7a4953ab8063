/*
 * Three gift-ranking order constants, with PARTY at ordinal 0 and MALE at ordinal 2.
 */
package com.almefen.chat.wowed.android.mine.model

enum class GiftTopOrder {
    PARTY,
    FEMALE,
    MALE
}
