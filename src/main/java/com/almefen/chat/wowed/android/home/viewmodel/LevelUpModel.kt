/*
 * Holds a user's level, its reward list and the user id.
 */
package com.almefen.chat.wowed.android.home.viewmodel

data class LevelUpModel(
    var level: Int,
    val `rewardList`: List<RewardLevelModel>,
    val userId: Int
)
