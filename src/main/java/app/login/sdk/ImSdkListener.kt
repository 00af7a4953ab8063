/*
 * Responds to IM SDK connection events. On connect success it reads the saved UserModel from MMKV
 * and logs into the IM service with its user id and signature, but only when the signature is
 * non-empty. An expired signature is forwarded to the handler held in SignatureExpiredHolder.
 * Other events only log or do nothing.
 */
package app.login.sdk

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.login.model.UserModel

class ImSdkListener: V2TIMSDKListener() {
    override fun onConnectFailed(code: Int, error: String) {
        LogUtils.i("V2TIMManager>>>>onConnectFailed")
    }

    override fun onConnectSuccess() {
        LogUtils.i("V2TIMManager>>>>onConnectSuccess")
        val mmkv = MMKV.defaultMMKV()
        val userModel = mmkv?.decodeParcelable("user_model", UserModel::class.java)
        userModel?.run {
            if(!userSig.isNullOrEmpty()){
                V2TIMManager.getInstance().login(userId.toString(), userSig, LoginCallback())
            }
        }
    }

    override fun onConnecting() {
        LogUtils.i("V2TIMManager>>>>onConnecting")
    }

    override fun onUserSigExpired() {
        SignatureExpiredHolder.onSignatureExpired?.invoke()
    }

    override fun onKickedOffline() {}
}
