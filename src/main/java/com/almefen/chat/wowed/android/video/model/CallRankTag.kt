/*
 * Value holder pairing an id and score with a text tag.
 */
package com.almefen.chat.wowed.android.video.model

data class CallRankTag(
    val id:Int,
    val score:Int,
    val tag:String
) {
}
