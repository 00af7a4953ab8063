/*
 * Runs Retrofit calls that return a ResponseModel, turns each response code into a success or fail
 * callback, and keeps the signed-in user's UserModel in MMKV. enqueue awaits the call on the IO
 * dispatcher, then branches on the code in a Dispatchers.Main coroutine. Code 0 goes to success,
 * and 401 clears stored login keys and restarts at the login screen. Two balance codes post a
 * TopUpType, and any other code reaches fail. getUserInfo uses enqueue to refresh the user while
 * keeping the stored credentials, and the reset methods rewrite single fields of the stored model
 * through mUserModel.
 */
package com.almefen.chat.wowed.android.common.base.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.api.ApiService
import app.api.ExceptionHandler
import app.api.ServiceCreator
import app.common.SvgaLoader
import app.login.sdk.ActivityStack
import app.util.log.Logger
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.base.model.ResponseModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.almefen.chat.wowed.android.mine.model.TopUpType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    /**
     * Each access calls ServiceCreator.createService, and this class caches nothing.
     */
    val mRetrofitApi: ApiService
        get() = ServiceCreator.createService(ApiService::class.java)

    /**
     * Stops getUserInfo from starting a second request while one is running; both of its callbacks
     * clear it.
     */
    private var isLoadingUserInfo: Boolean = false

    var mLiveUserModel: MutableLiveData<UserModel?> = MutableLiveData()

    /**
     * enqueue posts DIAMONDS here for code 10200 and COINS for code 10503.
     */
    var mLiveBalanceInsufficient: MutableLiveData<TopUpType> = MutableLiveData()

    var mShowLoading = MutableLiveData(false)

    /**
     * LiveData.setValue must run on the main thread; enqueue calls fail for response codes from
     * its Dispatchers.Main coroutine.
     */
    var defFailLoading: (exception: ApiException) -> Unit = {
        SvgaLoader.showToast(it.message)
        mShowLoading.setValue(false)
    }

    fun <T> enqueue(
        block: Call<ResponseModel<T>>, success: (T) -> Unit,
        fail: (exception: ApiException) -> Unit = { SvgaLoader.showToast(it.message) },
    ) {
        viewModelScope.launch(
            Dispatchers.Main.plus(object : ExceptionHandler() {
                // Logs the throwable and reports it to fail as code -1 with an empty message.
                override fun handleException(throwable: Throwable) {
                    Logger.logMessage(
                        "=== api ===",
                        "exception -" + throwable.message
                    )
                    fail.invoke(ApiException(-1, ""))
                }
            })
        ) {
            // If await throws (a network error, a non-2xx HTTP response, an unreadable body), the
            // result becomes a failed Result instead of an exception; the last block reports it as
            // code -1.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    block.await()
                }
            }
            result.getOrNull()?.let {
                when (it.code) {
                    // An exception thrown inside success is caught and sent to fail with code 0
                    // and that exception's message, so fail callbacks can receive code 0.
                    0 -> try {
                        success(it.data)
                    } catch (e: Exception) {
                        Logger.logMessage(
                            "=== api ===",
                            "exception -" + e.message
                        )
                        fail.invoke(ApiException(it.code, e.message))
                    }

                    // unauthorized: clear the login state and go back to the login screen
                    401 -> {
                        // A full logout happens only when has_login is true; otherwise fail gets
                        // 401 with an empty message. fail is called before the keys are removed.
                        if (MMKV.defaultMMKV()?.decodeBool("has_login", false) == true) {
                            fail.invoke(ApiException(it.code, it.msg))
                            val context = ChatApplication.getInstance()

                            MMKV.defaultMMKV()?.remove("has_login")
                            MMKV.defaultMMKV()?.remove("following_ids")

                            // The application context is not an Activity, so
                            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from it.
                            Intent(context, LoginHomeActivity::class.java)
                                .apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }.run {
                                    context.startActivity(this)
                                }

                            ActivityStack.finishAll()
                        } else {
                            fail.invoke(ApiException(it.code, ""))
                        }
                    }

                    // insufficient diamonds
                    10200 -> {
                        // postValue delivers the value later on the main thread; fail still runs,
                        // with an empty message.
                        mLiveBalanceInsufficient.postValue(TopUpType.DIAMONDS)
                        fail.invoke(ApiException(it.code, ""))
                    }

                    // insufficient coins
                    10503 -> {
                        mLiveBalanceInsufficient.postValue(TopUpType.COINS)
                        fail.invoke(ApiException(it.code, ""))
                    }

                    else -> {
                        fail.invoke(ApiException(it.code, it.msg))
                    }
                }
            }
            // Only a failed await reaches this block, because a success result has no exception,
            // so fail runs at most once from these two blocks.
            result.exceptionOrNull()?.let { throwable ->
                fail.invoke(ApiException(-1, ""))
            }
        }
    }

    fun getUserInfo() {
        if (!isLoadingUserInfo) {
            isLoadingUserInfo = true
            enqueue(mRetrofitApi.getUserInfo(),
                {
                    val oldUserModel = mUserModel

                    // keep the locally stored credentials on the fresh user info
                    val userModel = oldUserModel?.run {
                        // Inside run, `it` is still the freshly fetched model, and the stored
                        // userId, token, rtmToken and userSig are copied onto it. With no stored
                        // model the result is null, and null is what gets saved.
                        it.apply {
                            this.userId = this@run.userId
                            this.token = this@run.token
                            this.rtmToken = this@run.rtmToken
                            this.userSig = this@run.userSig
                        }
                    }

                    mUserModel = userModel
                    // apply changed the fresh model in place, so the posted object already carries
                    // the copied credentials.
                    mLiveUserModel.postValue(it)
                    isLoadingUserInfo = false
                },
                {
                    // The flag is also reset when success throws, because enqueue sends that case
                    // to this callback.
                    SvgaLoader.showToast(it.message)
                    mLiveUserModel.postValue(null)
                    isLoadingUserInfo = false
                })
        }
    }


    /**
     * Each reset method reads a decoded copy, changes one field and writes it back; with nothing
     * stored, the setter receives null.
     */
    fun resetUserPhone(phone: String) {
        mUserModel = mUserModel?.apply {
            this.tel = phone
        }
    }

    fun resetUserLevel(level: Int) {
        mUserModel = mUserModel?.apply {
            this.level = level
        }
    }

    fun resetUserStatus(state: Int) {
        mUserModel = mUserModel?.apply {
            userState = state
        }
    }


    fun resetUsingVehicles(vehicles: StoreGoodsModel?) {
        mUserModel = mUserModel?.apply {
            usingVehicles = vehicles
        }
    }

    fun resetUsingHat(hat: StoreGoodsModel?) {
        mUserModel = mUserModel?.apply {
            usingHat = hat
        }
    }

    fun resetNoviceGuide(noviceGuide: Boolean) {
        mUserModel = mUserModel?.apply {
            this.noviceGuide = noviceGuide
        }
    }

    fun resetRTMToken(rtmToken: String) {
        mUserModel = mUserModel?.apply {
            this.rtmToken = rtmToken
        }
    }

    fun resetTIMToken(timToken: String) {
        mUserModel = mUserModel?.apply {
            userSig = timToken
        }
    }

    /**
     * Every read decodes a new object from MMKV under user_model, so changes to a returned model
     * are saved only after it is assigned back here.
     */
    var mUserModel: UserModel?
        get() =  MMKV.defaultMMKV()?.decodeParcelable("user_model",UserModel::class.java)
        set(value) {
            MMKV.defaultMMKV()?.encode("user_model", value)
        }
}
