/*
 * Home-screen view model that loads sign-in, version, goods and gift data into LiveData or caches,
 * and drives login and logout for RTM, Tencent IM and AIHelp. When the RTM token expires, the
 * singleton calls the hook, which runs getRTMToken: it renews the client token, passes it to
 * resetRTMToken and logs in again. When the TIM signature expires, getTIMToken runs. Each fetch
 * has its own retry counter, which is reset only on success. Call loginRTM with handlers before
 * messages are expected, and call loginTIM before IM login can happen. onCleared detaches the
 * token hook from the shared singleton.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.login.sdk.ImSdkListener
import app.login.sdk.LogoutCallback
import app.login.sdk.LoginCallback
import app.login.sdk.SignatureExpiredHolder
import app.common.SvgaLoader
import app.rtm.LoginCallback as RtmLoginCallback
import app.rtm.RtmManager
import app.rtm.VoidResultCallback
import app.room.upload.NoOpBiCallback
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.h5.viewmodel.UrlProtocolViewModel
import com.almefen.chat.wowed.android.home.model.AppVersionModel
import com.almefen.chat.wowed.android.home.model.DailySignInModel
import com.almefen.chat.wowed.android.home.model.RtmSingleMsgModel
import com.almefen.chat.wowed.android.home.model.SignInRewardModel
import com.almefen.chat.wowed.android.login.model.UserModel
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class HomeViewModel : UrlProtocolViewModel() {

    var mAppVersionLiveData = MutableLiveData<AppVersionModel>()

    var mSignInTaskListLiveData = MutableLiveData<DailySignInModel>()

    var mSignInRewardLiveData = MutableLiveData<List<SignInRewardModel>>()

    /**
     * Counts failed TIM signature fetches. It shares the retry rule used by retryTIMToken.
     */
    private val mTIMRetryTime = AtomicInteger(0)
    /**
     * Kept in a field so onCleared can check by identity whether the singleton still points at
     * this instance's hook.
     */
    private val tokenExpiredHook: () -> Unit = { getRTMToken() }
    /**
     * The manager is a process-wide singleton, so this assignment replaces any hook set by another
     * HomeViewModel.
     */
    private val rtmManager = RtmManager.singleton.apply {
        tokenExpiredCallback = tokenExpiredHook
    }
    private val mRTMRetryTime = AtomicInteger(0)

    private fun getRTMToken() {
        val body = JsonObject().apply {
            addProperty("userId", mUserModel?.userId)
        }
        enqueue(
            mRetrofitApi.sendAgoraRtm(body),
            {
                // A response without a token field counts as a failure and goes through the same
                // retry path as a network error.
                val token = it.asJsonObject["token"]
                if (token != null) {
                    // If rtmClient is null, renewal is skipped, but the token is still passed on
                    // and login is still attempted.
                    rtmManager.rtmClient?.renewToken(token.asString, VoidResultCallback())
                    resetRTMToken(token.asString)
                    loginRTM()
                    mRTMRetryTime.set(0)
                } else {
                    retryRTMToken()
                }
            },
            {
                retryRTMToken()
            }
        )
    }

    private fun getTIMToken() {
        enqueue(
            mRetrofitApi.getTencentSig(),
            {
                // A missing sig field is retried like a request failure.
                val str = it.asJsonObject["sig"]
                if (str != null) {
                    resetTIMToken(str.asString)
                    val mmkv = MMKV.defaultMMKV()
                    // IM login uses the userSig stored in MMKV under user_model, not the sig just
                    // received. It is skipped if no stored model exists or its userSig is empty.
                    val userModel = mmkv?.decodeParcelable("user_model", UserModel::class.java)
                    if (userModel != null && !userModel.userSig.isNullOrEmpty()) {
                        V2TIMManager.getInstance()
                            .login(userModel.userId.toString(), userModel.userSig, LoginCallback())
                    }
                    mTIMRetryTime.set(0)
                } else {
                    retryTIMToken()
                }
            },
            {
                retryTIMToken()
            }
        )
    }

    private fun retryRTMToken() {
        // The counter starts at 0, so failures raise it to 1 and 2 and each time trigger a new
        // fetch. At 3 it stops. That gives at most three attempts until a success resets the
        // counter.
        if (mRTMRetryTime.addAndGet(1) < 3) {
            getRTMToken()
        }
    }

    private fun retryTIMToken() {
        if (mTIMRetryTime.addAndGet(1) < 3) {
            getTIMToken()
        }
    }

    /**
     * 获取完成日常任务列表
     */
    fun getSignInTaskList() {
        enqueue(
            mRetrofitApi.getSignInList(),
            {
                // A null response leaves the current LiveData value untouched.
                if (it != null) {
                    mSignInTaskListLiveData.value = it
                }
            }
        )
    }

    /**
     * 初始化WebSocketToken
     */
    fun getSocketToken(success:(String) -> Unit) {
        // SocketTokenHandler hands only the ws string to success.
        enqueue(mRetrofitApi.getWebSocketToken(), SocketTokenHandler(success))
    }

    /**
     * 获取新版本信息
     */
    fun getVersionInfo() {
        enqueue(
            mRetrofitApi.getVersionInfoDetail(),
            {
                // A null response still publishes an empty AppVersionModel, so observers always
                // get a value.
                if (it != null) {
                    mAppVersionLiveData.value = it
                } else {
                    mAppVersionLiveData.value = AppVersionModel()
                }
            }
        )
    }

    fun initGoodsList() {
        // The query values are fixed literals plus the device country. QuickPayGoodsCacheHandler
        // caches the raw JSON result.
        enqueue(
            mRetrofitApi.getVideoQuickTopUpGoods(
                "pro", "com.almefen.chat.wowed.android", "1.3.1.2", "Android", Locale.getDefault().country),
            QuickPayGoodsCacheHandler
        )
    }

    /**
     *  AIHelp登录
     */
    fun loginAIHelp() {
        val userModel = mUserModel
        // Without a current user, AIHelp user info is not updated.
        if (userModel != null) {
            val userConfig = UserConfig.Builder()
                .setUserId(userModel.userId.toString()) //用户ID
                .setUserName(userModel.nickname) //用户昵称
                .build()
            AIHelpSupport.updateUserInfo(userConfig)
        }
    }


    /**
     * Handlers are installed before login, so messages that arrive after the channel join reach
     * them.
     */
    fun loginRTM(sysMsgHandler: (ChatMessage) -> Unit, singleMsgHandler: (RtmSingleMsgModel) -> Unit) {
        rtmManager.chatMessageCallback = sysMsgHandler
        rtmManager.singleMsgCallback = singleMsgHandler
        loginRTM()
    }

    /**
     * 登录腾讯IM
     */
    fun loginTIM(context: Context) {
        // Replaces any earlier expiry handler with one that fetches a fresh signature for this
        // instance.
        SignatureExpiredHolder.onSignatureExpired = {
            getTIMToken()
        }
        //腾讯IM
        val sdkConfig = V2TIMSDKConfig().apply {
            logLevel = 4
        }

        // The tim_app_id resource must hold a plain integer, or toInt throws
        // NumberFormatException.
        V2TIMManager.getInstance().initSDK(
            context,
            context.getString(R.string.tim_app_id).toInt(),
            sdkConfig,
            ImSdkListener()
        )
    }

    /**
     * SDK 退出登录
     */
    fun logout() {
        rtmManager.release(true)
        V2TIMManager.getInstance().logout(LogoutCallback())
        AIHelpSupport.resetUserInfo()
    }

    /**
     * 预加载礼物Svga
     */
    fun preload(list: List<ChatGift>) {
        for (giftInfo in list) {
            // Entries with an empty giftGif are skipped.
            if (giftInfo.giftGif.isNotEmpty()) {
                SvgaLoader.preLoadSvga(giftInfo.giftGif)
            }
        }
    }

    fun preloadSvgaGift(userId: String) {
        enqueue(mRetrofitApi.getGiftInfoList(userId), { preload(it) })

        // The two goods-page requests differ only in their first argument, and each has its own
        // shared preloader.
        enqueue(mRetrofitApi.getGoodsPage(0, 1, 1000), GoodsGifPreloader.first)
        enqueue(mRetrofitApi.getGoodsPage(1, 1, 1000), GoodsGifPreloader.second)

    }

    fun rewardNoviceGuide() {
        enqueue(
            mRetrofitApi.claimNoviceGuideReward(),
            NoviceGuideRewardHandler
        )
    }

    fun signIn() {
        enqueue(
            mRetrofitApi.signIn(),
            {
                // Null or empty responses become an empty list, so observers never receive null.
                if (it.isNullOrEmpty()) {
                    mSignInRewardLiveData.value = emptyList()
                } else {
                    mSignInRewardLiveData.value = it
                }
            }
        )
    }

    override fun onCleared() {
        // The hook is cleared only if it is still this instance's, so a newer view model's hook is
        // not removed.
        if (rtmManager.tokenExpiredCallback === tokenExpiredHook) {
            rtmManager.tokenExpiredCallback = null
        }
        super.onCleared()
    }

    private fun loginRTM() {
        val userModel = mUserModel
        if (userModel != null) {
            //RTM登录
            val token = userModel.rtmToken
            // Login is skipped when the user has no RTM token yet.
            if (token.isNullOrEmpty()) {
                return
            }
            // An errorCode of 0 is treated as success, and only then is channel 10000 joined, with
            // a no-op result callback.
            rtmManager.rtmClient?.login(token, userModel.userId.toString(), RtmLoginCallback { errorCode, _ ->
                if (errorCode == 0) {
                    rtmManager.joinChannel("10000", NoOpBiCallback.instance)
                }
            })
        }
    }

}
