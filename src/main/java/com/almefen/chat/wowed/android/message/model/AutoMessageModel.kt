package com.almefen.chat.wowed.android.message.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable pair of a MessageType and a string payload that defaults to empty.
 */
@Parcelize
data class AutoMessageModel(
    var type: MessageType,
    var data: String = ""
): Parcelable
