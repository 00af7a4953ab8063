/*
 * Holds one diamond balance as a Long, unlike ChatVisitor's Int count.
 */
package com.almefen.chat.wowed.android.chat.model

data class Diamond(val diamondBalance: Long)
