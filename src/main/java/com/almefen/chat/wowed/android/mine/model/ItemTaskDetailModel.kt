/*
 * Holds one task entry with display strings, ids and type numbers, a mutable done value and an
 * optional list of rewards; count defaults to an empty string.
 */
package com.almefen.chat.wowed.android.mine.model

import com.almefen.chat.wowed.android.home.model.SignInRewardModel

data class ItemTaskDetailModel(
    val button: String,
    val cmd: String,
    var done: Int,
    val hint: String,
    val innerType: Int,
    val taskId: Int,
    val userTaskType: Int,
    val icon: String,
    val count: String = "",
    val name: String,
    val taskAwardVoList: List<SignInRewardModel>?
)
