// Part of the backend stand-in (see BackendServer.kt): the websocket the app opens during calls
// (RFC 6455 text frames, ping/pong and close), on its own port on 127.0.0.1. It reads the app's
// "video_chat_calling" beats, VideoSocketMessage JSON {fromUid, toUid, content: {command, data}},
// and marks the user online; the call commands go to the app as IM messages (Store.push).
package server

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64

class WsConn(private val socket: Socket) {
    private val out: OutputStream = socket.getOutputStream()

    @Synchronized
    fun frame(opcode: Int, payload: ByteArray) {
        if (socket.isClosed) return
        try {
            out.write(0x80 or opcode)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
                else -> { out.write(127); for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            out.write(payload)
            out.flush()
        } catch (e: Exception) {
            cancel()
        }
    }

    fun cancel() = try { socket.close() } catch (e: Exception) { }
}

class SocketServer(private val store: Store) {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int = server.localPort

    init {
        Thread({
            while (!server.isClosed) {
                val s = try { server.accept() } catch (e: Exception) { break }
                Thread({ serve(s) }, "backend-ws").apply { isDaemon = true }.start()
            }
        }, "backend-ws-accept").apply { isDaemon = true }.start()
    }

    fun stop() {
        server.close()
        synchronized(store) { store.sockets.values.flatten().forEach { it.cancel() } }
    }

    private fun line(input: InputStream): String? {
        val b = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return b.toString(Charsets.ISO_8859_1.name()).trimEnd('\r')
            b.write(c)
        }
    }

    private fun serve(s: Socket) {
        s.use {
            val input = s.getInputStream()
            val out = s.getOutputStream()
            val request = line(input) ?: return
            val headers = HashMap<String, String>()
            while (true) {
                val l = line(input) ?: return
                if (l.isEmpty()) break
                headers[l.substringBefore(":").trim().lowercase()] = l.substringAfter(":").trim()
            }
            val token = Regex("[?&]token=([^& ]+)").find(request)?.groupValues?.get(1)
            val user = token?.let { synchronized(store) { store.userByToken(it) } }
            val key = headers["sec-websocket-key"]
            if (user == null || key == null || !request.startsWith("GET ")) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                return
            }
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            out.flush()
            val conn = WsConn(s)
            synchronized(store) { store.sockets.getOrPut(user.id) { mutableSetOf() } += conn }
            try {
                frames(input, conn, user)
            } catch (e: Exception) {
            } finally {
                synchronized(store) { store.sockets[user.id]?.remove(conn) }
            }
        }
    }

    private fun frames(input: InputStream, conn: WsConn, user: User) {
        val text = ByteArrayOutputStream()
        while (true) {
            val b0 = input.read()
            val b1 = input.read()
            if (b0 < 0 || b1 < 0) return
            var len = (b1 and 0x7f).toLong()
            if (len == 126L) len = ((input.read() shl 8) or input.read()).toLong()
            else if (len == 127L) { len = 0; repeat(8) { len = (len shl 8) or input.read().toLong() } }
            val mask = if (b1 and 0x80 != 0) ByteArray(4).also { read(input, it) } else null
            val payload = ByteArray(len.toInt()).also { read(input, it) }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0f) {
                0, 1 -> {
                    text.write(payload)
                    if (b0 and 0x80 != 0) {
                        val message = text.toString(Charsets.UTF_8.name())
                        text.reset()
                        synchronized(store) { store.onSocketMessage(user, message) }
                    }
                }
                8 -> { conn.frame(8, payload.take(2).toByteArray()); return }
                9 -> conn.frame(10, payload)
            }
        }
    }

    private fun read(input: InputStream, into: ByteArray) {
        var off = 0
        while (off < into.size) {
            val n = input.read(into, off, into.size - off)
            if (n < 0) throw java.io.EOFException()
            off += n
        }
    }
}
