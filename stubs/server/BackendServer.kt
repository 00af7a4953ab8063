// Stand-in for the app's own backend: the HTTP API that app/api/ApiService.kt describes (JSON
// answers wrapped as {code, msg, data}) and the websocket that GlobalViewModel opens for call
// beats; call commands reach the app as Tencent IM custom messages "video_chat" sent through the
// in-process IM stand-in (InProcessImServer), as the app's GlobalViewModel listens. A small working server on the JDK's com.sun.net.httpserver with its state in memory
// (Store.kt); the websocket (Socket.kt) listens on a second port that websocket/token names. The
// catalogue of gifts, goods, tags, config and banners is the data file server/catalogue.json.
// The app's H5 pages are GET h5/{page} (H5.kt); the catalogue's art, GET static/{name}, is a placeholder of its kind.
// Run standalone with BackendServer.main (port 8990 unless given).
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/** An answer with a code other than 0 (401 logged out, 10200 too few diamonds, ...). */
class ApiError(val code: Int, msg: String) : RuntimeException(msg)

/** One request: its query, its JSON body, its multipart parts and the user its token names. */
class Ctx(private val ex: HttpExchange, val pathId: Int?, val store: Store) {
    val bodyBytes: ByteArray = ex.requestBody.readBytes()
    private val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore("=")
        val v = it.substringAfter("=", "")
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
    val body: JsonObject by lazy {
        val text = String(bodyBytes, Charsets.UTF_8)
        if (text.isBlank() || (header("Content-Type") ?: "").startsWith("multipart")) JsonObject()
        else try { JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() }
        catch (e: Exception) { throw ApiError(400, "Malformed JSON body") }
    }
    val user: User? by lazy { header("token")?.let { store.userByToken(it) } }
    val me: User get() = user ?: throw ApiError(401, "Please log in")

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun q(name: String): String? = query[name]
    fun qInt(name: String, def: Int): Int = q(name)?.trim()?.toIntOrNull() ?: def

    fun s(name: String): String? = body.get(name)?.takeUnless { it is JsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }
    fun i(name: String): Int? = s(name)?.trim()?.toIntOrNull()
    fun need(name: String): String = s(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Missing $name")
    fun needInt(name: String): Int = i(name) ?: throw ApiError(400, "Missing $name")

    /** The parts of a multipart/form-data body: name -> (file name, bytes). */
    fun parts(): Map<String, Pair<String, ByteArray>> {
        val type = header("Content-Type") ?: return emptyMap()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1) ?: return emptyMap()
        val out = LinkedHashMap<String, Pair<String, ByteArray>>()
        okhttp3.MultipartReader(Buffer().write(bodyBytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: continue
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                out[name] = file to part.body.readByteArray()
            }
        }
        return out
    }
}

class BackendServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val store: Store
    /** "http://127.0.0.1:PORT/" */
    val baseUrl: String = "http://127.0.0.1:${http.address.port}/"
    private val timers: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "backend-timers").apply { isDaemon = true }
    }
    private val socket: SocketServer
    private val exact = HashMap<String, (Ctx) -> Any?>()
    private val withId = ArrayList<Pair<Regex, (Ctx) -> Any?>>()
    private val open = HashSet<String>()

    init {
        store = Store(Catalogue.load(), baseUrl, timers)
        socket = SocketServer(store)
        store.wsUrl = "ws://127.0.0.1:${socket.port}/ws"
        Routes(this, store).registerAll()
        http.createContext("/") { ex -> ex.use { handle(it) } }
        http.start()
    }

    /** Registers METHOD path (no leading slash); "{id}" stands for a number in the path. */
    fun route(method: String, path: String, public: Boolean = false, handler: (Ctx) -> Any?) {
        if (path.contains("{id}")) {
            withId += Regex("$method " + Regex.escape(path).replace("{id}", "\\E(-?\\d+)\\Q")) to handler
        } else {
            exact["$method $path"] = handler
            if (public) open += "$method $path"
        }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val method = ex.requestMethod
        if (method == "GET" && path.startsWith("files/")) return file(ex, path.removePrefix("files/"))
        if (method == "GET" && path.startsWith("static/")) {
            return if (path.endsWith(".svga")) send(ex, 200, "application/octet-stream", SVGA) else send(ex, 200, "image/png", PNG)
        }
        if (method == "GET" && path.startsWith("h5/")) {
            val page = store.cat.h5Page(path.removePrefix("h5/"))
            return if (page == null) send(ex, 404, "text/plain", ByteArray(0))
            else send(ex, 200, "text/html; charset=utf-8", page.toByteArray())
        }
        val key = "$method $path"
        var handler = exact[key]
        var id: Int? = null
        if (handler == null) {
            for ((regex, h) in withId) {
                val m = regex.matchEntire(key) ?: continue
                handler = h; id = m.groupValues[1].toInt(); break
            }
        }
        if (handler == null) return send(ex, 404, "application/json", obj("code" to 404, "msg" to "No such endpoint: $key").toString().toByteArray())
        val answer = try {
            val data = synchronized(store) {
                val ctx = Ctx(ex, id, store)
                if (key !in open) ctx.me
                handler(ctx)
            }
            answer(0, "success", data)
        } catch (e: ApiError) {
            answer(e.code, e.message ?: "", null)
        } catch (e: Exception) {
            answer(500, e.toString(), null)
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().toByteArray())
    }

    private fun answer(code: Int, msg: String, data: Any?) = obj("code" to code, "msg" to msg, "data" to data)

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun file(ex: HttpExchange, name: String) {
        val f = synchronized(store) { store.files[name] } ?: return send(ex, 404, "text/plain", ByteArray(0))
        send(ex, 200, f.first, f.second)
    }

    fun stop() {
        io.agora.rtm.RtmChannel.onJoin = null
        timers.shutdownNow()
        socket.stop()
        http.stop(0)
        pool.shutdownNow()
    }

    companion object {
        val gson = Gson()
        /** A one-frame movie (SVGA 1.x: a zip holding movie.spec) and a small solid picture, the art under static/. */
        private val SVGA: ByteArray = ByteArrayOutputStream().also { out -> ZipOutputStream(out).use {
            it.putNextEntry(ZipEntry("movie.spec"))
            it.write("""{"movie":{"viewBox":{"width":100,"height":100},"fps":20,"frames":1}}""".toByteArray())
        } }.toByteArray()
        private val PNG: ByteArray = ByteArrayOutputStream().also { out ->
            val image = BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 40) for (y in 0 until 40) setRGB(x, y, 0xD5A6BD) }
            ImageIO.write(image, "png", out)
        }.toByteArray()

        fun toJson(data: Any?): JsonElement = when (data) {
            null, Unit -> JsonNull.INSTANCE
            is JsonElement -> data
            else -> gson.toJsonTree(data)
        }

        /** Starts a server on 127.0.0.1 (port 0 = any free port). */
        @JvmStatic
        fun start(port: Int): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-http").apply { isDaemon = true } }
            http.executor = pool
            return BackendServer(http, pool)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 8990)
            println("Backend stand-in listening on ${server.baseUrl} (websocket ${server.store.wsUrl})")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

/** A JSON object from pairs; values may be JSON trees, lists, maps or plain values. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) add(k, BackendServer.toJson(v))
}
