/*
 * Collects a phone sign-in form in one object whose fields start at 0 or empty and are set one by
 * one. Data-class equality, hashCode and copy cover only userDevice, because every other field is
 * declared in the body.
 */
package com.almefen.chat.wowed.android.login.model

import com.almefen.chat.wowed.android.common.base.model.DeviceModel

data class PhoneLoginModel(
    val userDevice: DeviceModel = DeviceModel(),
) {
    var countryTelArea = 0
    var gender = 0
    var registerChannel = 0
    var countryCode = ""
    var countryName = ""
    var tel = ""
    var password = ""
    var captcha = ""
    var nickname = ""
    var birthday = ""
    var avatar = ""
}
