/*
 * Income data whose fields are all nullable, defaulting to false, 0 and "0".
 */
package com.almefen.chat.wowed.android.mine.model

data class IncomeModel(
    val isTodayWithdraw:Boolean?=false,
    val userPints:Int? = 0,
    val userPintsStr:String?= "0"
)
