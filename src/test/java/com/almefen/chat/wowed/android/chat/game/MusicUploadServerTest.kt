package com.almefen.chat.wowed.android.chat.game

import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.andserver.processor.generator.AdapterRegister
import com.almefen.chat.wowed.android.andserver.processor.generator.ConfigRegister
import com.yanzhenjie.andserver.DispatcherHandler
import org.apache.httpcore.impl.bootstrap.HttpServer
import org.apache.httpcore.impl.bootstrap.ServerBootstrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

/** The Wi-Fi upload server: the app's registers route a posted file into the music folder. */
@RunWith(RobolectricTestRunner::class)
class MusicUploadServerTest {
    private lateinit var server: HttpServer

    @Before
    fun start() {
        val context = ChatApplication.getInstance()
        val handler = DispatcherHandler(context)
        AdapterRegister().onRegister(context, "default", handler)
        ConfigRegister().onRegister(context, "default", handler)
        server = ServerBootstrap.bootstrap().setLocalAddress(InetAddress.getByName("127.0.0.1"))
            .setListenerPort(0).registerHandler("*", handler).create()
        server.start()
    }

    @After
    fun stop() = server.shutdown(0, java.util.concurrent.TimeUnit.SECONDS)

    private fun post(path: String, fileName: String?, data: String): Pair<Int, String> {
        val connection = URL("http://127.0.0.1:${server.localPort}$path").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
        val part = if (fileName == null) "name=\"other\"" else "name=\"file\"; filename=\"$fileName\""
        connection.outputStream.use {
            it.write("--XyZ\r\nContent-Disposition: form-data; $part\r\nContent-Type: audio/mpeg\r\n\r\n$data\r\n--XyZ--\r\n".toByteArray())
        }
        val code = connection.responseCode
        val body = (if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: ""
        return code to body
    }

    @Test
    fun postedFileIsStoredUnderMusicByItsLastName() {
        val music = File(ChatApplication.getInstance().filesDir, "music").apply { mkdirs() }
        val (code, body) = post("/upload", "../../song.mp3", "la la")
        assertEquals(body, 200, code)
        assertEquals("la la", File(music, "song.mp3").readText())
        assertTrue(body, body.contains(File(music, "song.mp3").absolutePath))
    }

    @Test
    fun postWithoutFileIsRefused() {
        val (code, _) = post("/upload", null, "x")
        assertEquals(400, code)
    }
}
