package com.almefen.chat.wowed.android.home.model

/**
 * One day's sign-in task; only taskAwardVoList may be null.
 */
data class SignInTaskModel(
    val day: Int,//签到的天数
    val hint: String,//描述
    val icon: String,//图片
    val state: Int,//签到任务状态
    val taskAwardVoList: List<SignInRewardModel>? //签到奖励
)
