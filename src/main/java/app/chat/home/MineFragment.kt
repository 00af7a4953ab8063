/*
 * Shows the signed-in user's profile page. initView wires throttled click handlers that open other
 * screens, web pages, a dialog or support chat, and initData subscribes to the view model's user
 * LiveData and an app-wide refresh event stream to fill in the views. onResume asks the view model
 * to fetch user info again, so each return to the page re-runs the observer and repaints the
 * counts. The observer shares visitCount with a delayed RefreshRunnable to swap the add-cover
 * views only on first load, and it shares a per-user MMKV key with the task click handler to
 * decide whether the task badge shows.
 */
package app.chat.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.home.viewmodel.MineViewModel
import com.almefen.chat.wowed.android.mine.model.FriendType
import com.almefen.chat.wowed.android.mine.model.GoodsType
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity
import com.almefen.chat.wowed.android.mine.view.activity.FriendsActivity
import com.almefen.chat.wowed.android.mine.view.activity.IncomeActivity
import com.almefen.chat.wowed.android.mine.view.activity.SettingsActivity
import com.almefen.chat.wowed.android.mine.view.activity.StoreActivity
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity
import app.analytics.Analytics
import app.analytics.PaymentSource
import com.blankj.utilcode.util.ClipboardUtils
import app.dialog2.PointDialog
import app.ui.binding.UserProfileBinding3
import com.blankj.utilcode.util.TimeUtils
import app.util2.StatusBarHelper
import app.util2.trackEvent
import app.util2.setThrottledClickListener
import app.util2.showAiHelpConversation
import ui.base.fragment.BaseFragment

class MineFragment : BaseFragment<UserProfileBinding3,MineViewModel>(){
    /**
     * Counts how many user models the observer has rendered since the fragment was created; only
     * the first one, seen as 0, shows the animated add-cover view.
     */
    private var visitCount: Int = 0
    companion object {
        const val DEFAULT_INDEX: Int = 0

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Falls back to 0 when the fragment isn't attached to an activity, so the helper is never
        // called with a null activity and the margin is simply zero.
        val statusBarHeight = if (activity == null) {
            0
        } else {
            StatusBarHelper.getStatusBarHeight(activity)
        }
        // Pushes the user-index button below the status bar; the cast requires the parent layout
        // to give margin params, otherwise it throws ClassCastException.
        val layoutParams = mBinding.ivUserIndex.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight
        // The avatar and ivUserIndex open the same profile page, and both do nothing while the
        // user model or its id is still null.
        mBinding.ivAvatar.setThrottledClickListener {
            viewModel.mUserModel?.userId?.let {UserIndexActivity.startFromFragment(this,it)}

        }
        val context = mBinding.root.context
        // Created once per view setup and reused by the frameLayout handler; confirming it opens
        // the user level web page, the same target as rankLayout.
        mPointsRatioDialog = PointDialog(context).apply {
            onConfirm = {
                H5Activity.startFromFragment(this@MineFragment, "userlevel")
            }
        }
        mBinding.ivUserIndex.setThrottledClickListener {
            viewModel.mUserModel?.userId?.let {UserIndexActivity.startFromFragment(this,it)}
        }
        mBinding.svgAddCover.setThrottledClickListener {
                startActivity(Intent(this.context,AddCoverActivity::class.java))
        }
        mBinding.ivAddCover.setThrottledClickListener {
                startActivity(Intent(this.context,AddCoverActivity::class.java))
        }
        mBinding.frameLayout.setThrottledClickListener {
            // pointsRatio is truncated to an Int, e.g. 37.9 becomes 37, before it reaches the
            // dialog; a null ratio or null model means the dialog isn't shown.
            viewModel.mUserModel?.pointsRatio?.toInt()?.let {
                mPointsRatioDialog.pointRatio = it
                mPointsRatioDialog.show()
            }

        }
        mBinding.actionLayout.setThrottledClickListener {
            startActivity(Intent(this.context,VisitorsActivity::class.java))
        }
        mBinding.giftLayout.setThrottledClickListener {
            FriendsActivity.launch(this, FriendType.FRIENDS)
        }
        mBinding.bottomLayout.setThrottledClickListener {
            FriendsActivity.launch(this, FriendType.FOLLOWING)
        }
        mBinding.fansLayout.setThrottledClickListener {
            FriendsActivity.launch(this, FriendType.FANS)
        }
        mBinding.countLayout.setThrottledClickListener {
            // Sets a shared attribution value before opening diamond top-up; the coins entry below
            // doesn't set it, so it keeps whatever was assigned last.
            PaymentSource.from = "me_page"
            TopUpActivity.start(this, TopUpType.DIAMONDS)
        }
        mBinding.followLayout.setThrottledClickListener {
            TopUpActivity.start(this, TopUpType.COINS)
        }
        mBinding.infoLayout.setThrottledClickListener {
            startActivity(Intent(this.context,IncomeActivity::class.java))
        }
        mBinding.footerLayout.setThrottledClickListener {
            trackEvent("task","from","me")
            startActivity(Intent(this.context,TaskActivity::class.java))
            // Storing the current time under a per-user key marks today's tasks as seen, which the
            // observer later checks to keep the badge hidden until the next day. Hiding the views
            // here updates the badge at once, without waiting for a refresh.
            viewModel.mUserModel?.let {
                MMKV.defaultMMKV()?.apply {
                    encode("daily_task_read_date_${it.userId}", System.currentTimeMillis())
                }
                mBinding.vTasksUnread.visibility = View.GONE
                mBinding.tvTasksTips.visibility = View.GONE
            }

        }
        mBinding.sideBarLayout.setThrottledClickListener {
            val intent = Intent(this.context, StoreActivity::class.java)
            intent.putExtra("store_type", GoodsType.VEHICLES)
            startActivity(intent)
            val map = HashMap<String, String>()
            map.put("action", "click_entrance_btn")
            // Each analytics call is wrapped so an exception from either SDK can't break the
            // click; the store screen has already been started by then.
            try {
                MobclickAgent.onEvent(ChatApplication.getInstance(), "stroe_event", map)
                TCAgent.onEvent(ChatApplication.getInstance(), "stroe_event", "click_entrance_btn", map)
            } catch (e: Exception) {
            }

        }
        mBinding.rankLayout.setThrottledClickListener {
            H5Activity.startFromFragment(this, "userlevel")

        }
        mBinding.vChatPrice.setThrottledClickListener { H5Activity.startFromFragment(this, "chatprice") }
        mBinding.vGreetingWords.setThrottledClickListener { H5Activity.startFromFragment(this, "greetingwords") }
        mBinding.vChatCard.setThrottledClickListener { H5Activity.startFromFragment(this, "chatcard") }
        mBinding.tagLayout.setThrottledClickListener {
            Analytics.logEvent("personal_center_event", "feedback", "click_entrance_btn")
            it.context.showAiHelpConversation()
        }
        mBinding.statusLayout.setThrottledClickListener {
            startActivity(Intent(this.context, SettingsActivity::class.java))
            val map = HashMap<String, String>()
            map.put("setting", "click_oepn")
            try {
                MobclickAgent.onEvent(ChatApplication.getInstance(), "personal_center_event", map)
                TCAgent.onEvent(ChatApplication.getInstance(), "personal_center_event", "click_oepn", map)
            } catch (e: Exception) {
            }
        }
        mBinding.tvUserId.setThrottledClickListener {
            // Copies the label's full text, which includes the "ID:" prefix set by the observer.
            ClipboardUtils.copyText(mBinding.tvUserId.text)
            ToastUtils.showShort(R.string.sl_text_copied_to_clipboard)
        }



    }
    /**
     * Reverts the add-cover area to the static image; the observer posts it on svgAddCover two
     * seconds after the first render.
     */
    private class RefreshRunnable(selfRef: MineFragment):Runnable {
        private val strongRef = selfRef
        override fun run() {
            strongRef.run {
                mBinding.svgAddCover.visibility = View.GONE
                mBinding.ivAddCover.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; any exception is printed and swallowed, so a failed fetch leaves
        // the previous data on screen.
        try {
            viewModel.getUserInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigned in initView and read by the frameLayout click handler, so initView must run before
     * that handler can fire.
     */
    private lateinit var mPointsRatioDialog: PointDialog
    override fun initData() {
        ChatApplication.getInstance().configHelper.let {
            // Listens to app-wide refresh events with the fragment as lifecycle owner. Only
            // "level_up_event" is handled: it updates the level badge and label without
            // refetching, and only once a user model exists, since gender comes from it.
            it.refreshEvents.observe(this) { event ->
                if (event.key == "level_up_event") {
                    // 处理事件
                    viewModel.mUserModel?.let { userInfo->
                        mBinding.levelView.setLevel(event.value, userInfo.gender)
                        mBinding.tvMyLevel.text = "Lv ${event.value}"
                    }


                }
            }
        }
        // Runs for each user model posted, including after each onResume fetch; a null model only
        // dismisses the loading dialog.
        viewModel.mLiveUserModel.observe(this) {userModel->
            dismissDialog()
            userModel?.let {
                mBinding.ivAvatar.loadGoods(it.avatar,it.usingHat)
                mBinding.signText.text = userModel.nickname.toString()
                mBinding.tvMyLevel.text = "Lv ${userModel.level}"
                mBinding.levelView.setLevel(userModel.level, userModel.gender)
                // genderText actually shows the points ratio as a truncated percentage, e.g. 12.5
                // becomes "12%", and a null ratio shows "0%".
                mBinding.genderText.text = "${userModel.pointsRatio?.toInt()?:0}%"
                mBinding.tvUserId.text = "ID:${userModel.userId}"
                mBinding.coinText.text = userModel.vistorsNumStr
                mBinding.moodText.text = userModel.friendNumStr
                mBinding.likeText.text = userModel.followingNumStr
                mBinding.fansText.text = userModel.fansNumStr
                mBinding.followText.text = userModel.diamondsNumStr
                mBinding.nicknameText.text = userModel.pointsNumStr
                mBinding.idText.text = userModel.coinsStr
                // Shows "200" when the model has no chat price.
                mBinding.cityText.text = userModel.chatPrice?.toString() ?: "200"
                mBinding.ageText.visibility = if (userModel.chatCardWillExpire == true) View.VISIBLE else View.GONE
                // Post-increment: the first emission compares 0, shows the animated view and
                // schedules RefreshRunnable; later emissions compare 1 or more and show the static
                // image directly.
                if (visitCount++ == 0) {
                    mBinding.svgAddCover.visibility = View.VISIBLE
                    mBinding.ivAddCover.visibility = View.GONE
                    mBinding.svgAddCover.postDelayed(RefreshRunnable(this),2000L)
                } else {
                    mBinding.svgAddCover.visibility = View.GONE
                    mBinding.ivAddCover.visibility = View.VISIBLE
                }

                // Only a timestamp that falls on today hides the task badge; any other stored
                // value shows it again, so the badge returns each new day.
                val readTimestamp = MMKV.defaultMMKV()?.decodeLong("daily_task_read_date_${it.userId}")
                if (readTimestamp != null && TimeUtils.isToday(readTimestamp)) {
                    mBinding.vTasksUnread.visibility = View.GONE
                    mBinding.tvTasksTips.visibility = View.GONE
                } else {
                    mBinding.vTasksUnread.visibility = View.VISIBLE
                    mBinding.tvTasksTips.visibility = View.VISIBLE
                }
                // Gender 1 shows only the chat card entry; any other value, including 0 or unset,
                // shows greeting words and chat price instead.
                if (userModel.gender == 1) {
                    mBinding.vGreetingWords.visibility = View.GONE
                    mBinding.vChatPrice.visibility = View.GONE
                    mBinding.vChatCard.visibility = View.VISIBLE
                } else {
                    mBinding.vGreetingWords.visibility = View.VISIBLE
                    mBinding.vChatPrice.visibility = View.VISIBLE
                    mBinding.vChatCard.visibility = View.GONE
                }

            }


        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

}
