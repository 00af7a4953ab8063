/*
 * Groups a titled list of task entries under one task type.
 */
package com.almefen.chat.wowed.android.mine.model

data class ItemTaskModel(
    val items: ArrayList<ItemTaskDetailModel>,
    val title: String,
    val userTaskType: Int
)
