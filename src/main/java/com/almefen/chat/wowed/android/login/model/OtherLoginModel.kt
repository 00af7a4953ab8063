/*
 * Carries a device model plus login and profile fields, with source defaulting to 2.
 */
package com.almefen.chat.wowed.android.login.model

import com.almefen.chat.wowed.android.common.base.model.DeviceModel

data class OtherLoginModel(val userDevice: DeviceModel = DeviceModel()) {
    /**
     * Body properties are left out of the data class's equals, hashCode, copy and toString, which
     * use only userDevice.
     */
    var code: String = ""
    var password: String = ""
    var nickname: String = ""
    var birthday: String = ""
    var avatar: String = ""
    var gender: Int = 0
    var source = 2
}
