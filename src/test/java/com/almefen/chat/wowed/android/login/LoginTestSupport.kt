package com.almefen.chat.wowed.android.login

import android.os.Looper
import app.login.sdk.ActivityStack
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/** One backend stand-in for the login tests; its URL goes into MMKV "base_host" as the app reads it. */
internal object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(0) }

    fun use(): BackendServer = server.also { MMKV.defaultMMKV()!!.encode("base_host", it.baseUrl) }
}

/** Runs the main looper until [done] holds, for at most [millis]. */
internal fun waitFor(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

/** The phone number the earlier screens leave in the shared login model. */
internal fun enterPhone(tel: String, area: Int = 1): PhoneLoginModel = ActivityStack.phoneLoginModel.apply {
    this.tel = tel; countryTelArea = area; countryCode = "US"; captcha = ""; password = ""
}
