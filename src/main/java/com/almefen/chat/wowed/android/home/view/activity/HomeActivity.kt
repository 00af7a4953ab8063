/*
 * Hosts the main tabbed screen and starts the session's background work. onCreate does four
 * things: it subscribes to app version, room-state and config events; it wires a non-swipeable
 * pager to the bottom navigation; it logs into chat services; and it sends saved room-session
 * analytics. Deep links are read from MMKV and handled one second later, both on create and on
 * each new intent. A backgrounded room is reopened in onStart, and onResume refreshes the Mine
 * tab's user info. onDestroy ends the countdown, logs out and destroys the RTC engine.
 */
package com.almefen.chat.wowed.android.home.view.activity

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import io.agora.rtc.RtcEngine
import app.analytics.Analytics
import billing.BillingManager
import billing.PurchaseUpdateListener
import app.common.SvgaLoader as ToastHelper
import app.util.log.ScreenMetrics
import app.ui.binding.HomeMainBinding
import home.tab.TabPagerAdapter
import app.home.events.CountTimerObserver as AppStatusObserver
import app.home.events.AppVersionObserver
import app.home.events.DragViewMarginObserver as InRoomObserver
import app.home.events.PageChangeListener
import app.home.events.ActivityBannerObserver as RoomCoverObserver
import app.home.events.ShowListDialogObserver as SignInRewardObserver
import app.home.events.SignInResultListener as SignInTaskListObserver
import app.home.events.SocketCreator
import app.home.events.ChatMessageHandler
import app.home.events.UserStatusHandler
import app.chat.home.MineFragment
import app.room.session.RoomSession
import app.statistics.session.TrackEventType
import app.util2.StatusBarHeightHelper
import app.util2.setThrottledClickListener
import app.util2.observeForeverWithOwner
import app.util2.setVisible
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.network.params.TrackChatEvent
import com.almefen.chat.wowed.android.home.viewmodel.HomeViewModel
import com.almefen.chat.wowed.android.home.viewmodel.MineViewModel
import unnamed.HomeClickListener
import unnamed.HomeStateObserver

class HomeActivity : BaseActivity<HomeMainBinding, HomeViewModel>() {

    /**
     * Public because onActivityResult and onResume walk its fragments.
     */
    val pagerAdapter = TabPagerAdapter(this)
    /**
     * A getter, so each read returns the current globalViewModel.
     */
    private val roomState get() = globalViewModel
    /**
     * Starts at 0, so the first back press is always far outside the 3000 ms window and only shows
     * the exit toast.
     */
    private var lastBackPressTime: Long = 0

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            context.startActivity(intent)
        }
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun requestDailySignIn(activity: HomeActivity) {
            val userId = activity.viewModel.mUserModel?.userId
            val lastSignDate = MMKV.defaultMMKV()?.decodeLong("daily_sign_in_date_$userId")
            // MMKV's decodeLong returns 0 for a missing key, and isToday(0) is false, so a user
            // with no saved date still gets the sign-in request.
            if (lastSignDate == null || !TimeUtils.isToday(lastSignDate)) {
                activity.viewModel.apply {
                    mSignInTaskListLiveData.observe(activity, SignInTaskListObserver(activity))
                    mSignInRewardLiveData.observe(activity, SignInRewardObserver(activity))
                    getSignInTaskList()
                }
                MMKV.defaultMMKV()?.encode("daily_sign_in_date_$userId", System.currentTimeMillis())
            }
        }

        @JvmStatic
        fun getViewModel(activity: HomeActivity): HomeViewModel = activity.viewModel
        @JvmStatic
        fun getBinding(activity: HomeActivity): HomeMainBinding = activity.binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is written before the check further down, so that check passes whenever the default
        // MMKV instance exists.
        MMKV.defaultMMKV()?.encode("has_login", true)
        viewModel.mAppVersionLiveData.observe(this, AppVersionObserver(this))
        roomState.inRoom.observeForeverWithOwner(this, InRoomObserver(this))
        roomState.roomCover.observeForeverWithOwner(this, RoomCoverObserver(this))
        // HomeStateObserver takes 0 for navigation events and 1 for pay events, through the same
        // class.
        ChatApplication.getInstance().configHelper.navigationEvents.observe(this, HomeStateObserver(0, this))
        ChatApplication.getInstance().configHelper.toastEvents.observe(this, AppStatusObserver(this))
        ChatApplication.getInstance().configHelper.payEvents.observe(this, HomeStateObserver(1, this))
        val height = ScreenMetrics.statusBarHeight
        StatusBarHeightHelper(this)
        ScreenMetrics.statusBarHeight = ScreenUtils.getScreenWidth()
        // The helper's status bar height becomes the top margin of the navigation layout. The same
        // value goes to the page listener, which receives those layout params.
        val statusBarHeight = StatusBarHeightHelper(this).height
        val params = binding.layoutFlNavigation.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = statusBarHeight
        binding.mainViewPager.apply {
            addOnPageChangeListener(PageChangeListener(this@HomeActivity, params, statusBarHeight))
            // Swiping is off, so pages change only through the bottom navigation bound below.
            scrollable = false
            adapter = pagerAdapter
            currentItem = DEFAULT_INDEX
            // Keeps up to four pages on each side of the current one, so the tab fragments stay
            // alive between switches.
            offscreenPageLimit = 4
        }
        binding.bottomNavigation.viewPager = binding.mainViewPager
        binding.mainImageView.setOnClickListener(HomeClickListener(0, this@HomeActivity))
        binding.viewGroup.setVisible(roomState.getRoomInBack())
        binding.imgAvatar.setOnClickListener(HomeClickListener(1, this@HomeActivity))
        setThrottledClickListener(binding.mainLayout, listener = HomeClickListener(2, this@HomeActivity))
        viewModel.loginAIHelp()
        viewModel.loginTIM(this)
        viewModel.loginRTM(ChatMessageHandler(this), UserStatusHandler(this))
        handleDeepLink()

        // The version check runs only when the stored flag is exactly "1".
        if (MMKV.defaultMMKV()?.getString("show_first_open_app", "") == "1") {
            viewModel.getVersionInfo()
        }
        if (MMKV.defaultMMKV()?.decodeBool("has_login", false) == true) {
            viewModel.getSocketToken(SocketCreator(this))
        }
        viewModel.initGoodsList()
        // The stored value is a "|"-separated list of session keys. Empty pieces are skipped, so
        // "a||b" yields sessions a and b.
        val uploadKey = RoomSession.getEventStorage()?.getString("prepare_upload_key", "")
        if (uploadKey != null) {
            val keyList = uploadKey.split("|")
            keyList.forEach { singleKey ->
                if (singleKey.isNotEmpty()) {
                    val event = TrackChatEvent()
                    val rs = RoomSession
                    event.startTime = rs.getStorage(singleKey)?.getLong("session_start_time", 0L) ?: 0
                    event.endTime = rs.getStorage(singleKey)?.getLong("session_end_time", 0L) ?: 0
                    event.roomId = rs.getStorage(singleKey)?.getString("session_room_id", "") ?: ""
                    event.textCount = rs.getStorage(singleKey)?.getString("session_room_text_message_num", "0")?.toInt() ?: 0
                    // The effective time is stored as a Long but sent as its string form.
                    event.activeTime = (rs.getStorage(singleKey)?.getLong("session_room_effctive_time", 0L) ?: 0L).toString() ?: "0"
                    event.lineMaxUser = 0
                    event.userCount = rs.getStorage(singleKey)?.getString("session_people_num", "0")?.toInt() ?: 0
                    event.countryName = rs.getCurrentUser()?.countryName
                    event.aveStayTime = 0
                    event.onMicCount = 0
                    event.voiceCount = rs.getStorage(singleKey)?.getString("session_room_sound_message_num", "0")?.toInt() ?: 0
                    // Only sessions longer than 30 (in the stored time units) are reported. For
                    // example, start 1000 and end 1020 gives 20, so that session's storage is
                    // cleared without reporting.
                    if (event.endTime - event.startTime > 30) {
                        ChatApplication.getInstance().trackViewModel.trackChatRoomEvent(event, singleKey, TrackEventType.ROOM_SESSION)
                    } else {
                        rs.clearSession(singleKey)
                    }
                }
            }
        }

        // If no user model is loaded, the id passed is the string "null".
        viewModel.preloadSvgaGift(viewModel.mUserModel?.userId.toString())

        // A new billing client is built on each onCreate, with pending purchases enabled and a
        // listener wrapping the manager. The connection starts right away.
        BillingManager.getInstance().apply {
            billingClient = com.android.billingclient.api.BillingClient.newBuilder(this@HomeActivity).enablePendingPurchases().setListener(PurchaseUpdateListener(this)).build()
            startConnection()
        }
    }

    override fun getLayoutId() = R.layout.activity_home

    /**
     * Covers links that arrive while this activity already exists, since onCreate does not run
     * again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink()
    }

    /**
     * The link is removed from MMKV only after it is handled, one second later on the root view's
     * queue. Until then the stored value is still there.
     */
    fun handleDeepLink() {
        var protocol = MMKV.defaultMMKV()?.decodeString("deep_link")
        if (protocol != null) {
            binding.root.postDelayed({
                viewModel.handleProtocol(this, protocol)
                MMKV.defaultMMKV()?.remove("deep_link")
            }, 1000)
        }
    }

    /**
     * Passes the result on to every pager fragment, whichever one made the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pagerAdapter.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The onlyOnce flag limits the main-page event to a single log. Only the MineFragment reloads
     * user info, and a failed cast or call is printed instead of stopping onResume.
     */
    override fun onResume() {
        super.onResume()
        Analytics.logEvent("conversion_event", "action", "show_mainpage", onlyOnce = true)
        pagerAdapter.fragments.forEach {
            if (it is MineFragment) {
                try {
                    (it.mViewModel as MineViewModel).getUserInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each time the activity becomes visible with a room in the background, ChatHouseActivity is
     * relaunched with an empty roomId in a new task.
     */
    override fun onStart() {
        super.onStart()
        if (roomState.getRoomInBack()) {
            Intent(this, ChatHouseActivity::class.java).apply {
                putExtra("ChatHouseActivity.roomId", "")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                startActivity(it)
            }
        }
    }

    override fun onBackPressed() {
        // Two presses less than 3000 ms apart exit. For example, presses at 10000 and 12500 ms
        // differ by 2500, so the second one calls finish.
        if ((System.currentTimeMillis() - lastBackPressTime) < 3000) {
            finish()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            ToastHelper.showToast(getString(R.string.exit_tip))
        }
    }

    /**
     * Teardown runs before super: the countdown stops, the user logs out, then the RTC engine is
     * destroyed.
     */
    override fun onDestroy() {
        binding.countTimeView.cancelCountdown()
        viewModel.logout()
        RtcEngine.destroy()
        super.onDestroy()
    }

}
