package com.almefen.chat.wowed.android

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.help.HelpInitCallback
import app.login.sdk.ImSdkListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.liulishuo.okdownload.OkDownloadProvider
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tendcloud.tenddata.TCAgent
import com.umeng.commonsdk.UMConfigure
import net.aihelp.init.AIHelpSupport
import com.tencent.mmkv.MMKV
import app.statistics.TrackViewModel
import e.a.a.a.a.f.b.event.EventViewModel

/**
 * The application: sets up at start what the app uses, and holds what is shared app-wide
 * (the ViewModels scoped to the application and the event hub).
 */
class ChatApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    private val viewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    /** The app-wide event hub. */
    val configHelper: EventViewModel by lazy { EventViewModel(this) }

    /** Sends the chat-room statistics. */
    val trackViewModel: TrackViewModel by lazy { TrackViewModel(this) }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        MMKV.initialize(this)
        OkDownloadProvider.context = this
        Utils.init(this)
        Adjust.onCreate(AdjustConfig(this, getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION))
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        UMConfigure.init(this, getString(R.string.umeng_app_key), "google", UMConfigure.DEVICE_TYPE_PHONE, "")
        TCAgent.init(this, getString(R.string.talking_data_app_id), "google")
        AIHelpSupport.setOnAIHelpInitializedCallback(HelpInitCallback)
        AIHelpSupport.init(this, getString(R.string.aihelp_app_key), getString(R.string.aihelp_domain), getString(R.string.aihelp_app_id))
        V2TIMManager.getInstance().initSDK(this, resources.getInteger(R.integer.im_sdk_app_id), V2TIMSDKConfig(), ImSdkListener())
    }

    /** ViewModels shared by every Activity and Fragment, such as GlobalViewModel. */
    fun getAppViewModelProvider(): ViewModelProvider = viewModelProvider

    companion object {
        private lateinit var sInstance: ChatApplication

        @JvmStatic
        fun getInstance(): ChatApplication = sInstance

        val instance: ChatApplication
            @JvmName("instance") get() = sInstance

        val app: ChatApplication
            get() = sInstance

        @JvmStatic
        fun getContext(): Context = sInstance

        @JvmStatic
        fun getAppContext(): Context = sInstance.applicationContext
    }
}
