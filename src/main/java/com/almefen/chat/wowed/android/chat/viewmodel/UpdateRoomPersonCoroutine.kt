package com.almefen.chat.wowed.android.chat.viewmodel

import app.chat.util.VisitorIdComparator
import app.util2.addWhere
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * Applies [addWhere] with the visitor to the room person list, if present, then sets the list back.
 */
suspend fun updateRoomPersonCoroutine(model: ChatHouseViewModel, visitor: ChatVisitor) {
    (model.roomPerson.value).let {
        (it)?.addWhere(visitor, VisitorIdComparator)
        // The list is written back even when it was null, so null is reassigned.
        model.roomPerson.value = it
    }
}
