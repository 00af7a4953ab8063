/*
 * IM login callback that only logs either the failure description or success.
 */
package app.login.sdk

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback

class LoginCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtils.i("V2TIMManager>>>>${desc}")
    }

    override fun onSuccess() {
        LogUtils.i("V2TIMManager>>>>onLoginSuccess")
    }
}
