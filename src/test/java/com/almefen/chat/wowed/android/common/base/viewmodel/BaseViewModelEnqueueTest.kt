package com.almefen.chat.wowed.android.common.base.viewmodel

import com.almefen.chat.wowed.android.MockServerTest
import com.almefen.chat.wowed.android.until
import android.os.Looper
import app.api.ApiException
import app.util2.awaitResponse
import com.almefen.chat.wowed.android.home.viewmodel.LibraryViewModel
import com.almefen.chat.wowed.android.home.viewmodel.P2pViewModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Every screen's calls go through enqueue: code 0 to success, failures to fail, 401 to login. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelEnqueueTest : MockServerTest() {
    private val viewModel = BaseViewModel()

    private fun call(answer: MockResponse): Pair<UserModel?, ApiException?> {
        server.enqueue(answer)
        var user: UserModel? = null
        var failure: ApiException? = null
        viewModel.enqueue(viewModel.mRetrofitApi.getUserInfo(), { user = it }, { failure = it })
        var left = 100
        while (user == null && failure == null && left-- > 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return user to failure
    }

    @Test
    fun anAnswerWithCode0ReachesSuccess() {
        val (user, failure) = call(MockResponse().setBody("""{"code":0,"msg":"","data":{"userId":7,"nickname":"Ann"}}"""))
        assertEquals(7, user!!.userId)
        assertNull(failure)
    }

    @Test
    fun aFailingCallReachesFail() {
        val (user, failure) = call(MockResponse().setResponseCode(500))
        assertNull(user)
        assertEquals(-1, failure!!.code)
    }

    @Test
    fun code401LogsOutAndOpensTheLoginScreen() {
        MMKV.defaultMMKV().encode("has_login", true)
        val (_, failure) = call(MockResponse().setBody("""{"code":401,"msg":"expired","data":null}"""))
        assertEquals(401, failure!!.code)
        assertFalse(MMKV.defaultMMKV().decodeBool("has_login", false))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginHomeActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aRoomCreationThatFailsIsNotCountedAsCreated() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))
        LibraryViewModel().createRoom("Room", 1, "cover")
        P2pViewModel().createRoom("Room", 1, "cover")
        until { ShadowLog.getLogsForTag("MobclickAgent").count { "create_chatroom_event" in it.msg } >= 2 }
        val events = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }.filter { "create_chatroom_event" in it }
        assertEquals(listOf("create_failure", "create_failure"), events.map { it.substringAfter("action=").substringBefore("}") })
    }

    @Test
    fun awaitingACallThatFailsEndsWithItsError() {
        server.enqueue(MockResponse().setResponseCode(500))
        var result: Result<*>? = null
        val call = viewModel.mRetrofitApi.getUserInfo()
        suspend { call.awaitResponse() }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        until { result != null }
        assertTrue(result!!.exceptionOrNull() is IOException)
    }
}
