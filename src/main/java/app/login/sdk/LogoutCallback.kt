package app.login.sdk

import app.help.LogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class LogoutCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtil.i("V2TIMManager>>>>${desc}")
    }

    override fun onSuccess() {
        LogUtil.i("V2TIMManager>>>>onLogoutSuccess")
        // The SDK is uninitialized only after a successful logout. On error it stays initialized.
        V2TIMManager.getInstance().unInitSDK()
    }
}
