package com.almefen.chat.wowed.android.mine.model

/**
 * Which currency a top-up concerns: diamonds or coins.
 */
enum class TopUpType {
    DIAMONDS,//钻石
    COINS//金币
}
