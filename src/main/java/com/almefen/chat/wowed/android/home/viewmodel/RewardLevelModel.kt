package com.almefen.chat.wowed.android.home.viewmodel

// 等级奖励信息
data class RewardLevelModel(
    var icon: String = "",      // 图标
    var title: String = "",    // 名称
    var level: Int = 0         // 等级
)
