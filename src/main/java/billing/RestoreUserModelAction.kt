/*
 * Copies userId, token, rtmToken and userSig from the cached "user_model" entry into the given
 * model before saving it back under that key.
 */
package billing

import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.login.model.UserModel

/**
 * 用缓存中的登录信息补全后台返回的用户数据后保存；没有缓存时清空保存的数据
 */

internal class RestoreUserModelAction(private val viewModel: GPViewModel) :
    (UserModel) -> Unit {
    override fun invoke(model:UserModel) {
        var userModel: UserModel? = model
        val localModel = MMKV.defaultMMKV()?.decodeParcelable("user_model", UserModel::class.java)

        if (localModel != null) {
            userModel?.userId = localModel.userId
            userModel?.token = localModel.token
            userModel?.rtmToken = localModel.rtmToken
            userModel?.userSig = localModel.userSig
        } else {
            userModel = null
        }
        MMKV.defaultMMKV()?.encode("user_model", userModel)
        // This runs after either branch, so the flag is cleared even when the stored model was
        // wiped.
        viewModel.isPurchaseRecorded = false
    }
}
