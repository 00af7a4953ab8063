/*
 * Pairs the daily sign-in data with the list of task items.
 */
package com.almefen.chat.wowed.android.mine.model

import com.almefen.chat.wowed.android.home.model.DailySignInModel
import java.util.ArrayList

data class TaskModel(
    val signIn: DailySignInModel,
    val items: ArrayList<ItemTaskModel>
)
