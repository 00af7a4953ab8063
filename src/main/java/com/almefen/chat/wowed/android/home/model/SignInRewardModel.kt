package com.almefen.chat.wowed.android.home.model

/**
 * One reward entry inside a sign-in task; every field is non-null.
 */
data class SignInRewardModel(
    val awardType: Int,//奖品类型
    val awardValue: Int,//奖品数量
    val awardName: String,//奖品名称
    val hint: String,//奖励道具描述
    val icon: String//图标
)
