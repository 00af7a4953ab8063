/*
 * Holds one page of ChatRoomInfo records along with the paging counters current, pages, size and
 * total.
 */
package com.almefen.chat.wowed.android.home.model

import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo

data class ChatInfoListPager(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val records: List<ChatRoomInfo>
)
