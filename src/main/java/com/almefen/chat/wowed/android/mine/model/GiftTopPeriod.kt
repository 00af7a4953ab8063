/*
 * Three ranking periods, with DAILY at ordinal 0 and MONTHLY at ordinal 2.
 */
package com.almefen.chat.wowed.android.mine.model

enum class GiftTopPeriod {
    DAILY,
    WEEKLY,
    MONTHLY
}
