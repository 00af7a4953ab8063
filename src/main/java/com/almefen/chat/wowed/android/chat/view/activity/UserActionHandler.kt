/*
 * A user-id callback that acts by type: 0 opens the user card dialog for that id, 1 follows the
 * user through the activity's view model, and any other type throws NullPointerException.
 */
package com.almefen.chat.wowed.android.chat.view.activity

import com.almefen.chat.wowed.android.chat.model.ChatVisitor

class UserActionHandler(private val type: Int,private val activity: ChatHouseActivity, private val visitors: ArrayList<ChatVisitor>) :
    Function1<String,Unit> {
    override fun invoke(p1: String) {
            when (type) {
                0 -> ChatHouseActivity.showUserCardDialog(activity, p1)
                1 -> ChatHouseActivity.viewModelOf(activity).following(p1)
                else -> throw NullPointerException()
            }
    }
}
