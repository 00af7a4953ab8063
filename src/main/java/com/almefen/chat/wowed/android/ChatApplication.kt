package com.almefen.chat.wowed.android

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.Utils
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
        Utils.init(this)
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
