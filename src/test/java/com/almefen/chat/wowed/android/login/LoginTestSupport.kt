package com.almefen.chat.wowed.android.login

import app.login.sdk.ActivityStack
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel

/** The phone number the earlier screens leave in the shared login model. */
internal fun enterPhone(tel: String, area: Int = 1): PhoneLoginModel = ActivityStack.phoneLoginModel.apply {
    this.tel = tel; countryTelArea = area; countryCode = "US"; captcha = ""; password = ""
}
