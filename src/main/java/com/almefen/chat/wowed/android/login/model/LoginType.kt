/*
 * Lists five login methods, each carrying a fixed integer index from 1 to 5.
 */
package com.almefen.chat.wowed.android.login.model

enum class LoginType(val index: Int) {
    LINE(1),
    FACEBOOK(2),
    APPLE(3),
    GOOGLE(4),
    PHONE(5)
}
