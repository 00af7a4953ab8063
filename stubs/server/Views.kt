// Part of the backend stand-in (see BackendServer.kt): the JSON shapes of its answers, with the
// field names of the app's model classes (UserModel, FriendModel, ChatRoomInfo, ChatSeat, ...).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Store.userModel(u: User, viewer: User?, nested: Boolean = false): JsonObject {
    val self = viewer?.id == u.id
    val fans = follows.count { it.second == u.id }
    val following = follows.count { it.first == u.id }
    val friendCount = follows.count { it.first == u.id && follows(it.second, u.id) }
    val visitors = visits.keys.count { it.second == u.id }
    val room = rooms[u.id]
    val v = viewer?.id ?: -1
    val friendState = when {
        friends(v, u.id) -> 1
        applies.any { it.from == v && it.to == u.id && it.state == 0 && !it.deleted } -> 0
        else -> 2
    }
    val o = obj(
        "noviceGuide" to !u.noviceClaimed, "dntDisturb" to u.dnt, "userState" to 0,
        "audio" to url(u.audio), "audioDuration" to u.audioDuration, "avatar" to url(u.avatar),
        "cover" to url(u.cover), "reviewCover" to url(u.cover), "coverState" to if (u.cover == null) 0 else 1,
        "birthday" to u.birthday, "countryName" to u.countryName, "countryCode" to u.countryCode,
        "countryTelArea" to u.area, "createTime" to u.createTime, "updateTime" to u.updateTime, "email" to "",
        "age" to age(u), "gender" to u.gender, "level" to level(u), "nickname" to u.nickname,
        "registerChannel" to u.registerChannel, "tel" to if (self) (u.tel ?: "") else "", "userId" to u.id,
        "token" to if (self) tokenOf(u) else "", "rtmToken" to if (self) sign("rtm", u) else "",
        "userSig" to if (self) sign("tim", u) else "",
        "pointsRatio" to cat.rule("pointsRatio"), "chatPrice" to u.chatPrice,
        "chatScore" to if (u.scores.isEmpty()) 0f else u.scores.average().toFloat(),
        "canUseChatCard" to false, "chatCardWillExpire" to false, "online" to online(u),
        "fansNum" to fans, "fansNumStr" to fmt(fans.toLong()), "friendNum" to friendCount,
        "friendNumStr" to fmt(friendCount.toLong()), "followingNum" to following,
        "followingNumStr" to fmt(following.toLong()), "vistorsNum" to visitors, "vistorsNumStr" to fmt(visitors.toLong()),
        "coins" to if (self) u.coins else 0, "coinsStr" to fmt(if (self) u.coins else 0),
        "diamonds" to if (self) u.diamonds else 0, "diamondsNum" to if (self) u.diamonds else 0,
        "diamondsNumStr" to fmt(if (self) u.diamonds else 0), "pointsNum" to u.points, "pointsNumStr" to fmt(u.points),
        "isRoomOwner" to (room != null), "roomId" to (room?.roomId?.toString() ?: ""),
        "friendState" to friendState, "isFollowing" to follows(v, u.id),
        "isAddedBlacklist" to ((v to u.id) in blocks), "isInBlacklist" to ((u.id to v) in blocks),
        "usingHat" to u.hat?.let { usingGoods(u, it) }, "usingVehicles" to u.vehicle?.let { usingGoods(u, it) },
        "tagsLists" to cat.list("tags").filter { it["id"].asInt in u.tags }.map { tagModel(it) },
        "chatScoreTags" to u.scoreTags.map { (tag, n) -> obj("tag" to tag, "score" to n) },
        "isRecharged" to u.recharged
    )
    if (!nested) {
        o.add("supportersLists", JsonArray().apply { supporters(u.id).take(3).forEach { add(userModel(it.first, viewer, true)) } })
        o.add("multimediaList", JsonArray().apply { media.filter { it.owner == u.id }.forEach { add(mediaModel(it, viewer)) } })
        o.add("giftReceivedStatistics", receivedGifts(u.id))
    }
    return o
}

fun tagModel(t: JsonObject) = obj("id" to t["id"], "name" to t["name"], "type" to t["type"],
    "defaultColorAn" to t["defaultColorAn"], "selectColor" to t["selectColor"], "createTime" to 0, "updateTime" to 0)

fun Store.usingGoods(u: User, goodsId: Int): JsonObject? =
    owned.firstOrNull { it.userId == u.id && it.goodsId == goodsId && it.expire > now() }?.let { storeGoods(cat.goods(goodsId), it, u) }

// status 1: not held or run out (the backpack greys such goods out); strUseTime: how long a purchase lasts; expiredTime in seconds
fun Store.storeGoods(g: JsonObject, own: Owned?, u: User): JsonObject {
    val id = g["id"].asInt
    val inUse = own != null && (u.hat == id || u.vehicle == id)
    val valid = own != null && own.expire > now()
    return obj(
        "id" to id, "goodsId" to id, "goodsName" to g["goodsName"].asString, "picture" to url(g["picture"].asString),
        "goodsGif" to url(g["goodsGif"].asString), "diamondsPrice" to g["diamondsPrice"].asInt,
        "goodsType" to g["goodsType"].asInt, "status" to if (valid) 0 else 1, "useStatus" to if (inUse && valid) 1 else 0,
        "userLevel" to g["userLevel"].asInt, "lineStatus" to g["lineStatus"].asInt,
        "expiredTime" to (own?.expire ?: 0L) / 1000, "useTime" to (own?.useTime ?: 0L),
        "strUseTime" to g["remark"].asString, "remark" to g["remark"].asString
    )
}

fun day(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms))

fun Store.mediaModel(m: Media, viewer: User?): JsonObject {
    val open = m.price == 0 || (viewer != null && (viewer.id == m.owner || (viewer.id to m.id) in unlocked))
    // status is the review state (1: passed; there is no review); showPre false asks to pay before the preview
    return obj("id" to m.id, "status" to 1, "useType" to m.useType, "showPre" to open,
        "needDiamonds" to if (open) 0 else m.price, "coverUrl" to m.coverUrl, "url" to if (open) m.url else "")
}

fun Store.supporters(userId: Int): List<Pair<User, Long>> =
    gifts.filter { it.to == userId }.groupBy { it.from }.map { (from, list) -> user(from) to list.sumOf { it.diamonds } }
        .sortedByDescending { it.second }

fun Store.receivedGifts(userId: Int): JsonArray = JsonArray().apply {
    gifts.filter { it.to == userId }.groupBy { it.giftId }.forEach { (id, list) ->
        val g = cat.gift(id)
        add(obj("giftId" to id, "name" to g["name"].asString, "giftNum" to list.sumOf { it.num }, "picture" to url(g["picture"].asString)))
    }
}

fun Store.friendModel(u: User, visitTime: Long = 0, diamonds: Long = 0, points: Long = 0): JsonObject {
    val room = rooms[u.id]
    return obj(
        "userId" to u.id, "avatar" to url(u.avatar), "countryName" to u.countryName, "countryCode" to u.countryCode,
        "countryTelArea" to u.area, "age" to age(u), "gender" to u.gender, "level" to level(u), "nickname" to u.nickname,
        "visitTime" to visitTime, "diamondsNum" to diamonds, "diamondsNumStr" to fmt(diamonds),
        "pointsNum" to points, "pointsNumStr" to fmt(points), "isRoomOwner" to (room != null),
        "roomId" to (room?.roomId?.toString() ?: ""), "roomTitle" to (room?.title ?: ""), "roomCover" to url(room?.cover),
        "usingHat" to u.hat?.let { usingGoods(u, it) }
    )
}

fun Store.visitor(u: User, r: Room?): JsonObject {
    val sent = if (r == null) 0L else gifts.filter { it.from == u.id && it.roomId == r.roomId }.sumOf { it.diamonds }
    val got = if (r == null) 0L else gifts.filter { it.to == u.id && it.roomId == r.roomId }.sumOf { pointsFor(it.diamonds) }
    return obj(
        "userId" to u.id.toString(), "avatar" to url(u.avatar), "nickname" to u.nickname, "gender" to u.gender,
        "level" to level(u), "countryName" to u.countryName.ifEmpty { "-" }, "countryCode" to u.countryCode.ifEmpty { "-" },
        "age" to age(u), "diamondsNum" to sent, "diamondsNumStr" to fmt(sent), "pointsNum" to got, "pointsNumStr" to fmt(got),
        "mute" to if (r != null && u.id in r.muted) 1 else 0,
        "seatIndex" to (r?.seats?.firstOrNull { it.userId == u.id }?.no ?: 0),
        "userGameState" to if (r != null && u.id in r.players) 1 else 0,
        "entryEffectsUrl" to u.vehicle?.let { usingGoods(u, it) }?.get("goodsGif"),
        "usingHat" to u.hat?.let { usingGoods(u, it) }, "usingVehicles" to u.vehicle?.let { usingGoods(u, it) }
    )
}

fun Store.seatModel(s: Seat, r: Room): JsonObject = obj(
    "id" to s.id, "micState" to s.mic, "online" to if (s.userId != null) 1 else 0, "roomId" to r.roomId.toString(),
    "seatNo" to s.no, "seatState" to s.state, "seatType" to 0, "userId" to (s.userId?.toString() ?: ""),
    "user" to s.userId?.let { visitor(user(it), r) }
)

/** ChatRoomInfo of a voice room, or of a user for the 1v1 lists when the room is null. */
fun Store.roomInfo(owner: User, r: Room?, viewer: User?): JsonObject {
    val received = if (r == null) 0L else gifts.filter { it.roomId == r.roomId }.sumOf { it.diamonds }
    val tag = cat.list("tags").firstOrNull { it["id"].asInt == r?.tagId }
    return obj(
        "id" to (r?.id ?: owner.id), "roomId" to (r?.roomId ?: owner.id), "userId" to owner.id, "tagId" to (r?.tagId ?: 0),
        "createTime" to (r?.createTime ?: owner.createTime), "updateTime" to (r?.updateTime ?: owner.updateTime),
        "roomTitle" to (r?.title ?: owner.nickname), "rtcToken" to (r?.let { sign("rtc${it.roomId}", viewer ?: owner) } ?: ""),
        "rtmToken" to (viewer?.let { sign("rtm", it) } ?: ""), "roomCover" to url(r?.cover ?: owner.avatar),
        "roomDesc" to (r?.desc ?: ""), "roomMusic" to "", "roomPassword" to if (r != null && viewer?.id == r.owner) (r.password ?: "") else "",
        "roomPersonNum" to (r?.users?.size ?: 0), "roomState" to 1, "roomTheme" to (r?.theme ?: "1"), "roomType" to (r?.type ?: 0),
        "countryCode" to owner.countryCode, "roomVersion" to 1, "countryName" to owner.countryName,
        "tagName" to (tag?.get("name")?.asString ?: ""), "followed" to follows(viewer?.id ?: -1, owner.id),
        "avatar" to url(owner.avatar), "nickname" to owner.nickname, "gender" to owner.gender, "birthday" to owner.birthday,
        "age" to age(owner), "usingHat" to owner.hat?.let { usingGoods(owner, it) },
        "usingVehicles" to owner.vehicle?.let { usingGoods(owner, it) },
        "roomSeats" to (r?.seats?.map { seatModel(it, r) } ?: emptyList()),
        "roomUsers" to (r?.users?.map { visitor(user(it), r) } ?: emptyList()),
        "inRoom" to if (r != null && viewer != null && viewer.id in r.users) 1 else 0,
        "receivedDiamonds" to received, "receivedDiamondsStr" to fmt(received),
        "receivedPoints" to pointsFor(received), "receivedPointsStr" to fmt(pointsFor(received)),
        "roomGameStatus" to (r?.gameStatus ?: 1), "roomGameMode" to (r?.gameMode ?: 0), "gameJoinNumber" to (r?.players?.size ?: 0),
        "userGameState" to if (r != null && viewer != null && viewer.id in r.players) 1 else 0,
        "loginUserGameState" to if (r != null && viewer != null && viewer.id in r.players) 1 else 0,
        "level" to level(owner), "price" to owner.chatPrice.toString(), "online" to online(owner),
        "audio" to url(owner.audio), "audioDuration" to owner.audioDuration.toString(), "dntDisturb" to owner.dnt,
        "cover" to url(owner.cover), "isGreeted" to (viewer != null && owner.id in viewer.greeted),
        // 1: a Ludo game room (ludo/info/create sets its number of players), 0: a voice room
        "roomProperty" to if ((r?.gameBet ?: 0) > 0) 1 else 0, "canUseChatCard" to false
    )
}

fun Store.callerModel(u: User, c: Call, forUser: User): JsonObject = obj(
    "userId" to u.id.toString(), "age" to age(u), "avatar" to url(u.avatar), "chatNumber" to c.chatNumber,
    "chatPrice" to c.price, "countryCode" to u.countryCode, "countryName" to u.countryName, "gender" to u.gender,
    "level" to level(u), "nickname" to u.nickname, "rtcToken" to sign("rtc${c.chatNumber}", forUser)
)

/** PageIndexModel (or ChatInfoListPager) of a list; pages count from 1. */
fun <T> page(all: List<T>, page: Int, pageSize: Int, map: (T) -> JsonObject): JsonObject {
    val size = if (pageSize <= 0) 20 else pageSize
    val current = if (page <= 0) 1 else page
    val pages = (all.size + size - 1) / size
    val records = all.drop((current - 1) * size).take(size).map(map)
    return obj("current" to current, "pages" to pages, "searchCount" to false, "size" to size, "total" to all.size, "records" to records)
}
