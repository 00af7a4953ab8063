/*
 * IM logout callback: success logs and then uninitializes the SDK, while an error only logs and
 * leaves it initialized.
 */
package app.login.sdk

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class LogoutCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtils.i("V2TIMManager>>>>${desc}")
    }

    override fun onSuccess() {
        LogUtils.i("V2TIMManager>>>>onLogoutSuccess")
        V2TIMManager.getInstance().unInitSDK()
    }
}
