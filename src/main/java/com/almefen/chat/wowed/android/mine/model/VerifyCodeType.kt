/*
 * Lists the purposes a verification code can be requested for.
 */
package com.almefen.chat.wowed.android.mine.model

enum class VerifyCodeType {
    LOGIN,
    BIND,
    RESET_PW,
    CHANGE_PW,
    INPUT_PHONE,
    RESET_PHONE,
}
