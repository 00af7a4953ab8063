/*
 * Shows a user's profile page, either another user's or the viewer's own, identified by the
 * user_id extra. onCreate builds the dialogs and the four lists (scores, album and videos, tags,
 * gifts). It then wires the header and section buttons to UserIndexClickListener with numeric
 * codes and subscribes observers to the view model's LiveData. onResume asks the view model for
 * the profile, and the result reaches UserInfoObserver. Scroll and pull listeners receive this
 * activity and the title bar height, and updateCoverOffset fades the title bar. A one-second
 * RxJava timer, held in countdownDisposable, may run between onResume and onPause, and the voice
 * player is stopped on pause and released on destroy.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.callback.CallPriceAction
import app.activity.callback.CoverScaleListener
import app.activity.callback.CoverScrollListener
import app.activity.callback.FollowStateObserver
import app.activity.callback.StrangeCallObserver
import app.activity.callback.UserIndexAlbumVideoHandler
import app.activity.callback.UserIndexFilePathHandler
import app.activity.callback.UserIndexPaymentHandler
import app.activity.callback.UserIndexPreviewCallback
import app.activity.callback.UserIndexReportAction
import app.activity.callback.UserIndexResultHandler
import app.activity.callback.UserIndexTopUpDialogHandler
import app.activity.callback.UserIndexUnlockAlbumAction
import app.activity.callback.UserInfoObserver
import app.analytics.Analytics
import app.dialog.MediaLimitDialog
import app.dialog.ReportDialog
import app.dialog.UserIndexDialog
import app.dialog2.ConfirmDialog
import app.dialog2.DialogDismissAction
import app.friends.ranking.AlbumVideoAdapter
import app.friends.ranking.GiftAdapter
import app.friends.ranking.ScoreAdapter
import app.friends.ranking.TagAdapter
import app.mine.avatar.GridSpacingDecoration
import app.ui.binding.UserProfileBaseBinding
import app.ui.dialog.AvatarPickerDialog
import app.ui.topup.TopUpDialog
import app.util2.StatusBarHeightHelper
import app.util2.StatusBarHelper
import app.util2.setThrottledClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.previewlibrary.GPreviewActivity
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.viewmodel.UserIndexViewModel
import com.google.android.flexbox.FlexboxItemDecoration as d
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.view.BasePhotoFragment
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.UserIndexClickListener
import unnamed.UserIndexPhotoAction
import io.reactivex.disposables.Disposable

class UserIndexActivity : BaseActivity<UserProfileBaseBinding, UserIndexViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The two entry points differ only in which object starts the activity; both put the id
         * under user_id, which onCreate reads.
         */
        fun start(context: Context, userId: Int) {
            val intent = Intent(context, UserIndexActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }

        fun startFromFragment(fragment: Fragment, userId: Int) {
            val intent =
                Intent(fragment.context, UserIndexActivity::class.java)
            intent.putExtra("user_id", userId)
            fragment.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_index
    }

    /**
     * All four adapters are assigned in onCreate before any LiveData observer is registered.
     */
    lateinit var mScoreAdapter: ScoreAdapter
    lateinit var mAlbumVideoAdapter: AlbumVideoAdapter
    lateinit var mTagsAdapter: TagAdapter
    lateinit var mGiftsAdapter: GiftAdapter

    var topUpDialog: TopUpDialog? = null

    lateinit var mReportDialog: ReportDialog

    lateinit var mPhotoSelectorDialog: AvatarPickerDialog

    var mMoreDialog: MediaLimitDialog? = null

    /**
     * Exposed as a plain Java field; it holds -1 when the intent carries no user_id.
     */
    @JvmField var userId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getIntExtra("user_id", -1)

        with(StatusBarHelper.with(this)) {
            setStatusBarDark(false, 0.2f)
            commit()
        }

        binding.tvTitle.text = this.userId.toString()
        UserIndexDialog(this)
        val mediaLimitDialog = MediaLimitDialog(this).also {
            it.onSelected = UserIndexUnlockAlbumAction(this)
        }
        mMoreDialog = mediaLimitDialog
        mPhotoSelectorDialog = AvatarPickerDialog(this).apply {
            // The same action class serves three roles, told apart by its first argument: 2 for
            // the album listener, 1 for the camera listener and 0 for the report dialog's cancel.
            setAlbumListener(UserIndexPhotoAction(2, this@UserIndexActivity))
            setCameraListener(UserIndexPhotoAction(1, this@UserIndexActivity))
        }

        mReportDialog = ReportDialog(this).also {
            it.onSubmit = UserIndexReportAction(this)
            it.onCancel = UserIndexPhotoAction(0, this)
        }
        mScoreAdapter = ScoreAdapter()
        // Scores wrap into rows, spaced by the gray divider drawable set on the
        // FlexboxItemDecoration imported as d.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.rvScore.layoutManager = layoutManager
        val scoreDecoration = d(this)
        scoreDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.divider_common_gray_h_10))
        binding.rvScore.addItemDecoration(scoreDecoration)
        binding.rvScore.adapter = mScoreAdapter
        binding.rvAlbumVideos.layoutManager = GridLayoutManager(
            this,
            3
        )
        // The spacing decoration is given a span count of 3 to match the three-column layout
        // manager, with 10 dp gaps.
        binding.rvAlbumVideos.addItemDecoration(GridSpacingDecoration(3, SizeUtils.dp2px(10f), false))
        // This is true only when the logged-in user cached in the view model has the profile's id;
        // a null model gives false. The flag goes to both the adapter and the item click handler.
        val self = viewModel.mUserModel?.userId == userId
        mAlbumVideoAdapter = AlbumVideoAdapter(self).also {
            it.onItemClick = UserIndexPaymentHandler(this@UserIndexActivity,self)
        }
        binding.rvAlbumVideos.adapter = mAlbumVideoAdapter
        mTagsAdapter = TagAdapter(12f, false)
        binding.rvTags.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        val tagsDecoration = d(
            this
        )
        tagsDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.divider_gray_v_light_10))
        binding.rvTags.addItemDecoration(tagsDecoration)
        binding.rvTags.adapter = mTagsAdapter

        mGiftsAdapter = GiftAdapter()
        binding.rvGifts.layoutManager = GridLayoutManager(this, 3)
        // Gifts follow the same three-column pattern, with 11.5 dp gaps.
        binding.rvGifts.addItemDecoration(GridSpacingDecoration(3, SizeUtils.dp2px(11.5f), false))
        binding.rvGifts.adapter = mGiftsAdapter

        // This height becomes the title bar's top padding, and the same value is passed to both
        // cover listeners.
        val titleBarHeight = StatusBarHeightHelper(this).height

        binding.layoutTitleBar.setPadding(0, titleBarHeight, 0, 0)

        // The cover gets a fixed 420 dp height here, and CoverScaleListener receives the same
        // pixel value, so changing one means changing both.
        val coverHeight = SizeUtils.dp2px(420f)

        binding.ivCover.layoutParams.height = coverHeight
        binding.ivCover.requestLayout()

        binding.refreshLayout.setOnMultiListener(CoverScaleListener(
            this,
            coverHeight,
            titleBarHeight
        ))
        binding.scrollView.setOnScrollChangeListener(CoverScrollListener(this, titleBarHeight))
        cachedUserId = viewModel.mUserModel?.userId


        // Codes 0 to 12 go to the views below (3 to both tags links, 14 to the three supporters);
        // UserInfoObserver gives 13 to the own profile's voice prompt.
        binding.ivBack.setOnClickListener(UserIndexClickListener(5, this))
        binding.ivService.setOnClickListener(UserIndexClickListener(6, this))
        binding.ivCopy.setOnClickListener(UserIndexClickListener(7, this))

        binding.tvFollow.setOnClickListener(UserIndexClickListener(8, this))
        binding.tvChat.setOnClickListener(UserIndexClickListener(9, this))
        binding.vGift.setOnClickListener(UserIndexClickListener(10, this))
        binding.vVoiceCall.setOnClickListener(UserIndexClickListener(11, this))

        binding.tvAlbumMore.setOnClickListener(UserIndexClickListener(0, this))
        binding.tvGiftMore.setOnClickListener(UserIndexClickListener(1, this))
        binding.tvScoreMore.setOnClickListener(UserIndexClickListener(2, this))
        binding.tvTagsMore.setOnClickListener(UserIndexClickListener(3, this))
        binding.ivSupporter1.setOnClickListener(UserIndexClickListener(14, this))
        binding.ivSupporter2.setOnClickListener(UserIndexClickListener(14, this))
        binding.ivSupporter3.setOnClickListener(UserIndexClickListener(14, this))
        binding.tvTagsEdit.setOnClickListener(UserIndexClickListener(3, this))
        binding.ivCoverEdit.setOnClickListener(UserIndexClickListener(12, this))

        // Only the video-call button uses a throttled listener, with a 10000 ms window, so
        // repeated taps inside that window do not fire code 4 again.
        binding.vVideoCall.setThrottledClickListener(10000L, UserIndexClickListener(4, this))

        // The goods list is requested once per creation, while the profile itself is fetched on
        // every onResume.
        viewModel.getGoodsList()
        // Each observer is tied to this activity's lifecycle. It receives values only while the
        // activity is at least started, and it is removed on destroy.
        viewModel.mUserIndexLiveData.observe(this, UserInfoObserver(this))

        viewModel.mFollowFriendLiveData.observe(this, FollowStateObserver(this))
        viewModel.mReportFriendLiveData.observe(this, UserIndexResultHandler(this))
        viewModel.mImageLiveData.observe(this, UserIndexFilePathHandler(this))
        viewModel.mLiveUnlockAlbumVideo.observe(this, UserIndexAlbumVideoHandler(this))

        viewModel.mLiveBalanceInsufficient.observe(this, UserIndexTopUpDialogHandler(this))

        // The same event and action go to two analytics SDKs. Any exception from either call is
        // caught and ignored, so page setup goes on.
        try {
            val signManageMap: MutableMap<String, String> =
                HashMap()
            signManageMap["action"] = "success_show_page"
            MobclickAgent.onEvent(
                ChatApplication.getInstance(),
                "person_msg_event",
                signManageMap
            )
            TCAgent.onEvent(
                ChatApplication.getInstance(),
                "person_msg_event",
                "success_show_page",
                signManageMap
            )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Passes the whole list and the tapped item's index to the preview screen; indexOf gives -1
     * when model is null or is not in the list.
     */
    fun previewAlbumVideo(model: AlbumVideoModel?, list: List<AlbumVideoModel>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra("imagePaths", ArrayList(list))
        intent.putExtra("position", list.indexOf(model))
        intent.putExtra("isSingleFling", false)
        intent.putExtra("isDrag", false)
        intent.putExtra("type", GPreviewBuilder.IndicatorType.Dot)
        val previewCallback = UserIndexPreviewCallback(this)
        intent.setClass(this, GPreviewActivity::class.java)
        // The callback is stored in a static field of BasePhotoFragment. It must be set before
        // startActivity, and every later preview shares it.
        BasePhotoFragment.listener = previewCallback
        startActivity(intent)
        // Passing zero for both animation resources removes the open transition.
        overridePendingTransition(0, 0)
    }

    // Fades the title bar in once the header scrolls up under it
    fun updateCoverOffset(elevation: Int) {
        // getLocationInWindow fills in x and then y; only y, the header's top in window pixels, is
        // used below.
        val location = IntArray(2)
        binding.layoutHeader.getLocationInWindow(location)

        val maxOffset = SizeUtils.dp2px(40f) + elevation

        // For example, if maxOffset is 200, the header top is 125 and SizeUtils.dp2px(50f) returns 150, alpha
        // is 75 / 150 = 0.5. Any result above 1 is clamped to 1.
        val alpha = if (location[1] < maxOffset) {
            val result = (maxOffset - location[1]).toFloat() / SizeUtils.dp2px(50f)
            if (result > 1) 1f else result
        } else {
            0f
        }

        // At zero alpha the title text and bar background become fully transparent and the icons
        // use their first drawable set. Any nonzero alpha tints the title and bar and swaps in the
        // second set.
        if (alpha == 0f) {
            binding.tvTitle.setTextColor(0)
            binding.layoutTitleBar.setBackgroundColor(0)
            binding.ivBack.setImageResource(R.drawable.btn_top_up_back_versi2)
            binding.ivService.setImageResource(R.drawable.btn_top_up_back_service)
            binding.ivCopy.setImageResource(R.drawable.btn_top_up_back_copy)
        } else {
            binding.tvTitle.setTextColor(ColorUtils.setAlphaComponent(Color.parseColor("#2A2A2A"), alpha))
            binding.layoutTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, alpha))
            binding.ivBack.setImageResource(R.drawable.btn_top_up_back)
            binding.ivService.setImageResource(R.drawable.btn_top_up_back_service_result)
            binding.ivCopy.setImageResource(R.drawable.btn_top_up_back_copy_result)
        }
    }

    override fun onBackPressed() {

        Analytics.logEvent(
            "person_msg_event",
            "action",
            "click_back_btn"
        )

        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 with RESULT_OK brings the picked photos under the "keyOfEasyPhotosResult"
        // key, and only the first photo is uploaded.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val resultPhotos =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            // Null data, a missing extra or an empty list all skip the loading dialog and the
            // upload.
            if (resultPhotos!= null && resultPhotos.isNotEmpty()) {
                showLoadingDialog()
                viewModel.uploadImage(this, File(resultPhotos[0].path))
                //用一张图片完成后续操作
                LogUtils.d(resultPhotos[0].path)
            }
        } else if (requestCode == 2457 && resultCode == 1) {
            // Request 2457 answered with result code 1, not RESULT_OK, opens a confirm dialog.
            // Cancel only dismisses it, and confirm runs CallPriceAction.
            val confirmDialog = ConfirmDialog(this)
            val cancelText = getString(R.string.cancel)
            val dismissAction = DialogDismissAction(confirmDialog)
            confirmDialog.negativeText = cancelText
            confirmDialog.onNegative = dismissAction
            val confirmText = getString(R.string.confirm)
            val callPriceAction = CallPriceAction(this)
            confirmDialog.positiveText = confirmText
            confirmDialog.onPositive = callPriceAction
            confirmDialog.show()
        }
    }

    override fun onDestroy() {
        // The timer is disposed first, so no further ticks are delivered while the activity tears
        // down.
        cancelCountdown()
        super.onDestroy()
        // Progress callbacks are removed before the release below, so none of them runs against a
        // released player.
        val voicePlayView = binding.voicePlayView
        voicePlayView.removeCallbacks(voicePlayView.progressRunnable)
        // stop() runs only while the player is playing, but release() below runs either way.
        if (voicePlayView.mediaPlayer.isPlaying) {
            voicePlayView.mediaPlayer.stop()
        }
        voicePlayView.mediaPlayer.release()
    }

    override fun onPause() {
        // Pausing cancels the timer and clears its field, so onResume can start a new one.
        cancelCountdown()
        super.onPause()
        val voicePlayView = binding.voicePlayView
        voicePlayView.removeCallbacks(voicePlayView.progressRunnable)
        voicePlayView.ivPlaying.visibility = View.GONE
        // Resets the duration label to a fixed string resource, given here by its raw id.
        voicePlayView.tvDuration.text = voicePlayView.context.getString(2131886525)
        if (voicePlayView.mediaPlayer.isPlaying) {
            voicePlayView.mediaPlayer.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the profile reloads whenever the user comes back to this
        // page; the result arrives through mUserIndexLiveData.
        showLoadingDialog()
        viewModel.getUserIndex(userId)

        viewModel.mUserModel?.let { user ->
            if(user.gender == 1 && user.diamonds < 200 && countdownDisposable == null){
                 // Ticks once a second on the io scheduler and delivers each tick on the main
                 // thread, where StrangeCallObserver receives it.
                 countdownDisposable =  io.reactivex.Flowable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(StrangeCallObserver(this))
            }
        }
    }

    var cachedUserId: Int? = 0
    var userModel: UserModel? = null
    /**
     * Holds the timer subscription started in onResume; cancelCountdown disposes it and resets the
     * field to null.
     */
    var countdownDisposable: Disposable? = null
    var countdown:Long = 15

    /**
     * With no timer running this does nothing; nulling the field lets the next onResume start a
     * fresh timer.
     */
    fun cancelCountdown() {
        countdownDisposable?.dispose()
        countdownDisposable = null
    }
}
