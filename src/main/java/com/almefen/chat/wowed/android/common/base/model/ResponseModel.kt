package com.almefen.chat.wowed.android.common.base.model

/**
 * app response model
 */
data class ResponseModel<out T>(val code: Int, val msg: String, val data: T)
