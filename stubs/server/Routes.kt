// Part of the backend stand-in (see BackendServer.kt): the endpoints of app/api/ApiService.kt,
// each computing its answer from the request and the state in Store.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

class Routes(private val server: BackendServer, private val st: Store) {

    private fun get(path: String, public: Boolean = false, h: (Ctx) -> Any?) = server.route("GET", path, public, h)
    private fun post(path: String, public: Boolean = false, h: (Ctx) -> Any?) = server.route("POST", path, public, h)

    fun registerAll() {
        accounts(); profile(); relations(); rooms(); ludo(); oneToOne(); money(); tasks(); home()
    }

    private fun ids(text: String?): List<Int> = text.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }

    // ---------------------------------------------------------------- accounts

    private fun accounts() {
        get("user/tel/captcha", true) { c ->
            val tel = c.q("tel")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Missing tel")
            obj("code" to st.newCaptcha(c.qInt("countryTelArea", 0), tel), "tel" to tel)
        }
        post("user/is/register", true) { c ->
            val code = c.s("code")
            if (!code.isNullOrBlank()) {
                val source = c.needInt("source")
                st.users.values.any { it.binds[source] == code }
            } else st.userByTel(c.i("countryTelArea") ?: 0, c.need("tel")) != null
        }
        post("user/sms-captcha/verify", true) { c ->
            st.captchaOk(c.i("countryTelArea") ?: 0, c.need("mobile"), c.s("captcha"))
        }
        post("user/tel/login", true) { c ->
            val area = c.i("countryTelArea") ?: 0
            val tel = c.need("tel")
            val password = c.s("password").orEmpty()
            val captcha = c.s("captcha").orEmpty()
            var u = st.userByTel(area, tel)
            if (u != null) {
                when {
                    password.isNotEmpty() -> if (u.password != password) throw ApiError(10010, "Wrong phone number or password")
                    captcha.isNotEmpty() -> st.useCaptcha(area, tel, captcha)
                    else -> throw ApiError(10012, "Password or verification code required")
                }
            } else {
                st.useCaptcha(area, tel, captcha)
                u = st.register(c.s("nickname")?.takeIf { it.isNotBlank() } ?: throw ApiError(10013, "Nickname required"))
                u.tel = tel; u.area = area
                u.password = password.ifEmpty { null }
                fill(u, c)
            }
            st.login(u)
            st.userModel(u, u)
        }
        post("user/login/oauth", true) { c ->
            val code = c.need("code")
            val source = c.i("source") ?: 2
            var u = st.users.values.firstOrNull { it.binds[source] == code }
            if (u == null) {
                u = st.register(c.s("nickname")?.takeIf { it.isNotBlank() } ?: throw ApiError(10013, "Nickname required"))
                u.binds[source] = code
                c.s("password")?.takeIf { it.isNotBlank() }?.let { u.password = it }
                fill(u, c)
            }
            st.login(u)
            st.userModel(u, u)
        }
        post("/user/set/mobile/psw".trimStart('/')) { c ->
            val me = c.me
            val area = c.i("countryTelArea") ?: 0
            val tel = c.need("tel")
            st.useCaptcha(area, tel, c.s("captcha"))
            val other = st.userByTel(area, tel)
            if (other != null && other.id != me.id) throw ApiError(10015, "This phone number is bound to another account")
            me.tel = tel; me.area = area; me.password = c.need("newPassword"); me.updateTime = st.now()
            true
        }
        post("user/update/psw", true) { c ->
            val area = c.i("countryTelArea") ?: 0
            val tel = c.need("tel")
            val u = st.userByTel(area, tel) ?: throw ApiError(10016, "This phone number is not registered")
            val pw = c.need("newPassword")
            st.useCaptcha(area, tel, c.s("captcha"))
            u.password = pw; u.updateTime = st.now()
            true
        }
        post("user/mobile/reset") { c ->
            val me = c.me
            val area = c.i("countryTelArea") ?: 0
            val tel = c.need("tel")
            st.useCaptcha(area, tel, c.s("captcha"))
            val other = st.userByTel(area, tel)
            if (other != null && other.id != me.id) throw ApiError(10015, "This phone number is bound to another account")
            me.tel = tel; me.area = area; me.updateTime = st.now()
            true
        }
        get("user/info") { c -> st.userModel(c.me, c.me) }
        get("user/get/tencent/sig") { c -> obj("sig" to st.sign("tim", c.me), "userId" to c.me.id.toString()) }
        post("agora/rtm") { c -> obj("token" to st.sign("rtm", c.me), "userId" to c.me.id.toString()) }
        get("user/get/other/list") { c ->
            val me = c.me
            val list = me.binds.map { (source, code) -> obj("id" to source, "ptype" to source, "puserName" to code) }.toMutableList()
            me.tel?.let { list += obj("id" to 5, "ptype" to 5, "puserName" to "+${me.area} $it") }
            list
        }
        post("user/bind/other") { c ->
            val me = c.me
            val code = c.need("code")
            val source = c.needInt("source")
            if (st.users.values.any { it.id != me.id && it.binds[source] == code }) throw ApiError(10017, "This account is bound to another user")
            me.binds[source] = code
            true
        }
        post("user/unbind/other") { c ->
            val me = c.me
            val source = c.needInt("source")
            val methods = me.binds.size + (if (me.tel != null) 1 else 0)
            val has = if (source == 5) me.tel != null else me.binds.containsKey(source)
            if (!has) throw ApiError(10019, "This account is not bound")
            if (methods <= 1) throw ApiError(10018, "The only sign-in method cannot be unbound")
            if (source == 5) { me.tel = null; me.password = null } else me.binds.remove(source)
            true
        }
    }

    private fun fill(u: User, c: Ctx) {
        c.s("avatar")?.let { u.avatar = it }
        c.s("birthday")?.let { u.birthday = it }
        c.i("gender")?.let { u.gender = it }
        c.s("countryCode")?.let { u.countryCode = it }
        c.s("countryName")?.let { u.countryName = it }
        c.i("registerChannel")?.let { u.registerChannel = it }
        if (u.countryCode.isEmpty()) c.body.getAsJsonObject("userDevice")?.get("country")?.asString?.let { u.countryCode = it }
        if (u.countryName.isEmpty()) st.cat.list("countries").firstOrNull { it["code"].asString == u.countryCode }?.let { u.countryName = it["name"].asString }
        st.imProfile(u)
    }

    // ---------------------------------------------------------------- profile and media

    private fun upload(c: Ctx, partName: String, video: Boolean): JsonObject {
        val parts = c.parts()
        val (name, bytes) = parts[partName] ?: parts.values.firstOrNull() ?: throw ApiError(400, "No file uploaded")
        if (bytes.isEmpty()) throw ApiError(400, "Empty file")
        val ext = name.substringAfterLast('.', "").lowercase().takeIf { it.length in 1..5 } ?: if (video) "mp4" else "bin"
        val stored = "${st.next()}.$ext"
        val type = when (ext) {
            "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "gif" -> "image/gif"; "webp" -> "image/webp"
            "mp4" -> "video/mp4"; "mp3" -> "audio/mpeg"; "aac" -> "audio/aac"; "m4a" -> "audio/mp4"; "wav" -> "audio/wav"
            else -> "application/octet-stream"
        }
        st.files[stored] = type to bytes
        val url = st.baseUrl + "files/" + stored
        return obj("localPath" to name, "fullPath" to url, "path" to "files/$stored", "image" to if (video) "" else url,
            "video" to if (video) url else "", "cover" to "", "fileOriginalName" to url)
    }

    private fun profile() {
        post("upload/img", true) { c -> upload(c, "image", false) }
        post("upload/file", true) { c -> upload(c, "file", false) }
        post("upload/video", true) { c -> upload(c, "file", true) }
        get("user/index") { c ->
            val me = c.me
            val u = st.user(c.q("userId")?.toIntOrNull())
            if (u.id != me.id) st.visits[me.id to u.id] = st.now()
            st.userModel(u, me)
        }
        post("user/update/cover") { c -> c.me.cover = c.need("cover"); c.me.updateTime = st.now(); true }
        post("user/update/audio") { c ->
            c.me.audio = c.need("audio"); c.me.audioDuration = c.i("audioDuration") ?: 0; c.me.updateTime = st.now(); true
        }
        get("tags/info/list", true) { c ->
            val type = c.qInt("type", 0)
            st.cat.list("tags").filter { it["type"].asInt == type }.map { tagModel(it) }
        }
        post("user/tag/add") { c ->
            val el = c.body.get("tagLists") ?: throw ApiError(400, "Missing tagLists")
            val wanted = if (el.isJsonArray) el.asJsonArray.map { it.asInt } else ids(el.asString)
            val known = st.cat.list("tags").filter { it["type"].asInt == 1 }.map { it["id"].asInt }.toSet()
            if (!known.containsAll(wanted)) throw ApiError(10030, "Unknown tag")
            c.me.tags = wanted.distinct()
            true
        }
        post("user/multimedia/add/album") { c ->
            val m = Media(st.next(), c.me.id, 1, c.need("url"), "", 0)
            st.media += m
            obj("ids" to listOf(m.id))
        }
        post("user/multimedia/add/video") { c ->
            val m = Media(st.next(), c.me.id, 2, c.need("url"), c.s("coverUrl").orEmpty(), st.cat.rule("albumUnlockDiamonds"))
            st.media += m
            obj("ids" to listOf(m.id))
        }
        post("user/multimedia/del") { c ->
            val wanted = ids(c.need("ids"))
            val mine = st.media.filter { it.id in wanted && it.owner == c.me.id }
            if (mine.size != wanted.size) throw ApiError(10031, "Not your media")
            st.media.removeAll(mine.toSet())
            obj("ids" to mine.map { it.id })
        }
        get("user/multimedia/list") { c ->
            val owner = c.q("userId")?.toIntOrNull()?.takeIf { it > 0 } ?: c.me.id
            page(st.media.filter { it.owner == owner }.reversed(), c.qInt("page", 1), c.qInt("pageSize", 20)) { st.mediaModel(it, c.me) }
        }
        post("user/multimedia/buy") { c ->
            val me = c.me
            val m = st.media.firstOrNull { it.id == c.needInt("id") } ?: throw ApiError(10404, "Media not found")
            if (m.owner != me.id && m.price > 0 && (me.id to m.id) !in st.unlocked) {
                st.spend(me, m.price.toLong(), 4, "Unlock media", m.id.toString())
                st.user(m.owner).points += st.pointsFor(m.price.toLong())
                st.unlocked += me.id to m.id
            }
            obj("id" to m.id, "url" to m.url, "diamondBalance" to me.diamonds)
        }
        post("feedback/save") { c -> st.feedback += c.me.id to c.need("feedback"); true }
    }

    // ---------------------------------------------------------------- relations

    private fun relations() {
        post("user/following/save") { c -> st.follow(c.me, st.user(c.i("followingUserId"))); true }
        post("user/following/delete") { c -> st.follows.remove(c.me.id to (c.i("followingUserId") ?: -1)); true }
        get("user/following/ids") { c -> obj("ids" to st.follows.filter { it.first == c.me.id }.map { it.second }) }
        get("user/fans/page") { c ->
            page(st.follows.filter { it.second == c.me.id }.reversed(), c.qInt("page", 1), c.qInt("pageSize", 20)) { st.friendModel(st.user(it.first)) }
        }
        get("user/following/page") { c ->
            page(st.follows.filter { it.first == c.me.id }.reversed(), c.qInt("page", 1), c.qInt("pageSize", 20)) { st.friendModel(st.user(it.second)) }
        }
        get("user/friends/page") { c ->
            page(st.follows.filter { it.first == c.me.id && st.follows(it.second, c.me.id) }.reversed(), c.qInt("page", 1), c.qInt("pageSize", 20)) {
                st.friendModel(st.user(it.second))
            }
        }
        get("user/vistors/page") { c ->
            page(st.visits.entries.filter { it.key.second == c.me.id }.sortedByDescending { it.value }, c.qInt("page", 1), c.qInt("pageSize", 20)) {
                st.friendModel(st.user(it.key.first), visitTime = it.value / 1000)
            }
        }
        get("user/black/page") { c ->
            page(st.blocks.filter { it.first == c.me.id }.reversed(), c.qInt("page", 1), c.qInt("pageSize", 20)) { st.friendModel(st.user(it.second)) }
        }
        post("user/black/delete") { c -> st.blocks.remove(c.me.id to c.needInt("blackUserId")) }
        post("user/black/delete/all") { c -> st.blocks.removeAll { it.first == c.me.id }; true }
        post("user/report/save") { c ->
            val me = c.me
            val target = st.user(c.i("targetUserId"))
            if (target.id == me.id) throw ApiError(10022, "You cannot report yourself")
            st.reports += obj("userId" to me.id, "targetUserId" to target.id, "tags" to c.s("tags"), "remark" to c.s("remark"), "photo" to c.s("photo"))
            // Reporting a user also blocks them for the reporter.
            st.blocks += me.id to target.id
            st.follows.remove(me.id to target.id)
            val m = st.cat.section("messages").getAsJsonObject("report")
            st.message(me, m["msgTitle"].asString, m["msgContent"].asString)
            true
        }
        get("user/search") { c ->
            val text = c.q("userId")?.trim().orEmpty()
            if (text.isEmpty()) emptyList<JsonObject>()
            else st.users.values.filter { it.id.toString() == text || it.nickname.contains(text, ignoreCase = true) }
                .filter { !st.blocked(c.me.id, it.id) }.sortedBy { if (it.id.toString() == text) 0 else 1 }.take(20).map { st.friendModel(it) }
        }
        get("user/relation") { c ->
            val t = st.user(c.q("targetUserId")?.toIntOrNull())
            obj("userId" to t.id.toString(), "followed" to st.follows(c.me.id, t.id), "friend" to st.friends(c.me.id, t.id))
        }
        get("user/supporters") { c ->
            st.supporters(c.q("userId")?.toIntOrNull() ?: c.me.id).map { (u, d) -> st.friendModel(u, diamonds = d, points = st.pointsFor(d)) }
        }
        get("user/gifts") { c -> st.receivedGifts(st.user(c.q("userId")?.toIntOrNull() ?: c.me.id).id) }
        get("user/friends/apply/list") { c ->
            val mine = st.applies.filter { it.to == c.me.id && !it.deleted }.sortedByDescending { it.time }
            mine.forEach { it.read = true }
            mine.map { a ->
                val u = st.user(a.from)
                obj("userId" to a.from, "friendUserId" to a.to, "state" to a.state, "delState" to 0, "handleTime" to a.time,
                    "avatar" to st.url(u.avatar), "nickname" to u.nickname, "birthday" to u.birthday, "age" to st.age(u),
                    "countryName" to u.countryName, "countryCode" to u.countryCode)
            }
        }
        get("user/friends/apply/has/apply") { c -> st.applies.any { it.to == c.me.id && !it.deleted && !it.read && it.state == 0 } }
        post("user/friends/apply/clear/all") { c -> st.applies.filter { it.to == c.me.id }.forEach { it.deleted = true }; true }
        post("user/friends/apply/state") { c ->
            val me = c.me
            val from = c.needInt("friendUserId")
            val state = c.needInt("state")
            val a = st.applies.firstOrNull { it.from == from && it.to == me.id && it.state == 0 && !it.deleted }
                ?: throw ApiError(10023, "No pending request from this user")
            if (state == 1) st.follow(me, st.user(from))
            a.state = if (state == 1) 1 else 2
            a.time = st.now()
            true
        }
        post("user/dnt_disturb/open") { c -> c.me.dnt = 1; obj("dntDisturb" to 1) }
        post("user/dnt_disturb/close") { c -> c.me.dnt = 0; obj("dntDisturb" to 0) }
    }

    // ---------------------------------------------------------------- rooms

    private fun roomOf(c: Ctx): Room = st.rooms[c.i("roomId") ?: -1] ?: st.rooms.values.firstOrNull { it.id == c.i("id") }
        ?: throw ApiError(10041, "Room not found")

    private fun seat(c: Ctx): Pair<Seat, Room> {
        val s = st.seats[c.pathId ?: -1] ?: throw ApiError(10044, "Seat not found")
        val r = st.room(s.roomId)
        if (c.me.id !in r.users && c.me.id != r.owner) throw ApiError(10045, "You are not in this room")
        return s to r
    }

    private fun seatAdmin(c: Ctx, s: Seat, r: Room) {
        if (c.me.id != r.owner && c.me.id != s.userId) throw ApiError(10043, "Only the room owner can do this")
    }

    /**
     * A room's server message, sent to everyone in its RTM channel (the room id) as the app's room
     * handlers read a ChatMessage: 1 seat locked, 2 opened, 3 mic off, 4 mic on, 6/7 user muted/unmuted,
     * 8 seat emptied, 9 user kicked off, 10 gift, 11 user entered, 14 seat taken, 15 user left the seat,
     * 16 theme, 17 user left, 18 the room's points, 21 game open, 22 closed, 24 player joined, 26 started,
     * 27 level up.
     */
    private fun say(r: Room, type: Int, from: Int?, seatIndex: Int = 0, to: List<Int> = emptyList(), value: Any = "") =
        io.agora.rtm.RtmChannel.sendFromServer(r.roomId.toString(), "${from ?: r.owner}", obj("type" to type, "seatIndex" to seatIndex,
            "from" to "${from ?: ""}", "to" to to.map { it.toString() }, "value" to value.toString()).toString())

    /** The number of [u]'s seat in [r] from 1, as room messages count seats (0: none). */
    private fun seatIndex(r: Room, u: Int) = r.seats.firstOrNull { it.userId == u }?.no ?: 0

    /** The seats [u] holds in [r] are freed (type 15 for each). */
    private fun standUp(r: Room, u: Int) = r.seats.filter { it.userId == u }.forEach { it.userId = null; it.state = 1; say(r, 15, u, it.no) }

    private fun rooms() {
        post("room/info/create") { c ->
            val me = c.me
            val r = st.createRoom(me)
            r.title = c.s("roomTitle")?.takeIf { it.isNotBlank() } ?: me.nickname
            r.tagId = c.i("tagId") ?: 0
            r.cover = c.s("roomCover").orEmpty()
            st.roomInfo(me, r, me)
        }
        get("room/info/exist/ban") { c ->
            obj("isExist" to st.rooms.containsKey(c.q("roomId")?.toIntOrNull() ?: -1), "isBan" to false)
        }
        post("room/info/enter") { c ->
            val me = c.me
            val r = st.room(c.i("roomId"))
            if ((r.owner to me.id) in st.blocks) throw ApiError(10042, "You cannot enter this room")
            if (me.roomId != r.roomId) st.leaveRoom(me)
            if (r.users.add(me.id)) say(r, 11, me.id, value = st.visitor(me, r))
            me.roomId = r.roomId
            st.count(me, "enter_room")
            st.roomInfo(st.user(r.owner), r, me)
        }
        post("room/info/check/pwd") { c ->
            val r = st.room(c.i("roomId"))
            r.type == 0 || r.owner == c.me.id || r.password == c.s("roomPassword")
        }
        post("room/info/leave") { c ->
            val r = st.room(c.i("roomId"))
            standUp(r, c.me.id)
            if (c.me.roomId == r.roomId) st.leaveRoom(c.me) else r.users.remove(c.me.id)
            say(r, 17, c.me.id)
            true
        }
        post("room/info/update") { c ->
            val r = roomOf(c); st.owner(r, c.me)
            c.s("roomTitle")?.takeIf { it.isNotBlank() }?.let { r.title = it }
            c.i("tagId")?.let { r.tagId = it }
            c.s("roomCover")?.let { r.cover = it }
            r.updateTime = st.now(); true
        }
        post("room/info/desc/update") { c -> val r = roomOf(c); st.owner(r, c.me); r.desc = c.s("roomDesc").orEmpty(); r.updateTime = st.now(); true }
        post("room/info/theme/update") { c ->
            val r = roomOf(c); st.owner(r, c.me); r.theme = c.need("roomTheme"); r.updateTime = st.now()
            say(r, 16, c.me.id, value = r.theme); true
        }
        post("room/info/pwd/update") { c ->
            val r = roomOf(c); st.owner(r, c.me)
            r.password = c.need("roomPassword"); r.type = 1; r.updateTime = st.now(); true
        }
        post("room/info/unlock") { c -> val r = roomOf(c); st.owner(r, c.me); r.password = null; r.type = 0; true }
        get("room/user/info") { c ->
            val r = st.room(c.q("roomId")?.toIntOrNull())
            st.visitor(st.user(c.q("userId")?.toIntOrNull()), r)
        }
        post("room/seat/open/{id}") { c ->
            val (s, r) = seat(c); st.owner(r, c.me)
            if (s.state == 0) { s.state = 1; say(r, 2, c.me.id, s.no) }; true
        }
        post("room/seat/disable/{id}") { c ->
            val (s, r) = seat(c); st.owner(r, c.me)
            s.userId?.let { say(r, 8, it, s.no) }
            s.userId = null; s.state = 0; say(r, 1, c.me.id, s.no); true
        }
        post("room/seat/kick/{id}") { c ->
            val (s, r) = seat(c); st.owner(r, c.me)
            if (s.userId == null) throw ApiError(10046, "Nobody is on this seat")
            say(r, 9, s.userId, s.no)
            s.userId = null; s.state = 1; true
        }
        post("room/seat/under/{id}") { c ->
            val (s, r) = seat(c); seatAdmin(c, s, r)
            if (s.userId != null) { say(r, 8, s.userId, s.no); s.userId = null; s.state = 1 }; true
        }
        post("room/seat/user/up/{id}") { c ->
            val (s, r) = seat(c)
            val me = c.me
            if (s.userId == me.id) return@post true
            if (s.state != 1) throw ApiError(10047, "This seat is not free")
            if (me.id in r.muted) throw ApiError(10048, "You are muted in this room")
            standUp(r, me.id)
            s.userId = me.id; s.state = 2; say(r, 14, me.id, s.no); true
        }
        post("room/seat/user/under/{id}") { c ->
            val (s, r) = seat(c)
            if (s.userId != c.me.id) throw ApiError(10049, "You are not on this seat")
            standUp(r, c.me.id); true
        }
        post("room/seat/mic/enable/{id}") { c -> val (s, r) = seat(c); seatAdmin(c, s, r); s.mic = 1; say(r, 4, c.me.id, s.no); true }
        post("room/seat/mic/disable/{id}") { c -> val (s, r) = seat(c); seatAdmin(c, s, r); s.mic = 0; say(r, 3, c.me.id, s.no); true }
        post("room/user/mute") { c ->
            val r = st.room(c.i("roomId")); st.owner(r, c.me)
            val u = st.user(c.i("userId"))
            r.muted += u.id
            r.seats.filter { it.userId == u.id }.forEach { it.mic = 0; say(r, 3, c.me.id, it.no) }
            say(r, 6, c.me.id, seatIndex(r, u.id), listOf(u.id))
            true
        }
        post("room/user/unmute") { c ->
            val r = st.room(c.i("roomId")); st.owner(r, c.me)
            val u = c.i("userId")
            if (u != null && r.muted.remove(u)) say(r, 7, c.me.id, seatIndex(r, u), listOf(u))
            true
        }
        get("room/info/diamonds/day") { c -> rank(st.room(c.q("roomId")?.toIntOrNull()), LocalDate.now()) }
        get("room/info/diamonds/total") { c -> rank(st.room(c.q("roomId")?.toIntOrNull()), null) }
        get("room/info/giftSend") { c ->
            val r = st.room(c.q("roomId")?.toIntOrNull())
            st.gifts.filter { it.roomId == r.roomId }.reversed().take(50).map { g ->
                val from = st.user(g.from); val to = st.user(g.to); val gift = st.cat.gift(g.giftId)
                obj("giftId" to g.giftId, "giftNum" to g.num, "sendNickname" to from.nickname, "acceptNickname" to to.nickname,
                    "giftPicture" to st.url(gift["picture"].asString), "sendPicture" to st.url(from.avatar),
                    "usingHat" to from.hat?.let { st.usingGoods(from, it) })
            }
        }
        post("gift/send/save") { c ->
            val me = c.me
            val r = st.room(c.i("roomId"))
            val list = c.body.getAsJsonArray("acceptUserIdList")?.mapNotNull { it.asString.toIntOrNull() }.orEmpty().distinct()
            val level = st.level(me)
            val giftId = c.needInt("giftId"); val num = c.i("giftNum") ?: 1
            st.sendGift(me, list.map { st.user(it) }, giftId, num, r.roomId)
            say(r, 10, me.id, to = list, value = obj("giftId" to giftId, "type" to (c.i("type") ?: 0), "giftNum" to num))
            say(r, 18, me.id, value = st.fmt(st.pointsFor(st.gifts.filter { it.roomId == r.roomId }.sumOf { it.diamonds })))
            if (st.level(me) > level) say(r, 27, me.id, value = obj("userId" to me.id, "avatar" to st.url(me.avatar),
                "nickname" to me.nickname, "level" to st.level(me), "gender" to me.gender))
            obj("diamondBalance" to me.diamonds)
        }
        post("room/info/page/de/same") { c ->
            val skip = ids(c.s("ids")).toSet()
            val list = st.rooms.values.filter { it.roomId !in skip && !st.blocked(c.me.id, it.owner) }
                .sortedWith(compareByDescending<Room> { it.users.size }.thenByDescending { it.createTime })
            page(list, c.i("page") ?: 1, c.i("pageSize") ?: 20) { st.roomInfo(st.user(it.owner), it, c.me) }
        }
        get("room/info/page/user") { c ->
            val list = st.rooms.values.filter { st.follows(c.me.id, it.owner) }.sortedByDescending { it.users.size }
            page(list, c.qInt("page", 1), c.qInt("pageSize", 20)) { st.roomInfo(st.user(it.owner), it, c.me) }
        }
        post("room/broadcast/stas/add") { c -> st.broadcastStats += c.body.deepCopy().apply { addProperty("userId", c.me.id) }; true }
    }

    private fun rank(r: Room, day: LocalDate?): JsonObject {
        val sends = st.gifts.filter { it.roomId == r.roomId && (day == null || java.time.Instant.ofEpochMilli(it.time)
            .atZone(java.time.ZoneId.systemDefault()).toLocalDate() == day) }
        val total = sends.sumOf { it.diamonds }
        val users = sends.groupBy { it.from }.map { (from, l) -> from to l.sumOf { it.diamonds } }.sortedByDescending { it.second }
            .map { (from, d) -> st.visitor(st.user(from), r).apply { addProperty("diamondsNum", d); addProperty("diamondsNumStr", st.fmt(d)) } }
        return obj("total" to total, "totalStr" to st.fmt(total), "totalPoints" to st.pointsFor(total),
            "totalPointsStr" to st.fmt(st.pointsFor(total)), "users" to users)
    }

    // ---------------------------------------------------------------- ludo

    private fun ludo() {
        // A Ludo room (made on the choose screen, roomProperty 1) hides its game icon, so its game dialog opens only on
        // type 21: the game opens when the owner joins the room's RTM channel, and whoever joins while it waits is told.
        io.agora.rtm.RtmChannel.onJoin = java.util.function.BiConsumer { channel, user ->
            st.later(0) {
                val r = st.rooms[channel.toIntOrNull() ?: -1]?.takeIf { it.gameBet > 0 } ?: return@later
                if (r.gameStatus == 1 && user == r.owner.toString()) { r.gameStatus = 2; r.players.clear() }
                if (r.gameStatus == 2) say(r, 21, r.owner, value = r.gameMode)
            }
        }
        post("ludo/info/create") { c ->
            val me = c.me
            val r = st.rooms[me.id] ?: st.createRoom(me).also { it.title = me.nickname }
            if (r.gameStatus == 3) throw ApiError(10054, "A game is being played")
            r.gameMode = c.i("roomGameMode") ?: 0
            r.gameBet = c.i("roomGameNum") ?: 0
            obj("roomId" to r.roomId.toString(), "roomGameMode" to r.gameMode, "roomGameNum" to r.gameBet)
        }
        post("ludo/info/createLudoGame") { c ->
            val r = st.room(c.i("roomId")); st.owner(r, c.me)
            if (r.gameStatus != 1) throw ApiError(10054, "A game is already open")
            r.gameStatus = 2; r.gameMode = c.i("roomGameMode") ?: r.gameMode; r.players.clear()
            say(r, 21, c.me.id, value = r.gameMode)
            game(r)
        }
        post("ludo/info/prepare") { c ->
            val me = c.me
            val r = st.room(c.i("roomId"))
            if (r.gameStatus != 2) throw ApiError(10055, "No game is waiting for players")
            if (me.id !in r.players) {
                if (r.players.size >= (r.gameBet.takeIf { it > 0 } ?: 4)) throw ApiError(10056, "The game is full")
                st.spendCoins(me, r.gameMode.toLong(), 5, "Ludo bet") // the app sends the entry fee as roomGameMode
                r.players += me.id
                say(r, 24, me.id, r.seats.firstOrNull { it.userId == me.id }?.no ?: 0,
                    value = obj("userId" to me.id, "gameJoinNumber" to r.players.size, "user" to st.visitor(me, r)))
            }
            game(r)
        }
        post("ludo/info/startLudoGame") { c ->
            val r = st.room(c.i("roomId")); st.owner(r, c.me)
            if (r.gameStatus != 2) throw ApiError(10055, "No game is waiting for players")
            if (r.players.size < 2) throw ApiError(10057, "At least two players are needed")
            r.gameStatus = 3
            say(r, 26, c.me.id)
            game(r)
        }
        // From the result of a Ludo room's game (any of its players): the same players play again, each paying the bet
        // again (all or none), and the game waits for the owner's start (type 21 opens its dialog again).
        post("ludo/info/playAgain") { c ->
            val r = st.room(c.i("roomId"))
            if (c.me.id != r.owner && c.me.id !in r.players) throw ApiError(10043, "Only the room's owner or players can do this")
            if (r.gameStatus == 2) return@post game(r) // another player asked first
            if (r.gameStatus != 3) throw ApiError(10058, "No game has been played")
            val players = r.players.map { st.user(it) }
            if (players.any { it.coins < r.gameMode }) throw ApiError(10503, "Insufficient coins")
            players.forEach { st.spendCoins(it, r.gameMode.toLong(), 5, "Ludo bet") }
            r.gameStatus = 2
            say(r, 21, r.owner, value = r.gameMode)
            game(r)
        }
        post("ludo/info/cancelLudoGame") { c ->
            val r = st.room(c.i("roomId")); st.owner(r, c.me)
            if (r.gameStatus == 2) r.players.forEach { st.earnCoins(st.user(it), r.gameMode.toLong(), 5, "Ludo bet refund") }
            r.gameStatus = 1; r.players.clear()
            say(r, 22, c.me.id)
            game(r)
        }
    }

    private fun game(r: Room) = obj("roomId" to r.roomId.toString(), "roomGameStatus" to r.gameStatus, "roomGameMode" to r.gameMode,
        "roomGameNum" to r.gameBet, "gameJoinNumber" to r.players.size, "players" to r.players.map { it.toString() })

    // ---------------------------------------------------------------- 1v1 calls

    private fun others(me: User, country: String?): List<User> = st.users.values
        .filter { it.id != me.id && !st.blocked(me.id, it.id) }
        .sortedWith(compareByDescending<User> { st.online(it) }
            .thenByDescending { !country.isNullOrBlank() && it.countryCode.equals(country, true) }
            .thenByDescending { it.lastLogin })

    private fun oneToOne() {
        get("oneToOne/phone/online/list") { c ->
            others(c.me, c.q("country_code")).filter { st.online(it) == 1 }.drop(c.qInt("offset", 0)).take(c.qInt("limit", 20))
                .map { st.roomInfo(it, null, c.me) }
        }
        get("oneToOne/phone/discover/list") { c ->
            others(c.me, c.q("country_code")).drop(c.qInt("offset", 0)).take(c.qInt("limit", 20)).map { st.roomInfo(it, null, c.me) }
        }
        get("oneToOne/phone/following/follow") { c ->
            val list = others(c.me, c.q("country_code")).filter { st.follows(c.me.id, it.id) }
            page(list, c.qInt("page", 1), c.qInt("pageSize", 20)) { st.roomInfo(it, null, c.me) }.apply { remove("searchCount") }
        }
        get("oneToOne/phone/following/recommend") { c ->
            others(c.me, c.q("country_code")).filter { !st.follows(c.me.id, it.id) }.take(c.qInt("limit", 10)).map { st.roomInfo(it, null, c.me) }
        }
        post("oneToOne/phone/batch/send") { c ->
            val targets = c.body.getAsJsonArray("greetUserIds")?.mapNotNull { it.asString.toIntOrNull() }.orEmpty()
                .filter { st.users.containsKey(it) && it != c.me.id && !st.blocked(c.me.id, it) }
            c.me.greeted += targets
            obj("count" to targets.size, "greetUserIds" to targets)
        }
        post("oneToOne/phone/gift") { c ->
            val me = c.me
            val to = st.user(c.i("acceptUserId"))
            if (to.id == me.id) throw ApiError(10059, "You cannot send a gift to yourself")
            st.sendGift(me, listOf(to), c.needInt("giftId"), c.i("giftNum") ?: 1, null)
            obj("diamondBalance" to me.diamonds)
        }
        post("video/chat/call") { c ->
            val me = c.me
            val to = st.user(c.i("userId"))
            if (to.id == me.id) throw ApiError(10050, "You cannot call yourself")
            if (st.blocked(me.id, to.id)) throw ApiError(10021, "This user is blocked")
            if (to.dnt == 1) throw ApiError(10051, "The user does not want to be disturbed")
            if (st.busy(me) || st.busy(to)) throw ApiError(10053, "The user is busy")
            if (me.diamonds < to.chatPrice) throw ApiError(10200, "Insufficient diamonds")
            val call = Call("${me.id}_${to.id}_${st.next()}", me.id, to.id, to.chatPrice)
            st.calls[call.chatNumber] = call
            st.push(to.id, me.id, "video_chat_call", st.callerModel(me, call, to))
            st.ringTimeout(call)
            st.callerModel(to, call, me)
        }
        post("video/chat/answer") { c ->
            val call = st.call(c.s("chatNumber"), c.me)
            if (c.me.id != call.callee) throw ApiError(10052, "Only the called user can answer")
            if (call.state != "ringing") throw ApiError(10052, "The call is over")
            call.state = "active"
            call.startedAt = st.now()
            if (!st.charge(call)) {
                st.endCall(call)
                throw ApiError(10052, "The caller's balance is too low")
            }
            st.push(call.caller, call.callee, "video_chat_answer", obj("chatNumber" to call.chatNumber))
            st.billing(call)
            true
        }
        post("video/chat/cancel") { c ->
            val call = st.call(c.s("chatNumber"), c.me)
            when (call.state) {
                "ringing" -> {
                    call.state = "over"; call.endedAt = st.now()
                    val other = if (c.me.id == call.caller) call.callee else call.caller
                    st.push(other, c.me.id, "video_chat_cancel", obj("chatNumber" to call.chatNumber))
                }
                "active" -> st.endCall(call)
            }
            true
        }
        post("video/chat/end") { c ->
            val call = st.call(c.s("chatNumber"), c.me)
            when (call.state) {
                "active" -> st.endCall(call)
                "ringing" -> {
                    call.state = "over"; call.endedAt = st.now()
                    val other = if (c.me.id == call.caller) call.callee else call.caller
                    st.push(other, c.me.id, "video_chat_cancel", obj("chatNumber" to call.chatNumber))
                }
            }
            true
        }
        post("gift/send/video/chat") { c ->
            val me = c.me
            val to = st.user(c.i("userId"))
            if (to.id == me.id) throw ApiError(10059, "You cannot send a gift to yourself")
            val num = c.i("giftNum") ?: 1
            val giftId = c.needInt("giftId")
            val pts = st.sendGift(me, listOf(to), giftId, num, null)
            st.calls[c.s("chatNumber") ?: ""]?.takeIf { it.callee == to.id || it.caller == to.id }?.let { it.giftPoints += pts }
            st.push(to.id, me.id, "send_gifts", obj("giftId" to giftId, "giftNum" to num, "chatNumber" to c.s("chatNumber")))
            obj("diamondBalance" to me.diamonds)
        }
        post("video/chat/score/submit") { c ->
            val call = st.call(c.s("chatNumber"), c.me)
            if (call.startedAt == 0L) throw ApiError(10052, "The call never started")
            if (!call.rated.add(c.me.id)) throw ApiError(10059, "You have already rated this call")
            val other = st.user(if (c.me.id == call.caller) call.callee else call.caller)
            other.scores += (c.i("score") ?: 5).coerceIn(1, 5)
            c.s("tags").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { other.scoreTags.merge(it, 1, Int::plus) }
            true
        }
        get("video/chat/score/tag/all") { c ->
            val gender = c.qInt("gender", 0)
            st.cat.list("callRankTags").filter { it["gender"].asInt == 0 || it["gender"].asInt == gender }
                .map { obj("id" to it["id"], "score" to it["score"], "tag" to it["tag"]) }
        }
        get("websocket/token") { c ->
            val token = st.tokenOf(c.me)
            obj("ws" to st.wsUrl + "?token=" + token, "token" to token)
        }
    }

    // ---------------------------------------------------------------- money and catalogue

    private fun product(id: String?): JsonObject? =
        (st.cat.list("iapGoods") + st.cat.section("giftPackage")).firstOrNull { it["productId"].asString == id }

    private fun goodsRow(o: JsonObject) = obj("productId" to o["productId"], "type" to o["type"], "price" to o["price"], "diamonds" to o["diamonds"])

    private fun money() {
        get("gift/info/list") { _ ->
            st.cat.list("gifts").map { g ->
                obj("id" to g["id"], "name" to g["name"], "picture" to st.url(g["picture"].asString), "diamondsNum" to g["diamondsNum"],
                    "coinsNum" to g["coinsNum"], "level" to g["level"], "giftGif" to st.url(g["giftGif"].asString), "userLevel" to g["userLevel"])
            }
        }
        get("gd/iap/goods", true) { _ -> st.cat.list("iapGoods").map { goodsRow(it) } }
        get("gd/iap/video-quick-topup", true) { _ ->
            val quick = st.cat.root.getAsJsonArray("quickTopUp").map { it.asString }
            st.cat.list("iapGoods").filter { it["productId"].asString in quick }.map { goodsRow(it) }
        }
        get("gd/iap/exchange", true) { _ -> st.cat.list("exchange").map { obj("exchangeId" to it["exchangeId"], "coins" to it["coins"], "diamonds" to it["diamonds"]) } }
        get("gd/all/config", true) { _ ->
            val ludo = st.cat.section("ludo")
            obj("switch_config" to st.cat.section("switchConfig"),
                "custom_config" to obj("room_game_config" to obj("ludo" to ludo["options"]),
                    "game_level_bets" to obj("ludo" to ludo["levelBets"]), "country" to st.cat.root["countries"]),
                "iap_config" to obj("exchangeContent" to st.cat.root["exchange"],
                    "gift_package" to obj("garteVia" to goodsRow(st.cat.section("giftPackage"))),
                    "goodsContent" to st.cat.list("iapGoods").map { goodsRow(it) }))
        }
        get("version/info/detail", true) { c ->
            val v = st.cat.section("version")
            val mine = c.header("version") ?: v["versionNo"].asString
            // the app reads upgradeType 0 as an optional update and any other as a forced one
            val type = if (older(mine, v["minVersionNo"].asString)) 1 else 0
            obj("platform" to v["platform"], "releaseTime" to v["releaseTime"], "upgradeLog" to v["upgradeLog"],
                "upgradeType" to type, "versionNo" to v["versionNo"])
        }
        get("global/gift-send-stas/list") { c ->
            val since = when (c.qInt("type", 0)) {
                0 -> LocalDate.now(); 1 -> LocalDate.now().minusDays(6); else -> LocalDate.now().minusDays(29)
            }.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            val sends = st.gifts.filter { it.time >= since }
            when (c.qInt("countType", 1)) {
                0 -> sends.filter { it.roomId != null }.groupBy { it.roomId!! }.map { (rid, l) -> rid to l.sumOf { it.diamonds } }
                    .filter { st.users.containsKey(it.first) }.sortedByDescending { it.second }.take(50)
                    .map { (rid, d) -> st.friendModel(st.user(rid), diamonds = d, points = st.pointsFor(d)) }
                2, 4 -> sends.groupBy { it.to }.map { (u, l) -> u to l.sumOf { it.diamonds } }.sortedByDescending { it.second }.take(50)
                    .map { (u, d) -> st.friendModel(st.user(u), diamonds = d, points = st.pointsFor(d)) }
                else -> sends.groupBy { it.from }.map { (u, l) -> u to l.sumOf { it.diamonds } }.sortedByDescending { it.second }.take(50)
                    .map { (u, d) -> st.friendModel(st.user(u), diamonds = d) }
            }
        }
        get("goods/page") { c ->
            val list = st.cat.list("goods").filter { it["goodsType"].asInt == c.qInt("goodsType", 0) && it["lineStatus"].asInt == 1 }
            page(list, c.qInt("page", 1), c.qInt("pageSize", 20)) { g -> st.storeGoods(g, st.owned.firstOrNull { it.userId == c.me.id && it.goodsId == g["id"].asInt }, c.me) }
        }
        get("user/goods/page") { c ->
            val type = c.qInt("goodsType", 0)
            val list = st.owned.filter { it.userId == c.me.id && it.expire > st.now() && st.cat.goods(it.goodsId)["goodsType"].asInt == type }
            page(list, c.qInt("page", 1), c.qInt("pageSize", 20)) { st.storeGoods(st.cat.goods(it.goodsId), it, c.me) }
        }
        post("user/goods/buy") { c ->
            val me = c.me
            val g = st.cat.goods(c.needInt("goodsId"))
            val count = (c.i("count") ?: 1).coerceAtLeast(1)
            if (st.level(me) < g["userLevel"].asInt) throw ApiError(10060, "Your level is too low for this item")
            st.spend(me, g["diamondsPrice"].asLong * count, 6, "Buy ${g["goodsName"].asString}", g["id"].asString)
            val own = st.owned.firstOrNull { it.userId == me.id && it.goodsId == g["id"].asInt } ?: Owned(g["id"].asInt, me.id, 0).also { st.owned += it }
            own.expire = maxOf(own.expire, st.now()) + g["validDays"].asLong * count * 86_400_000L
            obj("goodsId" to own.goodsId, "expiredTime" to own.expire, "diamondBalance" to me.diamonds)
        }
        post("user/goods/use") { c ->
            val me = c.me
            val id = c.needInt("goodsId")
            val own = st.owned.firstOrNull { it.userId == me.id && it.goodsId == id && it.expire > st.now() }
                ?: throw ApiError(10061, "You do not own this item")
            if (st.cat.goods(id)["goodsType"].asInt == 0) me.hat = id else me.vehicle = id
            own.useTime = st.now()
            obj("goodsId" to id, "useStatus" to 1)
        }
        post("user/goods/un/use") { c ->
            val me = c.me
            val id = c.needInt("goodsId")
            if (me.hat == id) me.hat = null
            if (me.vehicle == id) me.vehicle = null
            obj("goodsId" to id, "useStatus" to 0)
        }
        post("user/coins/exchange") { c ->
            val me = c.me
            val rule = st.cat.list("exchange").firstOrNull { it["exchangeId"].asString == c.s("coinsExchangeRuleId") }
                ?: throw ApiError(10062, "Unknown exchange")
            st.spend(me, rule["diamonds"].asLong, 7, "Exchange for coins")
            st.earnCoins(me, rule["coins"].asLong, 7, "Exchange from diamonds")
            true
        }
        get("user/coins/record/page") { c -> records(c, true) }
        get("user/diamond/record/page") { c -> records(c, false) }
        get("withdraw/get/index") { c -> obj("isTodayWithdraw" to false, "userPints" to c.me.points, "userPintsStr" to st.fmt(c.me.points)) }
        post("diamond/recharge/order") { c ->
            val p = product(c.s("productId")) ?: throw ApiError(10070, "Unknown product")
            val o = Order("R${st.next()}", c.me.id, p["productId"].asString, p["diamonds"].asInt, p["price"].asDouble)
            st.orders[o.orderNo] = o
            obj("orderNo" to o.orderNo, "productId" to o.productId, "diamondsNum" to o.diamonds, "price" to o.price, "status" to o.status)
        }
        post("diamond/recharge/order/payment/successful") { c ->
            val me = c.me
            val o = st.orders[c.s("orderNo") ?: ""]?.takeIf { it.userId == me.id } ?: throw ApiError(10071, "Order not found")
            if (o.status == 1) {
                // Paid only with a purchase receipt for the ordered product (from the billing client).
                if (c.s("receipt").isNullOrBlank() || c.s("productId") != o.productId) o.status = 3
                else {
                    o.status = 2
                    st.earnDiamonds(me, o.diamonds.toLong(), 8, "Top-up ${o.productId}")
                    me.recharged = true
                    val m = st.cat.section("messages").getAsJsonObject("recharge")
                    st.message(me, m["msgTitle"].asString, m["msgContent"].asString.format(o.diamonds))
                }
            }
            obj("orderNo" to o.orderNo, "status" to o.status)
        }
        post("diamond/recharge/order/payment/verify") { c ->
            val o = st.orders[c.s("orderNo") ?: ""]?.takeIf { it.userId == c.me.id } ?: throw ApiError(10071, "Order not found")
            obj("orderNo" to o.orderNo, "status" to o.status, "diamondBalance" to c.me.diamonds)
        }
    }

    private fun older(a: String, b: String): Boolean {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    private fun records(c: Ctx, coins: Boolean): JsonObject {
        val type = c.qInt("type", 0)
        val list = st.records.filter { it.userId == c.me.id && it.coins == coins && it.type == type }.reversed()
        return page(list, c.qInt("page", 1), c.qInt("pageSize", 20)) { r ->
            obj("id" to r.id, "userId" to r.userId, "type" to r.type, "item" to r.item, "description" to r.description,
                "number" to r.number, "recordId" to r.id, "recordData" to r.data, "createTime" to r.time / 1000)
        }
    }

    // ---------------------------------------------------------------- sign-in and tasks

    private fun signIn(u: User): JsonObject {
        val sign = st.cat.section("signIn")
        val today = LocalDate.now()
        val signedToday = u.lastSign == today
        val streak = if (u.lastSign == today || u.lastSign == today.minusDays(1)) u.signStreak else 0
        val days = sign.getAsJsonArray("days").map { it.asJsonObject }
        val done = if (streak == 0) 0 else (streak - 1) % days.size + 1
        return obj("title" to sign["title"], "signedToday" to signedToday, "continuousSignIn" to streak,
            "items" to days.mapIndexed { i, d ->
                obj("day" to d["day"], "hint" to d["hint"], "icon" to st.url(d["icon"].asString),
                    "state" to if (i < done && (signedToday || done < days.size)) 1 else 0, "taskAwardVoList" to awards(d.getAsJsonArray("rewards")))
            })
    }

    private fun awards(a: JsonArray) = a.map { it.asJsonObject.deepCopy().apply { addProperty("icon", st.url(get("icon").asString)) } }

    private fun progress(u: User, t: JsonObject, daily: Boolean): Int =
        u.events[if (daily) "${t["event"].asString}@${LocalDate.now()}" else t["event"].asString] ?: 0

    private fun tasks() {
        get("activity/sign/list") { c -> signIn(c.me) }
        post("activity/sign") { c ->
            val me = c.me
            val today = LocalDate.now()
            if (me.lastSign == today) throw ApiError(10080, "You have already checked in today")
            val days = st.cat.section("signIn").getAsJsonArray("days")
            me.signStreak = if (me.lastSign == today.minusDays(1)) me.signStreak + 1 else 1
            me.lastSign = today
            val d = days[(me.signStreak - 1) % days.size()].asJsonObject
            awards(st.reward(me, d.getAsJsonArray("rewards"), "Check-in day ${d["day"].asInt}"))
        }
        get("activity/list") { c ->
            val me = c.me
            obj("signIn" to signIn(me), "items" to st.cat.list("tasks").map { group ->
                val daily = group["userTaskType"].asInt == 1
                obj("title" to group["title"], "userTaskType" to group["userTaskType"], "items" to group.getAsJsonArray("items").map { it.asJsonObject }.map { t ->
                    val n = progress(me, t, daily)
                    val goal = t["goal"].asInt
                    val key = if (daily) "${t["taskId"].asInt}@${LocalDate.now()}" else t["taskId"].asString
                    val done = when { key in me.claimed -> 2; n >= goal -> 1; else -> 0 }
                    // the button's word follows the state: the task's own (Go) until done, then Claim, then Claimed
                    obj("button" to if (done == 0) t["button"] else st.cat.root.getAsJsonArray("taskDoneButtons")[done - 1], "cmd" to t["cmd"], "done" to done,
                        "hint" to t["hint"], "innerType" to t["innerType"], "taskId" to t["taskId"], "userTaskType" to group["userTaskType"],
                        "icon" to st.url(t["icon"].asString), "count" to "${minOf(n, goal)}/$goal", "name" to t["name"],
                        "taskAwardVoList" to awards(t.getAsJsonArray("rewards")))
                })
            })
        }
        get("activity/get") { c ->
            val me = c.me
            val id = c.qInt("taskId", -1)
            val group = st.cat.list("tasks").firstOrNull { g -> g.getAsJsonArray("items").any { it.asJsonObject["taskId"].asInt == id } }
                ?: throw ApiError(10404, "Unknown task")
            val t = group.getAsJsonArray("items").map { it.asJsonObject }.first { it["taskId"].asInt == id }
            val daily = group["userTaskType"].asInt == 1
            val key = if (daily) "$id@${LocalDate.now()}" else id.toString()
            if (key in me.claimed) throw ApiError(10082, "The reward has already been claimed")
            if (progress(me, t, daily) < t["goal"].asInt) throw ApiError(10081, "The task is not finished yet")
            me.claimed += key
            awards(st.reward(me, t.getAsJsonArray("rewards"), "Task ${t["name"].asString}"))
        }
        post("reward/novice-guide") { c ->
            val me = c.me
            if (me.noviceClaimed) throw ApiError(10083, "The welcome reward has already been claimed")
            me.noviceClaimed = true
            awards(st.reward(me, st.cat.root.getAsJsonArray("noviceGuideRewards"), "Welcome reward"))
        }
    }

    // ---------------------------------------------------------------- banners, messages

    private fun banners(location: String) = st.cat.list("banners").filter { it["location"].asString == location }.sortedBy { it["sort"].asInt }.map { b ->
        obj("id" to b["id"], "sort" to b["sort"], "status" to 1, "location" to b["location"], "module" to b["module"],
            "resourceType" to b["resourceType"], "resourceUrl" to st.url(b["resourceUrl"].asString), "targetType" to b["targetType"],
            "targetUrl" to b["targetUrl"], "beginTime" to "2023-01-01 00:00:00", "endTime" to "2099-12-31 23:59:59",
            "createTime" to "2023-01-01 00:00:00", "updateTime" to "2023-01-01 00:00:00")
    }

    private fun home() {
        get("banner/all") { _ -> banners("home") }
        get("banner/1v1/all") { _ -> banners("1v1") }
        post("banner/access") { c ->
            val id = c.needInt("id")
            if (st.cat.list("banners").none { it["id"].asInt == id }) throw ApiError(10404, "Unknown banner")
            obj("id" to id, "accessCount" to st.bannerAccess.merge(id, 1, Int::plus))
        }
        get("sys/msg/list") { c ->
            st.sysMsgs.filter { it.userId == c.me.id }.reversed().map { m ->
                obj("id" to m.id, "msgTitle" to m.title, "msgContent" to m.content, "sendTiming" to 0,
                    "releaseTime" to (m.time / 1000).toInt(), "isRead" to m.read, "pictureUrl" to "", "pageUrl" to "", "type" to 0)
            }
        }
        get("user/has/sys/msg") { c ->
            val mine = st.sysMsgs.filter { it.userId == c.me.id }
            val last = mine.lastOrNull()
            obj("type" to 0, "msgTitle" to (last?.title ?: ""), "msgContent" to (last?.content ?: ""), "cover" to "",
                "isRead" to mine.all { it.read }, "isStrangersMsgRead" to true)
        }
        post("sys/msg/visit") { c ->
            val m = st.sysMsgs.firstOrNull { it.id == c.needInt("id") && it.userId == c.me.id } ?: throw ApiError(10404, "Message not found")
            m.read = true
            obj("id" to m.id, "isRead" to true)
        }
    }
}
