/*
 * Maps integer login type codes to AccountType values through index and back.
 */
package com.almefen.chat.wowed.android.mine.model

/**
 * 登录类型 1.Apple, 2.Google, 3.Facebook, 4.line, 5.手机号
 */
enum class AccountType(val index: Int) {
    APPLE(1),
    GOOGLE(2),
    FACEBOOK(3),
    LINE(4),
    PHONE(5);

    companion object {

        /**
         * Unknown codes, such as 0 or 9, fall back to PHONE rather than failing.
         */
        fun itemOf(index: Int): AccountType {
            return when (index) {
                APPLE.index -> APPLE
                GOOGLE.index -> GOOGLE
                FACEBOOK.index -> FACEBOOK
                LINE.index -> LINE
                PHONE.index -> PHONE
                else -> PHONE
            }
        }
    }
}
