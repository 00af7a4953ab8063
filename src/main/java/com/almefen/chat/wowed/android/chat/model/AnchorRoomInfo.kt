package com.almefen.chat.wowed.android.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An anchor's card in the 1v1 lists (discover, strange calls), passed as the "anchorInfo" extra.
 * online is 0 offline / 1 online; dntDisturb is 0 when calls are welcome; price is shown as is.
 */
@Parcelize
data class AnchorRoomInfo(
    val id: Int = 0,
    val userId: Int = 0,
    val countryCode: String = "",
    val countryName: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val gender: Int = 0,
    val birthday: String = "",
    val age: Int = 0,
    val online: Int = 0,
    val level: String = "",
    val audio: String = "",
    val audioDuration: Int? = 0,
    val price: String = "0",
    val remark: String = "",
    val dntDisturb: Int = 0,
    val cover: String? = null,
    val canUseChatCard: Boolean = false,
) : Parcelable
