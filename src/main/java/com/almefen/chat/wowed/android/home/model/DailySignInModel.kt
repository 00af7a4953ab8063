/*
 * Holds the daily sign-in state: title, today's flag, streak length and a nullable task list.
 */
package com.almefen.chat.wowed.android.home.model

data class DailySignInModel(
    val title: String,//签到标题
    val signedToday: Boolean,//今天是否已签到(true：已签到，false:未签到)
    val continuousSignIn: Int,//当前连续签到天数
    val items: List<SignInTaskModel>?//签到任务
)
