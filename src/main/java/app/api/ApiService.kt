/*
 * Declares the Retrofit contract for the app's backend. Each method pairs an HTTP verb and a
 * relative path with its parameters, and Retrofit generates an implementation that returns a lazy
 * Call whose body is a ResponseModel envelope around the typed payload. Calling a method sends
 * nothing; the caller must execute or enqueue the Call, and a Call runs only once, so a retry
 * needs clone(). Input travels three ways: query strings for reads and paging, a
 * converter-serialized body (mostly a loose JsonObject) for writes, and multipart parts for
 * uploads. No method names a host, so the host comes from the Retrofit builder's base URL.
 */
package app.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatRelation
import com.almefen.chat.wowed.android.chat.model.ChatRoomDiamondRant
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.chat.model.Diamond
import com.almefen.chat.wowed.android.chat.model.GiftRecord
import com.almefen.chat.wowed.android.common.base.model.PageIndexModel
import com.almefen.chat.wowed.android.common.base.model.ResponseModel
import com.almefen.chat.wowed.android.common.network.params.SendMassMsgParams
import com.almefen.chat.wowed.android.common.network.params.TrackChatEvent
import com.almefen.chat.wowed.android.home.model.AppVersionModel
import com.almefen.chat.wowed.android.home.model.BannerModel
import com.almefen.chat.wowed.android.home.model.ChatInfoListPager
import com.almefen.chat.wowed.android.home.model.DailySignInModel
import com.almefen.chat.wowed.android.home.model.FollowingIdsModel
import com.almefen.chat.wowed.android.home.model.RoomStatusModel
import com.almefen.chat.wowed.android.home.model.RtmSysMsgModel
import com.almefen.chat.wowed.android.home.model.SignInRewardModel
import com.almefen.chat.wowed.android.home.model.WebSocketModel
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.login.model.GDConfigModel
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.message.model.FriendsApplyModel
import com.almefen.chat.wowed.android.message.model.NotificationModel
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.model.BindModel
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.model.GiftModel
import com.almefen.chat.wowed.android.mine.model.IncomeModel
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.almefen.chat.wowed.android.mine.model.TagModel
import com.almefen.chat.wowed.android.mine.model.TaskModel
import com.almefen.chat.wowed.android.mine.model.TopUpCoinModel
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import com.almefen.chat.wowed.android.mine.model.TopUpRecordModel
import com.almefen.chat.wowed.android.video.model.CallRankTag
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import java.util.ArrayList
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The declared payload type decides decoding. A model class is filled in by the converter,
 * JsonElement keeps the raw tree for the caller to read, Boolean fits endpoints that answer with a
 * bare flag, and a decoding mismatch surfaces as a call failure rather than a partial object.
 */
interface ApiService {

    // App Api
    @GET("version/info/detail")
    fun getVersionInfoDetail(): Call<ResponseModel<AppVersionModel>>


    // Tencent Api
    @GET("user/get/tencent/sig")
    fun getTencentSig(): Call<ResponseModel<JsonElement>>


    // login Api
    @POST("user/tel/login")
    fun telLogin(@Body loginModel: PhoneLoginModel):Call<ResponseModel<UserModel>>

    /**
     * Both values go into the query string. For example, tel "5551234" and countryTelArea 44
     * produce user/tel/captcha?tel=5551234&countryTelArea=44; Retrofit URL-encodes the String and
     * writes the Int in decimal.
     */
    @GET("user/tel/captcha")
    fun getTelCaptcha(@Query(value = "tel") tel: String,
                      @Query(value = "countryTelArea") countryTelArea: Int):Call<ResponseModel<JsonElement>>

    /**
     * Like every JsonObject-body method here, the object is serialized with whatever keys the
     * caller put in. Nothing in the signature checks field names or types, so the caller must
     * build exactly the shape the server reads.
     */
    @POST("user/is/register")
    fun isRegistered(@Body params: JsonObject):Call<ResponseModel<Boolean>>

    /**
     * Returns the same UserModel payload type as telLogin, so both login routes produce the same
     * user object.
     */
    @POST("user/login/oauth")
    fun oauthLogin(@Body loginModel: OtherLoginModel?): Call<ResponseModel<UserModel>>

    /**
     * Because this path starts with a slash, Retrofit resolves it against the host root and drops
     * any path segment of the base URL. The other paths are appended to the base URL instead. With
     * a base ending in /api/, this method reaches host/user/set/mobile/psw, not
     * host/api/user/set/mobile/psw.
     */
    @POST("/user/set/mobile/psw")
    fun setMobilePassword(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * No parameter selects the user, so the account returned depends on what the client attaches
     * to the request outside this signature.
     */
    @GET("user/info")
    fun getUserInfo():Call<ResponseModel<UserModel>>

    /**
     * Takes the id as an Int query value. searchUsers sends its userId as a String.
     */
    @GET("user/index")
    fun getUserIndex(@Query("userId") userId: Int):Call<ResponseModel<UserModel>>

    /**
     * Lists the bound login methods; bindAccount and unbindAccount below change them through
     * JsonObject bodies.
     */
    @GET("user/get/other/list")
    fun getOtherLoginList():Call<ResponseModel<List<BindModel>>>

    @POST("user/bind/other")
    fun bindAccount(@Body params:JsonObject):Call<ResponseModel<Boolean>>

    @POST("user/unbind/other")
    fun unbindAccount(@Body params:JsonObject):Call<ResponseModel<Boolean>>

    @POST("user/update/psw")
    fun editPassword(@Body params:JsonObject):Call<ResponseModel<Boolean>>

    @POST("user/sms-captcha/verify")
    fun verifySmsCaptcha(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("user/mobile/reset")
    fun resetMobile(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    // CoinGold TopUp Api
    @GET("gd/iap/exchange")
    fun getIapExchange(
        @Query("env") env: String?,
        @Query("packageName") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("country") country: String?
    ): Call<ResponseModel<List<TopUpCoinModel>>>

    /**
     * Shares gd/iap/goods and all five query keys with getIapGoodsDiamond; only the payload
     * differs, a raw JsonElement here. Retrofit omits a query pair whose value is null. Passing
     * null for country therefore sends no country key at all, not an empty one.
     */
    @GET("gd/iap/goods")
    fun getIapGoodsAll(
        @Query("env") env: String?,
        @Query("packageName") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("country") country: String?
    ): Call<ResponseModel<JsonElement>>
    /**
     * Same request as getIapGoodsAll, but decoded straight into a list of TopUpDiamondModel. If
     * the data is not an array of that shape, the converter error reaches the caller as a failure:
     * thrown from execute, or passed to onFailure when enqueued.
     */
    @GET("gd/iap/goods")
    fun getIapGoodsDiamond(
        @Query("env") env: String?,
        @Query("packageName") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("country") country: String?
    ): Call<ResponseModel<List<TopUpDiamondModel>>>

    /**
     * gd/iap/video-quick-topup is also declared as getVideoQuickTopUp, with the same signature and
     * raw result, and as getVideoQuickTopUpDiamonds, with a typed list. All three send identical
     * queries.
     */
    @GET("gd/iap/video-quick-topup")
    fun getVideoQuickTopUpGoods(
        @Query("env") env: String?,
        @Query("packageName") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("country") country: String?
    ): Call<ResponseModel<JsonElement>>

    // Mine Api
    @GET("user/coins/record/page")
    fun getCoinsRecordPage(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<TopUpRecordModel>>>

    /**
     * All three Ints go into the query. For example, type 1, page 2 and pageSize 20 give
     * user/diamond/record/page?type=1&page=2&pageSize=20. The result has the same PageIndexModel
     * shape as the coin record page.
     */
    @GET("user/diamond/record/page")
    fun getDiamondRecordPage(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<TopUpRecordModel>>>

    /**
     * The report content is entirely defined by the caller's JsonObject; the server answers with a
     * Boolean flag.
     */
    @POST("user/report/save")
    fun saveUserReport(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("user/black/delete")
    fun deleteBlack(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("user/black/delete/all")
    fun deleteAllBlack(): Call<ResponseModel<Boolean>>

    @POST("user/following/delete")
    fun deleteFollowing(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * The blacklist, visitor, fans, following and friends pages take the same page and pageSize
     * queries and return PageIndexModel of FriendModel, so they differ only by path.
     */
    @GET("user/black/page")
    fun getBlackPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<FriendModel>>>

    @GET("user/vistors/page")
    fun getVisitorsPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<FriendModel>>>

    @GET("user/fans/page")
    fun getFansPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<FriendModel>>>

    @GET("user/following/page")
    fun getFollowingPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<FriendModel>>>

    @GET("user/friends/page")
    fun getFriendsPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<FriendModel>>>

    /**
     * Returns all followed ids in one FollowingIdsModel, with no paging parameters, unlike
     * getFollowingPage.
     */
    @GET("user/following/ids")
    fun getFollowingIds(): Call<ResponseModel<FollowingIdsModel>>

    /**
     * Returns a Diamond payload, the same type as sendGiftSave.
     */
    @POST("gift/send/video/chat")
    fun sendVideoChatGift(@Body params: JsonObject): Call<ResponseModel<Diamond>>

    // NewAgora Api
    @POST("video/chat/call")
    fun callVideo(@Body params: JsonObject): Call<ResponseModel<VideoCallerModel>>

    /**
     * The cancel, end and answer calls all take a caller-built JsonObject and return only a
     * Boolean. The interface does not tie them to the VideoCallerModel returned by callVideo; the
     * caller must carry any ids over.
     */
    @POST("video/chat/cancel")
    fun cancelVideoChat(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("video/chat/end")
    fun endVideoChat(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("video/chat/answer")
    fun answerVideoChat(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * Submits the rating body; the tags offered for it come from getCallScoreTags.
     */
    @POST("video/chat/score/submit")
    fun submitCallScore(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * gender is sent as an Int query. The payload is a java.util.ArrayList, so the caller gets a
     * mutable list type.
     */
    @GET("video/chat/score/tag/all")
    fun getCallScoreTags(@Query("gender") gender: Int): Call<ResponseModel<ArrayList<CallRankTag>>>

    // NewGame Api
    @POST("ludo/info/create")
    fun createLudoInfo(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    /**
     * Every ludo call is a POST with a JsonObject body and a raw JsonElement result. The interface
     * imposes no order among create, prepare, start and replay; any sequence rules live with the
     * caller and server.
     */
    @POST("ludo/info/createLudoGame")
    fun createLudoGame(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("ludo/info/cancelLudoGame")
    fun cancelLudoGame(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("ludo/info/prepare")
    fun prepareLudoGame(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("ludo/info/startLudoGame")
    fun startLudoGame(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("ludo/info/playAgain")
    fun playAgainLudo(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    // OnetoOne Api
    @GET("oneToOne/phone/following/recommend")
    fun getPhoneFollowingRecommend(
        @Query("country_code") countryCode: String,
        @Query("limit") limit: Int
    ): Call<ResponseModel<MutableList<ChatRoomInfo>>>

    /**
     * Uses limit/offset paging with a snake_case country_code key, unlike the camelCase
     * page/pageSize elsewhere. For example, limit 20 and offset 40 with code "US" give
     * ?country_code=US&limit=20&offset=40.
     */
    @GET("oneToOne/phone/online/list")
    fun getPhoneOnlineList(
        @Query("country_code") countryCode: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<ResponseModel<MutableList<ChatRoomInfo>>>

    /**
     * Query pairs appear in declaration order, so this URL lists limit, offset, then country_code.
     * The payload is AnchorRoomInfo rather than ChatRoomInfo.
     */
    @GET("oneToOne/phone/discover/list")
    fun getPhoneDiscoverList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("country_code") countryCode: String
    ): Call<ResponseModel<MutableList<AnchorRoomInfo>>>

    /**
     * Mixes page-based paging with the country_code key and returns the ChatInfoListPager wrapper,
     * not a plain list.
     */
    @GET("oneToOne/phone/following/follow")
    fun getPhoneFollowingFollow(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("country_code") countryCode: String
    ): Call<ResponseModel<ChatInfoListPager>>

    /**
     * SendMassMsgParams is serialized by the converter as the body. ResponseModel<Any> leaves the
     * payload untyped, so callers can rely only on the envelope.
     */
    @POST("oneToOne/phone/batch/send")
    fun sendBatchPhoneMessage(@Body params: SendMassMsgParams): Call<ResponseModel<Any>>

    @POST("oneToOne/phone/gift")
    fun sendPhoneGift(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    // Message Api
    @GET("sys/msg/list")
    fun getSysMsgList(): Call<ResponseModel<MutableList<NotificationModel>>>

    /**
     * Returns an RtmSysMsgModel, not the bare Boolean that hasFriendsApply uses for its check.
     */
    @GET("user/has/sys/msg")
    fun hasSysMsg(): Call<ResponseModel<RtmSysMsgModel>>

    /**
     * The caller's JsonObject names what was viewed; the result stays a raw JsonElement.
     */
    @POST("sys/msg/visit")
    fun visitSysMsg(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @GET("user/friends/apply/list")
    fun getFriendsApplyList(): Call<ResponseModel<MutableList<FriendsApplyModel>>>

    @GET("user/friends/apply/has/apply")
    fun hasFriendsApply(): Call<ResponseModel<Boolean>>

    /**
     * Bodyless POST that clears every pending application in a single request.
     */
    @POST("user/friends/apply/clear/all")
    fun clearAllFriendsApply(): Call<ResponseModel<Boolean>>

    /**
     * Sets one application's state from the caller's JsonObject, which must identify the request
     * being answered.
     */
    @POST("user/friends/apply/state")
    fun updateFriendsApplyState(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * The do-not-disturb toggles are bodyless POSTs, so the state chosen depends only on which
     * method is called.
     */
    @POST("user/dnt_disturb/close")
    fun closeDoNotDisturb(): Call<ResponseModel<JsonElement>>

    @POST("user/dnt_disturb/open")
    fun openDoNotDisturb(): Call<ResponseModel<JsonElement>>

    // Home Api
    @POST("room/info/page/de/same")
    fun getRoomPageSame(@Body params: JsonObject): Call<ResponseModel<ChatInfoListPager>>

    /**
     * Page-based like the other pagers, and returns the same ChatInfoListPager wrapper as
     * getRoomPageSame.
     */
    @GET("room/info/page/user")
    fun getRoomPageUser(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<ChatInfoListPager>>

    /**
     * The room id goes in the query as a String; the result is a RoomStatusModel, not a Boolean.
     */
    @GET("room/info/exist/ban")
    fun getRoomStatus(@Query("roomId") roomId: String): Call<ResponseModel<RoomStatusModel>>

    @POST("room/info/create")
    fun createRoom(@Body params: JsonObject): Call<ResponseModel<ChatRoomInfo>>

    /**
     * Returns a full ChatRoomInfo, the same payload type as createRoom.
     */
    @POST("room/info/enter")
    fun enterRoom(@Body params: JsonObject): Call<ResponseModel<ChatRoomInfo>>

    @POST("room/info/update")
    fun updateRoom(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("room/info/check/pwd")
    fun checkRoomPassword(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("room/info/pwd/update")
    fun updateRoomPassword(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("room/info/unlock")
    fun unlockRoom(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("room/info/leave")
    fun leaveRoom(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("room/info/desc/update")
    fun updateRoomDesc(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("room/info/theme/update")
    fun updateRoomTheme(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * Fetches a WebSocketModel; no parameters are sent.
     */
    @GET("websocket/token")
    fun getWebSocketToken(): Call<ResponseModel<WebSocketModel>>

    @POST("banner/access")
    fun accessBanner(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @GET("banner/all")
    fun getBannerAll(): Call<ResponseModel<MutableList<BannerModel>>>

    /**
     * Same BannerModel list as getBannerAll, from a separate path.
     */
    @GET("banner/1v1/all")
    fun getBanner1v1All(): Call<ResponseModel<MutableList<BannerModel>>>

    @GET("activity/list")
    fun getActivityList(): Call<ResponseModel<TaskModel>>

    @GET("activity/sign/list")
    fun getSignInList(): Call<ResponseModel<DailySignInModel>>

    /**
     * taskId goes in the query, and the rewards come back as a read-only List. signIn returns a
     * MutableList of the same model.
     */
    @GET("activity/get")
    fun getActivitySignInReward(
        @Query("taskId") taskId: Int
    ): Call<ResponseModel<List<SignInRewardModel>>>

    /**
     * A bodyless POST whose answer is the list of rewards granted.
     */
    @POST("activity/sign")
    fun signIn(): Call<ResponseModel<MutableList<SignInRewardModel>>>

    /**
     * type is an Int query that selects which tag list is returned.
     */
    @GET("tags/info/list")
    fun getTagsInfoList(@Query("type") type: Int): Call<ResponseModel<List<TagModel>>>

    // NewChat Api
    // msg
    @POST("user/following/save")
    fun saveFollowing(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * Sends userId as a String query even though getUserIndex sends an Int.
     */
    @GET("user/search")
    fun searchUsers(@Query("userId") userId: String): Call<ResponseModel<List<FriendModel>>>

    /**
     * The total and day rankings share one query key and the ChatRoomDiamondRant payload; only the
     * path differs.
     */
    @GET("room/info/diamonds/total")
    fun getRoomDiamondsTotal(
        @Query("roomId") roomId: String
    ): Call<ResponseModel<ChatRoomDiamondRant>>

    @GET("room/info/diamonds/day")
    fun getRoomDiamondsDay(
        @Query("roomId") roomId: String
    ): Call<ResponseModel<ChatRoomDiamondRant>>

    /**
     * Fetches the gift list for the given user id, sent as an Int query.
     */
    @GET("user/gifts")
    fun getUserGifts(@Query("userId") userId: Int): Call<ResponseModel<List<GiftModel>>>

    @GET("user/supporters")
    fun getSupporters(@Query("userId") userId: Int): Call<ResponseModel<List<FriendModel>>>

    /**
     * The buy, use and unuse goods calls all take a caller-built JsonObject and return raw JSON.
     */
    @POST("user/goods/buy")
    fun buyUserGoods(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("user/goods/use")
    fun useUserGoods(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("user/goods/un/use")
    fun unuseUserGoods(@Body params: JsonObject): Call<ResponseModel<JsonElement>>
    // chat
    @GET("gift/info/list")
    fun getGiftInfoList(@Query("userId") userId: String): Call<ResponseModel<List<ChatGift>>>

    @POST("gift/send/save")
    fun sendGiftSave(@Body params: JsonObject): Call<ResponseModel<Diamond>>

    @GET("room/user/info")
    fun getRoomUserInfo(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Call<ResponseModel<ChatVisitor>>

    @POST("room/seat/open/{id}")
    fun openRoomSeat(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    @POST("room/seat/disable/{id}")
    fun disableRoomSeat(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    @POST("room/seat/kick/{id}")
    fun kickSeat(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    @POST("room/seat/under/{id}")
    fun seatUnder(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    @POST("room/seat/user/up/{id}")
    fun seatUserUp(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    @POST("room/seat/user/under/{id}")
    fun seatUserUnder(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    @POST("room/seat/mic/enable/{id}")
    fun enableSeatMic(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    @POST("room/seat/mic/disable/{id}")
    fun disableSeatMic(@Path("id") seat: Int): Call<ResponseModel<Boolean>>

    /**
     * Nullability is mixed. packageName and country may be null and are then left out of the URL,
     * while env, version and platform are always sent. countType and type are Int queries.
     */
    @GET("global/gift-send-stas/list")
    fun getGlobalGiftSendStats(
        @Query("env") env: String,
        @Query("packageName") packageName: String?,
        @Query("version") version: String,
        @Query("platform") platform: String,
        @Query("country") country: String?,
        @Query("countType") countType: Int,
        @Query("type") type: Int
    ): Call<ResponseModel<List<FriendModel>>>

    /**
     * The room id is sent as a String query; the result is a list of GiftRecord.
     */
    @GET("room/info/giftSend")
    fun getRoomGiftSend(@Query("roomId") roomId: String): Call<ResponseModel<List<GiftRecord>>>

    /**
     * Muting and unmuting use caller-built JsonObject bodies and return a Boolean.
     */
    @POST("room/user/mute")
    fun muteRoomUser(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("room/user/unmute")
    fun unmuteRoomUser(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * The Kotlin parameter is named userId, but it is sent under the query key targetUserId.
     */
    @GET("user/relation")
    fun getUserRelation(@Query("targetUserId") userId: String): Call<ResponseModel<ChatRelation>>
    // NewMine Api
    @POST("user/update/audio")
    fun updateAudio(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("user/update/cover")
    fun updateCover(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @GET("gd/iap/video-quick-topup")
    fun getVideoQuickTopUp(
        @Query("env") env: String?,
        @Query("packageName") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("country") country: String?
    ): Call<ResponseModel<JsonElement>>

    @GET("gd/iap/video-quick-topup")
    fun getVideoQuickTopUpDiamonds(
        @Query("env") env: String?,
        @Query("packageName") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("country") country: String?
    ): Call<ResponseModel<List<TopUpDiamondModel>>>

    /**
     * Takes the same five nullable queries as the IAP calls and returns a single GDConfigModel.
     */
    @GET("gd/all/config")
    fun getGdAllConfig(
        @Query("env") env: String?,
        @Query("packageName") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("country") country: String?
    ): Call<ResponseModel<GDConfigModel>>

    /**
     * Order creation, payment verification and success reporting are three separate POSTs, all
     * returning raw JSON. The interface does not enforce their order or pass ids between them.
     */
    @POST("diamond/recharge/order")
    fun createDiamondRechargeOrder(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("diamond/recharge/order/payment/verify")
    fun verifyPayment(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("diamond/recharge/order/payment/successful")
    fun paymentSuccessful(@Body params: JsonObject): Call<ResponseModel<JsonElement>>


    @Multipart
    @POST("upload/file")
    fun uploadFile(
        @Part part: MultipartBody.Part
    ): Call<ResponseModel<FilePathModel>>

    @Multipart
    @POST("upload/img")
    fun uploadImage(
        @Part part: MultipartBody.Part
    ): Call<ResponseModel<FilePathModel>>

    @Multipart
    @POST("upload/video")
    fun uploadVideo(
        @Part part: MultipartBody.Part
    ): Call<ResponseModel<FilePathModel>>


    /**
     * A bodyless POST; the result is left as raw JSON.
     */
    @POST("reward/novice-guide")
    fun claimNoviceGuideReward(): Call<ResponseModel<JsonElement>>

    @POST("feedback/save")
    fun saveFeedback(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("user/tag/add")
    fun addUserTag(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    @POST("user/multimedia/buy")
    fun buyMultimedia(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    /**
     * Same query set as getGoodsPage but under the user path, and with the same StoreGoodsModel
     * page payload.
     */
    @GET("user/goods/page")
    fun getUserGoodsPage(
        @Query("goodsType") goodsType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<StoreGoodsModel>>>

    @POST("user/multimedia/del")
    fun deleteMultimedia(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    /**
     * The user id is an Int, combined with page and pageSize; for example,
     * ?userId=7&page=1&pageSize=10.
     */
    @GET("user/multimedia/list")
    fun getMultimediaList(@Query("userId") userId: Int, @Query("page") page: Int,@Query("pageSize") pageSize: Int): Call<ResponseModel<PageIndexModel<AlbumVideoModel>>>

    /**
     * The album and video additions send caller-built JsonObject bodies and return raw JSON.
     */
    @POST("user/multimedia/add/album")
    fun addMultimediaAlbum(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("user/multimedia/add/video")
    fun addMultimediaVideo(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    @POST("agora/rtm")
    fun sendAgoraRtm(@Body params: JsonObject): Call<ResponseModel<JsonElement>>

    /**
     * The exchange request is a JsonObject body answered by a Boolean.
     */
    @POST("user/coins/exchange")
    fun exchangeCoins(@Body params: JsonObject): Call<ResponseModel<Boolean>>

    /**
     * The TrackChatEvent object is serialized as the body by the converter, rather than built by
     * hand as a JsonObject.
     */
    @POST("room/broadcast/stas/add")
    fun addBroadcastStats(@Body params: TrackChatEvent): Call<ResponseModel<JsonElement>>

    // NewMine Api
    @GET("withdraw/get/index")
    fun getWithdrawIndex(): Call<ResponseModel<IncomeModel>>

    /**
     * Same three Int queries as getUserGoodsPage; only the path differs.
     */
    @GET("goods/page")
    fun getGoodsPage(
        @Query("goodsType") goodsType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseModel<PageIndexModel<StoreGoodsModel>>>
}
