/*
 * Mutable holder for one chat room's statistics and a start and end timestamp; every field has a
 * default, so a bare instance is valid.
 */
package com.almefen.chat.wowed.android.common.network.params

class TrackChatEvent(
        var roomId: String = "",
        var countryName: String? = null,
        var activeTime: String? = null,
        var userCount: Int = 0,
        var lineMaxUser: Int = 0,
        var voiceCount: Int = 0,
        var textCount: Int = 0,
        var aveStayTime: Int = 0,
        var onMicCount: Int = 0,
        var startTime: Long = 0L,
        var endTime: Long = 0L
)
