package app.util.log

import com.blankj.utilcode.util.LogUtils
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.mine.model.GiftTopOrder
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.activity.VoiceRecordingActivity
import app.analytics.PaymentSource
import e.a.a.a.a.f.b.event.EventModel
import com.blankj.utilcode.util.Utils

object UrlRouter {


    /**
     * @param callback 只在目标是invokeMethod时有效
     */
    fun route(context: Context, url: String?, callback: MutableLiveData<HashMap<String, String>?>?): Boolean {
        // Null and empty url both end here with false; any scheme other than wowed also returns
        // false just below.
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val uri = Uri.parse(url)
        if (uri.scheme != "wowed")
            return false
        val query = HashMap<String, String>()
        // Repeated parameters keep only their first value: ?a=1&a=2 stores a=1.
        for (queryName in uri.queryParameterNames) {
            val values = uri.getQueryParameters(queryName)
            if (!values.isNullOrEmpty())
                query[queryName] = values[0]
        }

        // Off the main thread nothing is launched and no callback is posted, yet the method still
        // returns true.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val lastSeg = uri.lastPathSegment
            lastSeg?.let {
                when (it) {
                    "openWebView" -> {
                        // A missing or empty url parameter opens nothing.
                        val targetUrl = query["url"]
                        if (!targetUrl.isNullOrEmpty()) {
                            H5Activity.start(context, targetUrl)
                        }
                    }
                    "goToBrowser" -> {
                        val targetUrl = query["url"]   //必须
                        targetUrl?.let {
                            //目标的地址不对时
                            try {
                                // Only http and https URLs pass; anything else is logged and the
                                // method returns true without opening a browser.
                                if (!URLUtil.isNetworkUrl(targetUrl)) {
                                    throw RuntimeException("没有目标网址，无法打开浏览器")
                                }
                            } catch (e: RuntimeException) {
                                LogUtils.d(e.message)
                                return true
                            }

                            val set: MutableSet<String> = query.keys
                            val uriBuilder = StringBuilder(targetUrl)
                            for (key in set) {
                                //目标网址不应该在这里
                                if ("url" == key)
                                    continue
                                if (uriBuilder.indexOf("?") < 0) //还没有目标
                                    uriBuilder.append("?")
                                if (uriBuilder.indexOf("=") > 0) //其他目标
                                    uriBuilder.append("&")
                                uriBuilder.append(Uri.encode(key))
                                    .append("=")
                                    .append(Uri.encode(query[key]))
                            }
                            val intent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(uriBuilder.toString())
                            }
                            Utils.getApp().apply {
                                // The intent is started only if some activity can handle it,
                                // checked against the application's package manager; it is then
                                // launched from the given context.
                                if (intent.resolveActivity(this.packageManager) != null) {
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }
                    "goToNative" -> {
                        // Any exception in a page branch, such as a NumberFormatException from a
                        // non-numeric userId, is logged instead of escaping route().
                        try {
                            val targetPage = query["page"] //必须
                            when (targetPage) {
                                "login" -> {
                                    LoginHomeActivity.start(context)
                                }
                                "party" -> { //派对首页
                                    // HomeActivity is started first, and then a home_tab_switch
                                    // event with index 1 is posted (the chat1v1 branch posts 0).
                                    // postValue delivers it on a later main-thread pass, not
                                    // synchronously.
                                    HomeActivity.start(context)
                                    //跳转到一起玩tab
                                    ChatApplication.getInstance().configHelper.navigationEvents.postValue(
                                        EventModel(
                                            "home_tab_switch",
                                            1
                                        )
                                    )
                                }
                                "chat1v1" -> { //1对1语音首页
                                    HomeActivity.start(context)
                                    //跳转到1对1tab
                                    ChatApplication.getInstance().configHelper.navigationEvents.postValue(
                                        EventModel(
                                            "home_tab_switch",
                                            0
                                        )
                                    )
                                }
                                "diamondsRanks" -> {
                                    // Gender 1 picks the MALE order; any other value, or no stored
                                    // user, picks FEMALE. The last argument differs per branch: 1
                                    // here, 0 for beansRanks and 2 for roomRanks.
                                    val sex =
                                        MMKV.defaultMMKV()?.decodeParcelable(
                                            "user_model",
                                            UserModel::class.java
                                        )
                                    GiftTopsActivity.start(
                                        context,
                                        if (sex?.gender == 1) GiftTopOrder.MALE else GiftTopOrder.FEMALE,
                                        1
                                    )
                                }
                                "beansRanks" -> {
                                    val sex =
                                        MMKV.defaultMMKV()?.decodeParcelable(
                                            "user_model",
                                            UserModel::class.java
                                        )
                                    GiftTopsActivity.start(
                                        context,
                                        if (sex?.gender == 1) GiftTopOrder.MALE else GiftTopOrder.FEMALE,
                                        0
                                    )
                                }
                                "roomRanks" -> {
                                    val sex =
                                        MMKV.defaultMMKV()?.decodeParcelable(
                                            "user_model",
                                            UserModel::class.java
                                        )
                                    GiftTopsActivity.start(
                                        context,
                                        if (sex?.gender == 1) GiftTopOrder.MALE else GiftTopOrder.FEMALE,
                                        2
                                    )
                                }
                                "personalPage" -> { //用户详情
                                    val userId = query["userId"]
                                    userId?.let {
                                        // parseInt throws on a non-numeric id, which the
                                        // surrounding catch logs; a missing userId, or a missing
                                        // roomId below, opens nothing.
                                        UserIndexActivity.start(context, Integer.parseInt(userId))
                                    }
                                }
                                "room" -> { //房间详情
                                    val roomId = query["roomId"]
                                    roomId?.let {
                                        ChatHouseActivity.startChatHouse(context, roomId)
                                    }
                                }
                                "ludo2players" -> { //两人游戏
                                    val intent =
                                        Intent(context, ChatGameChooseActivity::class.java)
                                    // Both ludo branches use the same extra key: true here for two
                                    // players, false below for four.
                                    intent.putExtra("ChatHouseActivity.roomId", true)
                                    context.startActivity(intent)
                                }
                                "ludo4players" -> { //4人游戏
                                    val intent =
                                        Intent(context, ChatGameChooseActivity::class.java)
                                    intent.putExtra("ChatHouseActivity.roomId", false)
                                    context.startActivity(intent)
                                }
                                "topUp" -> { //充值
                                    // Set before starting the activity, so the shared value is
                                    // already banner when TopUpActivity starts.
                                    PaymentSource.source = "banner"
                                    TopUpActivity.start(context)
                                }
                                "uploadRecord" -> {
                                    context.startActivity(Intent(context, VoiceRecordingActivity::class.java))
                                }
                                "uploadPoster" -> {
                                    context.startActivity(Intent(context, AddCoverActivity::class.java))
                                }
                                else -> LogUtils.d("没有要跳转的目标页面名称")
                            }
                        } catch (ex: Exception) {
                            Log.e("WowedRoute", "协议跳转异常====>>>>>>${ex.toString()}")
                        }
                    }
                    "openApp" -> {
                        // A missing schema returns true without launching anything.
                        val schema = query["schema"] ?: return true
                        // Any schema containing weixin skips intent resolution and starts the
                        // fixed launcher component named below directly.
                        if (schema.contains("weixin")) {
                            val intent = Intent(Intent.ACTION_MAIN)
                            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                            intent.addCategory(Intent.CATEGORY_LAUNCHER)
                            // FLAG_ACTIVITY_NEW_TASK lets the launch work when context is not an
                            // Activity, such as the application context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.component = cmp
                            context.startActivity(intent)
                            return true
                        }
                        // Other schemas are opened as a VIEW intent only if something resolves it;
                        // a failure while starting is logged.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        Utils.getApp().apply {
                            if (intent.resolveActivity(this.packageManager) != null) {
                                try {
                                    context.startActivity(intent)
                                } catch (ex: Exception) {
                                    LogUtils.d(ex.message)
                                }
                            }
                        }
                    }
                    "invokeMethod" -> {
                        // The whole first-value query map is posted; a null callback makes this a
                        // no-op, and postValue hands it to observers on the main thread.
                        callback?.postValue(query)
                    }
                }
            }
        }

        // Also reached for unknown actions and for every handled branch that launches nothing.
        return true
    }

}
