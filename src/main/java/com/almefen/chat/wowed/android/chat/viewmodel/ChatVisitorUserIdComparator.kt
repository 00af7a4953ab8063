package com.almefen.chat.wowed.android.chat.viewmodel

import android.text.TextUtils
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

/**
 * Compares two ChatVisitors by userId.
 */
val ChatVisitorUserIdComparator: (ChatVisitor, ChatVisitor) -> Boolean = { a, b ->
    TextUtils.equals(a.userId, b.userId)
}
