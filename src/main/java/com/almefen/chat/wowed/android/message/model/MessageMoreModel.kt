package com.almefen.chat.wowed.android.message.model

/**
 * Holds two Int values, named as resource ids for an image and a name.
 */
data class MessageMoreModel(val imgRes: Int, val nameRes: Int)
