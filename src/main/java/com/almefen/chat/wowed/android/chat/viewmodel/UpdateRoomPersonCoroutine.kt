package com.almefen.chat.wowed.android.chat.viewmodel

import app.chat.util.VisitorIdComparator
import app.list.ext.addUnique
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * Applies [addUnique] with the visitor to the room person list, if present, then sets the list back.
 */
suspend fun updateRoomPersonCoroutine(model: ChatHouseViewModel, visitor: ChatVisitor) {
    (model.roomPerson.value).let {
        (it)?.addUnique(visitor, VisitorIdComparator)
        // The list is written back even when it was null, so null is reassigned.
        model.roomPerson.value = it
    }
}
