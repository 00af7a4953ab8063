/*
 * Caller profile for a video call; @Parcelize generates the Parcelable code, so an instance can be
 * put into an Intent or Bundle and rebuilt on the other side with all eleven fields intact.
 */
package com.almefen.chat.wowed.android.video.model

import android.os.Parcelable
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCallerModel(
    val userId: String,
    val age: Int,
    val avatar: String,
    val chatNumber: String,
    val chatPrice: Int,
    val countryCode: String,
    val countryName: String,
    val gender: Int,
    val level: Int,
    val nickname: String,
    val rtcToken: String,
) : Parcelable {

    /**
     * Reads ChatApplication.app, so that instance must be set before this is called.
     */
    fun levelStr(): String {
        return ChatApplication.app.getString(R.string.level, level)
    }
}
