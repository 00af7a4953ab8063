package app.statistics

import com.almefen.chat.wowed.android.MockServerTest
import android.os.Looper
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.network.params.TrackChatEvent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Room statistics go to the server chosen in storage; only an answer with code 0 reports back. */
@RunWith(RobolectricTestRunner::class)
class TrackViewModelTest : MockServerTest() {

    private fun track(answer: String): Pair<RecordedRequest, String?> {
        server.enqueue(MockResponse().setBody(answer))
        var reported: String? = null
        ChatApplication.getInstance().trackViewModel.trackChatRoomEvent(TrackChatEvent(roomId = "12"), "entry-1") {
            reported = it
        }
        // The call starts on the main thread, goes out on an IO thread, and its answer is handled
        // back on the main thread.
        var request: RecordedRequest? = null
        var left = 50
        while (reported == null && left-- > 0) {
            shadowOf(Looper.getMainLooper()).idle()
            if (request == null) request = server.takeRequest(100, TimeUnit.MILLISECONDS) else Thread.sleep(20)
        }
        return request!! to reported
    }

    @Test
    fun anAnswerWithCode0ReportsTheEntry() {
        val (request, reported) = track("""{"code":0,"msg":"","data":null}""")
        assertEquals("/room/broadcast/stas/add", request.path)
        assertTrue(request.body.readUtf8().contains("\"roomId\":\"12\""))
        assertEquals("Android", request.getHeader("platform"))
        assertEquals("", request.getHeader("token"))
        assertEquals("entry-1", reported)
    }

    @Test
    fun anAnswerWithAnotherCodeReportsNothing() {
        val (_, reported) = track("""{"code":500,"msg":"busy","data":null}""")
        assertNull(reported)
    }
}
