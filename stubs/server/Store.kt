// Part of the backend stand-in (see BackendServer.kt): the catalogue it loads and the state it
// keeps in memory (accounts, relations, rooms, calls, money), with the rules that change it.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.InProcessImServer
import com.tencent.imsdk.v2.V2TIMManager
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.Period
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** The data file server/catalogue.json, from the class path or else from stubs/server/data. */
class Catalogue(val root: JsonObject) {
    fun rule(name: String): Int = root.getAsJsonObject("rules").get(name).asInt
    fun list(name: String): List<JsonObject> = root.getAsJsonArray(name).map { it.asJsonObject }
    fun section(name: String): JsonObject = root.getAsJsonObject(name)
    fun gift(id: Int): JsonObject = list("gifts").firstOrNull { it["id"].asInt == id } ?: throw ApiError(10404, "Unknown gift")
    fun goods(id: Int): JsonObject = list("goods").firstOrNull { it["id"].asInt == id } ?: throw ApiError(10404, "Unknown goods")

    companion object {
        fun load(): Catalogue {
            val text = Catalogue::class.java.getResourceAsStream("/server/catalogue.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File("stubs/server/data/server/catalogue.json").readText()
            return Catalogue(JsonParser.parseString(text).asJsonObject)
        }
    }
}

class User(val id: Int, var nickname: String) {
    var tel: String? = null
    var area = 0
    var password: String? = null
    val binds = LinkedHashMap<Int, String>()          // oauth source -> code
    var avatar = ""
    var birthday = ""
    var gender = 0
    var countryCode = ""
    var countryName = ""
    var registerChannel = 0
    val createTime = System.currentTimeMillis()
    var updateTime = createTime
    var lastLogin = createTime
    var diamonds = 0L
    var coins = 0L
    var points = 0L
    var spent = 0L                                   // diamonds spent, for the level
    var audio: String? = null
    var audioDuration = 0
    var cover: String? = null
    var tags = listOf<Int>()
    var dnt = 0
    var chatPrice = 0
    val scores = ArrayList<Int>()
    val scoreTags = LinkedHashMap<String, Int>()
    var noviceClaimed = false
    var lastSign: LocalDate? = null
    var signStreak = 0
    var recharged = false
    var hat: Int? = null                              // goods ids in use
    var vehicle: Int? = null
    val greeted = HashSet<Int>()
    val events = HashMap<String, Int>()              // "event" and "event@date" counters for tasks
    val claimed = HashSet<String>()                   // task claims: "taskId" or "taskId@date"
    var roomId: Int? = null                           // the room this user is in
}

class Seat(val id: Int, val roomId: Int, val no: Int) {
    var state = 1                                     // 0 locked, 1 free, 2 taken
    var mic = 1                                       // 0 off, 1 on
    var userId: Int? = null
}

class Room(val id: Int, val owner: Int) {
    val roomId get() = owner
    var tagId = 0
    var title = ""
    var cover = ""
    var desc = ""
    var theme = "1"
    var password: String? = null
    var type = 0                                      // 0 open, 1 locked by password
    val createTime = System.currentTimeMillis()
    var updateTime = createTime
    val users = LinkedHashSet<Int>()
    val muted = HashSet<Int>()
    lateinit var seats: List<Seat>
    var gameStatus = 1                                // 1 none, 2 waiting for players, 3 playing
    var gameMode = 0
    var gameBet = 0                                   // a Ludo room's number of players (roomGameNum); 0: a voice room
    val players = LinkedHashSet<Int>()
}

class Call(val chatNumber: String, val caller: Int, val callee: Int, val price: Int) {
    var state = "ringing"                             // ringing, active, over
    var startedAt = 0L
    var endedAt = 0L
    var chatPoints = 0L
    var giftPoints = 0L
    var warned = false
    val rated = HashSet<Int>()
    val beats = HashMap<Int, Long>()
}

class GiftSend(val from: Int, val to: Int, val giftId: Int, val num: Int, val diamonds: Long, val roomId: Int?, val time: Long)
// useType 1: picture, 2: video, as the app's album reads it
class Media(val id: Int, val owner: Int, val useType: Int, val url: String, val coverUrl: String, val price: Int)
class Apply(val from: Int, val to: Int, var state: Int, var time: Long, var read: Boolean = false, var deleted: Boolean = false)
class Owned(val goodsId: Int, val userId: Int, var expire: Long, var useTime: Long = 0)
class Record(val id: Int, val userId: Int, val coins: Boolean, val type: Int, val item: Int, val description: String, val number: Long, val data: String?, val time: Long)
class Order(val orderNo: String, val userId: Int, val productId: String, val diamonds: Int, val price: Double) { var status = 1 }
class SysMsg(val id: Int, val userId: Int, val title: String, val content: String, val time: Long) { var read = false }

class Store(val cat: Catalogue, val baseUrl: String, private val timers: ScheduledExecutorService) {
    private var seq = 100000
    fun next() = ++seq
    private val random = SecureRandom()

    val users = LinkedHashMap<Int, User>()
    private val tokens = LinkedHashMap<String, Int>()
    val captchas = HashMap<String, Pair<String, Long>>()
    val follows = LinkedHashSet<Pair<Int, Int>>()           // (follower, followed)
    val applies = ArrayList<Apply>()
    val blocks = LinkedHashSet<Pair<Int, Int>>()            // (who blocks, who is blocked)
    val visits = LinkedHashMap<Pair<Int, Int>, Long>()      // (visitor, visited) -> time
    val reports = ArrayList<JsonObject>()
    val media = ArrayList<Media>()
    val unlocked = HashSet<Pair<Int, Int>>()                // (user, media id)
    val owned = ArrayList<Owned>()
    val records = ArrayList<Record>()
    val gifts = ArrayList<GiftSend>()
    val rooms = LinkedHashMap<Int, Room>()                  // by roomId (the owner's id)
    val seats = HashMap<Int, Seat>()
    val calls = LinkedHashMap<String, Call>()
    val orders = LinkedHashMap<String, Order>()
    val sysMsgs = ArrayList<SysMsg>()
    val bannerAccess = HashMap<Int, Int>()
    val feedback = ArrayList<Pair<Int, String>>()
    val broadcastStats = ArrayList<JsonObject>()
    val files = HashMap<String, Pair<String, ByteArray>>()
    val sockets = HashMap<Int, MutableSet<WsConn>>()
    var wsUrl = ""

    // ---- accounts

    fun userByToken(token: String): User? = tokens[token]?.let { users[it] }
    fun user(id: Int?): User = users[id ?: -1] ?: throw ApiError(10404, "User not found")
    fun userByTel(area: Int, tel: String) = users.values.firstOrNull { it.tel == tel && it.area == area }

    fun login(u: User): String {
        val token = hex(random.nextLong().toString() + u.id + System.nanoTime())
        tokens[token] = u.id
        u.lastLogin = System.currentTimeMillis()
        return token
    }

    fun tokenOf(u: User): String = tokens.entries.lastOrNull { it.value == u.id }?.key ?: ""

    fun newCaptcha(area: Int, tel: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        captchas["$area:$tel"] = code to System.currentTimeMillis() + cat.rule("captchaSeconds") * 1000L
        return code
    }

    fun captchaOk(area: Int, tel: String, code: String?): Boolean {
        val c = captchas["$area:$tel"] ?: return false
        return !code.isNullOrBlank() && c.first == code && c.second >= System.currentTimeMillis()
    }

    fun useCaptcha(area: Int, tel: String, code: String?) {
        if (!captchaOk(area, tel, code)) throw ApiError(10011, "Invalid verification code")
        captchas.remove("$area:$tel")
    }

    fun register(nickname: String): User {
        val u = User(next(), nickname)
        u.diamonds = cat.rule("signupDiamonds").toLong()
        u.coins = cat.rule("signupCoins").toLong()
        u.chatPrice = cat.rule("defaultChatPrice")
        users[u.id] = u
        val m = cat.section("messages").getAsJsonObject("welcome")
        message(u, m["msgTitle"].asString, m["msgContent"].asString.format(nickname))
        imProfile(u)
        return u
    }

    /** Hands the user's nickname and avatar to the IM service, which shows them in chats. */
    fun imProfile(u: User) = InProcessImServer.setProfile(u.id.toString(), u.nickname, url(u.avatar))

    fun message(u: User, title: String, content: String) {
        sysMsgs += SysMsg(next(), u.id, title, content, System.currentTimeMillis())
    }

    fun hex(s: String): String = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    fun sign(kind: String, u: User): String = hex("$kind:${u.id}:$baseUrl").take(32)

    /** From the birthday as the app sends it (MM/dd/yyyy, AddInfo's date picker); 0 when there is none. */
    fun age(u: User): Int = try { Period.between(LocalDate.parse(u.birthday, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")), LocalDate.now()).years } catch (e: Exception) { 0 }
    fun level(u: User): Int = (u.spent / cat.rule("levelStepDiamonds")).toInt()
    fun online(u: User): Int = if (sockets[u.id].isNullOrEmpty()) 0 else 1

    fun count(u: User, event: String) {
        u.events.merge(event, 1, Int::plus)
        u.events.merge("$event@${LocalDate.now()}", 1, Int::plus)
    }

    // ---- relations

    fun follows(a: Int, b: Int) = (a to b) in follows
    fun friends(a: Int, b: Int) = follows(a, b) && follows(b, a)
    fun blocked(a: Int, b: Int) = (a to b) in blocks || (b to a) in blocks

    fun follow(me: User, target: User) {
        if (me.id == target.id) throw ApiError(10020, "You cannot follow yourself")
        if (blocked(me.id, target.id)) throw ApiError(10021, "This user is blocked")
        if (!follows.add(me.id to target.id)) return
        count(me, "follow")
        applies.filter { it.from == target.id && it.to == me.id && it.state == 0 }.forEach { it.state = 1; it.time = now() }
        if (!follows(target.id, me.id) && applies.none { it.from == me.id && it.to == target.id && it.state == 0 && !it.deleted }) {
            applies += Apply(me.id, target.id, 0, now())
        }
    }

    fun now() = System.currentTimeMillis()

    // ---- money

    fun spend(u: User, diamonds: Long, item: Int, description: String, data: String? = null) {
        if (diamonds < 0) throw ApiError(400, "Bad amount")
        if (u.diamonds < diamonds) throw ApiError(10200, "Insufficient diamonds")
        val level = level(u)
        u.diamonds -= diamonds
        u.spent += diamonds
        records += Record(next(), u.id, false, 1, item, description, diamonds, data, now())
        if (level(u) > level) levelUp(u)
    }

    /**
     * Tells [u] of the level just reached: an RTM peer message of type 1, as the app's home reads a
     * level-up, with the gifts and goods that level unlocks as its rewards.
     */
    fun levelUp(u: User) {
        val l = level(u)
        val rewards = cat.list("gifts").filter { it["userLevel"].asInt == l }.map { it["picture"].asString to it["name"].asString } +
            cat.list("goods").filter { it["userLevel"].asInt == l }.map { it["picture"].asString to it["goodsName"].asString }
        val data = obj("level" to l, "userId" to u.id, "rewardList" to rewards.map { (icon, title) -> obj("icon" to url(icon), "title" to title, "level" to l) })
        io.agora.rtm.RtmClient.sendFromServer(u.id.toString(), "system", obj("type" to 1, "data" to data).toString())
    }

    fun spendCoins(u: User, coins: Long, item: Int, description: String) {
        if (u.coins < coins) throw ApiError(10503, "Insufficient coins")
        u.coins -= coins
        records += Record(next(), u.id, true, 1, item, description, coins, null, now())
    }

    fun earnDiamonds(u: User, n: Long, item: Int, description: String) {
        u.diamonds += n
        records += Record(next(), u.id, false, 0, item, description, n, null, now())
    }

    fun earnCoins(u: User, n: Long, item: Int, description: String) {
        u.coins += n
        records += Record(next(), u.id, true, 0, item, description, n, null, now())
    }

    fun pointsFor(diamonds: Long) = diamonds * cat.rule("pointsRatio") / 100

    /** A gift from one user to several: all or nothing. Returns the points each one got. */
    fun sendGift(from: User, to: List<User>, giftId: Int, num: Int, roomId: Int?): Long {
        if (num <= 0) throw ApiError(400, "Bad gift number")
        if (to.isEmpty()) throw ApiError(400, "No one to send to")
        val gift = cat.gift(giftId)
        if (level(from) < gift["userLevel"].asInt) throw ApiError(10060, "Your level is too low for this gift")
        val each = gift["diamondsNum"].asLong * num
        spend(from, each * to.size, 1, "Gift ${gift["name"].asString} x$num", to.joinToString(",") { it.id.toString() })
        for (t in to) {
            t.points += pointsFor(each)
            gifts += GiftSend(from.id, t.id, giftId, num, each, roomId, now())
        }
        count(from, "gift")
        return pointsFor(each)
    }

    fun reward(u: User, rewards: JsonArray, why: String): JsonArray {
        for (r in rewards) {
            val o = r.asJsonObject
            val n = o["awardValue"].asLong
            when (o["awardType"].asInt) {
                1 -> earnDiamonds(u, n, 3, why)
                2 -> earnCoins(u, n, 3, why)
            }
        }
        return rewards
    }

    // ---- rooms

    fun room(roomId: Int?): Room = rooms[roomId ?: -1] ?: throw ApiError(10041, "Room not found")

    fun createRoom(owner: User): Room {
        if (rooms.containsKey(owner.id)) throw ApiError(10040, "You already have a room")
        val r = Room(next(), owner.id)
        r.seats = (1..9).map { Seat(next(), owner.id, it).also { s -> seats[s.id] = s } }
        rooms[owner.id] = r
        return r
    }

    fun leaveRoom(u: User) {
        val r = rooms[u.roomId ?: -1]
        if (r != null) {
            r.users.remove(u.id)
            r.seats.filter { it.userId == u.id }.forEach { it.userId = null; it.state = 1 }
        }
        u.roomId = null
    }

    fun owner(r: Room, u: User) { if (r.owner != u.id) throw ApiError(10043, "Only the room owner can do this") }

    // ---- calls and the websocket

    /** Sends a call command to `to` as the app reads it: an online-only IM custom message "video_chat". */
    fun push(to: Int, from: Int, command: String, data: JsonObject) {
        val msg = obj("fromUid" to from.toString(), "toUid" to to.toString(), "content" to obj("command" to command, "data" to data)).toString()
        val im = V2TIMManager.getMessageManager().createCustomMessage(msg.toByteArray(Charsets.UTF_8), command, "video_chat".toByteArray(Charsets.UTF_8))
        InProcessImServer.send(from.toString(), to.toString(), im, true)
    }

    fun onSocketMessage(u: User, text: String) {
        val o = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { return }
        val content = o.getAsJsonObject("content") ?: return
        if (content["command"]?.asString == "video_chat_calling") {
            val number = content.getAsJsonObject("data")?.get("chatNumber")?.asString ?: return
            calls[number]?.beats?.put(u.id, now())
        }
    }

    fun call(number: String?, me: User): Call {
        val c = calls[number ?: ""] ?: throw ApiError(10052, "Call not found")
        if (me.id != c.caller && me.id != c.callee) throw ApiError(10052, "Call not found")
        return c
    }

    fun busy(u: User) = calls.values.any { it.state != "over" && (it.caller == u.id || it.callee == u.id) }

    fun later(seconds: Int, task: () -> Unit) {
        timers.schedule({ synchronized(this) { task() } }, seconds.toLong(), TimeUnit.SECONDS)
    }

    fun ringTimeout(c: Call) = later(cat.rule("ringSeconds")) {
        if (c.state == "ringing") {
            c.state = "over"
            c.endedAt = now()
            val data = obj("chatNumber" to c.chatNumber)
            push(c.caller, c.callee, "video_chat_timeout_cancel", data)
            push(c.callee, c.caller, "video_chat_timeout_cancel", data)
        }
    }

    /** Charges the caller one period; false when the caller cannot pay. */
    fun charge(c: Call): Boolean {
        val caller = user(c.caller)
        if (caller.diamonds < c.price) return false
        spend(caller, c.price.toLong(), 2, "Video call", c.chatNumber)
        val pts = pointsFor(c.price.toLong())
        user(c.callee).points += pts
        c.chatPoints += pts
        return true
    }

    fun billing(c: Call) {
        later(cat.rule("billingSeconds")) {
            if (c.state != "active") return@later
            // A call whose clients sent "video_chat_calling" beats and then went quiet has lost them.
            val lastBeat = c.beats.values.maxOrNull()
            if (lastBeat != null && now() - lastBeat > cat.rule("billingSeconds") * 1000L) return@later endCall(c)
            if (charge(c)) { c.warned = false; billing(c) }
            else if (!c.warned) {
                c.warned = true
                push(c.caller, c.callee, "insufficient_balance", obj("chatNumber" to c.chatNumber, "price" to c.price))
                billing(c)
            } else endCall(c)
        }
    }

    fun endCall(c: Call) {
        c.state = "over"
        c.endedAt = now()
        val seconds = ((c.endedAt - c.startedAt) / 1000).toInt()
        val data = obj("chatNumber" to c.chatNumber, "duration" to seconds, "cardCount" to 0,
            "chatPoints" to c.chatPoints, "giftPoints" to c.giftPoints)
        push(c.caller, c.callee, "video_chat_end", data)
        push(c.callee, c.caller, "video_chat_end", data)
        count(user(c.caller), "call")
        count(user(c.callee), "call")
    }

    // ---- urls

    fun url(name: String?): String = when {
        name.isNullOrEmpty() -> ""
        name.startsWith("http://") || name.startsWith("https://") -> name
        else -> baseUrl + "static/" + name
    }

    fun fmt(n: Long): String = when {
        n >= 1_000_000 -> "%.1fM".format(n / 1_000_000.0).replace(".0M", "M")
        n >= 1_000 -> "%.1fK".format(n / 1_000.0).replace(".0K", "K")
        else -> n.toString()
    }
}
