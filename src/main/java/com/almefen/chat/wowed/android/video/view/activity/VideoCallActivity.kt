/*
 * Runs a one-to-one video call screen. onCreate reads the call role from the launch intent, binds
 * view-model LiveData to observer objects and views to click and toggle listeners, then checks
 * microphone and camera permissions before either asking the view model to place a call or
 * creating the Agora engine. startVideoCall attaches the local and remote renderer views and joins
 * the channel with the counterpart's token and chat number; for accepted calls it also records a
 * session key and start time in MMKV and starts a 30-second timer. onDestroy closes that record,
 * removes the key from the pending list, ends the call and destroys the engine. The rtcEngine
 * field links initRtcEngine, startVideoCall and onDestroy, and every engine call uses ?., so video
 * setup and joining do nothing until initRtcEngine has created the engine.
 */
package com.almefen.chat.wowed.android.video.view.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import jp.wasabeef.glide.transformations.BlurTransformation
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.util2.dpToPx
import app.util2.observeForeverWithOwner
import app.util2.setThrottledClickListener
import app.util2.setVisible
import app.util2.toIntOrDefault
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import app.p2p.session.P2pSession
import app.ui.dialog.AvatarPickerDialog
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import app.util.AppConfig
import e.a.a.a.a.f.b.event.EventModel as MessageEvent
import app.util.log.Logger
import app.common.SvgaLoader
import app.ui.binding.BaseProfileBinding
import app.chat.room.ui.GiftSendDialog
import app.dialog.ReportDialog
import com.almefen.chat.wowed.android.track.session.CallSessionRecorder
import com.almefen.chat.wowed.android.track.session.SessionTimerConsumer
import app.video.call.listener.BalanceDialogObserver
import app.video.call.listener.CallTimeConsumer
import app.video.call.listener.CallerInfoObserver
import app.video.call.listener.DiamondsConsumer
import app.video.call.listener.FilePathObserver
import app.video.call.listener.FriendRelationConsumer
import app.video.call.listener.GiftSendConsumer
import app.video.call.listener.GiftShowObserver
import app.video.call.listener.IgnoringBooleanConsumer
import app.video.call.listener.ProductIdCollector
import app.video.call.listener.ReportClickListener
import app.video.call.listener.SendGiftFunction
import app.video.call.listener.ToastObserver
import app.video.call.listener.VideoSocketMessageObserver
import app.ui.topup.TopUpDialog
import unnamed.PhotoSelectorListener
import unnamed.VideoCallObserver
import unnamed.VideoCallClickListener as VideoCallClickAction
import unnamed.VideoCallToggleLambda as BlurSwitchListener
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import com.almefen.chat.wowed.android.video.viewmodel.VideoCallViewModel
import com.blankj.utilcode.util.LogUtils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.reactivex.Flowable
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VideoCallActivity : BaseActivity<BaseProfileBinding, VideoCallViewModel>() {
    /**
     * The same value is passed to requestPermissions and matched in onRequestPermissionsResult, so
     * both sides stay in step.
     */
    val permissionRequestCode: Int = 101
    /**
     * Set from the intent in onCreate. When true, this side reads roomId from KEY_USER_ID and
     * calls makeCall in connectOrCall instead of creating the engine at once.
     */
    var isCaller = false

    override fun getLayoutId(): Int = R.layout.activity_video_call

    override fun getLoadingStyle(): Int = 1

    /**
     * For a caller this is the user id from the intent; it goes to makeCall as a string and
     * becomes the session room id in startVideoCall.
     */
    var roomId = 0
    var rtcEngine: RtcEngine? = null
    /**
     * Overrides only onApiCallExecuted, which just logs.
     */
    val rtcEventHandler: IRtcEngineEventHandler = ApiCallHandler()
    /**
     * True when a callee is launched with the call already accepted. It shows overlayFrame instead
     * of contentLayout, skips the connection sound, makes initRtcEngine call acceptCall and turns
     * on session recording in startVideoCall.
     */
    var isAccepted = false
    /**
     * startVideoCall checks whether this canvas's view sits in bubbleFrame to choose the container
     * for the remote view.
     */
    var localCanvas: VideoCanvas? = null

    /**
     * While this is non-null, startVideoCall adds no second remote view.
     */
    var remoteCanvas: VideoCanvas? = null

    var tipDialog: GiftSendDialog? = null
    var audioHelper: ReportDialog? = null
    var helper: TopUpDialog? = null
    lateinit var mPhotoSelectorDialog: AvatarPickerDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.enabled.observeForeverWithOwner(this, VideoCallObserver(0, this))
        viewModel.mLiveUserModel.observe(this, DiamondsConsumer(this))
        viewModel.callAccept.observe(this, VideoCallObserver(1, this))
        viewModel.callCancel.observe(this, VideoCallObserver(2, this))
        viewModel.callEnd.observe(this, IgnoringBooleanConsumer)
        viewModel.chatRelation.observe(this, FriendRelationConsumer(this))
        viewModel.showFollow.observe(this, VideoCallObserver(3, this))
        viewModel.svga.observe(this, GiftSendConsumer(this))
        viewModel.anim.observe(this, GiftShowObserver(this))
        viewModel.mLiveBalanceInsufficient.observe(this, BalanceDialogObserver(this))
        viewModel.mCounterpart.observe(this, CallerInfoObserver(this))
        viewModel.reportFriendLiveData.observe(this, ToastObserver(this))
        viewModel.imageLiveData.observe(this, FilePathObserver(this))
        // A LiveData hands its current value to each new observer, so clearing it first keeps a
        // message left from an earlier call from reaching this screen.
        globalViewModel.getMSocketData().value = null
        globalViewModel.getMSocketData().observeForeverWithOwner(this, VideoSocketMessageObserver(this))
        viewModel.mLiveGoodsList.observe(this, ProductIdCollector)
        // finish() only schedules closing and the method goes on, so the rest of onCreate still
        // runs on the default extras.
        if (!intent.hasExtra(KEY_IS_CALLER)) {
            finish()
        }
        isCaller = intent.getBooleanExtra(KEY_IS_CALLER, true)

        if (isCaller) {
            if (!intent.hasExtra(KEY_USER_ID)) {
                finish()
            }
            // The default is 0 when the extra is absent, which happens only on a launch that is
            // already finishing.
            roomId = (intent.getIntExtra(KEY_USER_ID, 0))
            P2pSession.prepare()
        } else {
            if (!intent.hasExtra(KEY_COUNTERPART)) {
                finish()
            }
            isAccepted = intent.getBooleanExtra(KEY_IS_ACCEPT, false)
            // This seeds mCounterpart, which startVideoCall later reads for the remote uid, token
            // and channel name.
            val userInfo = intent.getParcelableExtra<VideoCallerModel>(KEY_COUNTERPART)
            viewModel.mCounterpart.value = userInfo
        }
        // An accepted call opens straight into the in-call overlay; every other launch shows
        // contentLayout first.
        mBinding.contentLayout.setVisible(!isAccepted)
        mBinding.overlayFrame.setVisible(isAccepted)
        tipDialog = GiftSendDialog(this)
        tipDialog?.onSend = SendGiftFunction(this)

        // All these listeners are the same class and differ only in their integer argument, so
        // each number must stay paired with its view.
        mBinding.titleText.setThrottledClickListener(listener = VideoCallClickAction(6, this))

        mBinding.subtitleText.setThrottledClickListener(listener = VideoCallClickAction(7, this))

        mBinding.labelText.setThrottledClickListener(listener = VideoCallClickAction(8, this))

        mBinding.captionText.setThrottledClickListener(listener = VideoCallClickAction(9, this))

        mBinding.valueOne.setThrottledClickListener(listener = VideoCallClickAction(10, this))

        mBinding.valueTwo.setThrottledClickListener(listener = VideoCallClickAction(11, this))

        mBinding.valueThree.setThrottledClickListener(listener = VideoCallClickAction(12, this))

        mBinding.iconFive.setThrottledClickListener(3000, VideoCallClickAction(13, this))

        mBinding.badgeIcon.setThrottledClickListener(100, VideoCallClickAction(0, this))

        mBinding.frameIcon.setThrottledClickListener(300, VideoCallClickAction(1, this))

        mBinding.effectFrame.setThrottledClickListener(listener = VideoCallClickAction(2, this))

        mBinding.crownIcon.setThrottledClickListener(listener = ReportClickListener(this))

        mBinding.vipIcon.setThrottledClickListener(listener = VideoCallClickAction(3, this))

        mBinding.valueOne.setThrottledClickListener(3000, VideoCallClickAction(4, this))

        mBinding.bubbleIcon.setThrottledClickListener(3000, VideoCallClickAction(5, this))

        // Both switches share one toggle class and differ only by index, 0 or 1.
        mBinding.switchOne.setOnCheckedChangeListener(BlurSwitchListener(0, this))

        mBinding.switchTwo.setOnCheckedChangeListener(BlurSwitchListener(1, this))

        // The margin grows by notchHeight with +=, so running this block again would add the
        // offset twice.
        mBinding.badgeRow.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += this@VideoCallActivity.notchHeight
        }

        mBinding.effectFrame.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += this@VideoCallActivity.notchHeight
        }

        mBinding.iconThree.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += this@VideoCallActivity.notchHeight
        }

        mBinding.valueEight.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The start margin is 3 dp for the caller and 10 dp for the callee, converted to
            // pixels.
            this.marginStart = this@VideoCallActivity.dpToPx(if (isCaller) 3.0 else 10.0)
        }

        // The album and camera listeners are one class with indexes 0 and 1.
        mPhotoSelectorDialog = AvatarPickerDialog(this).apply {
            setAlbumListener(PhotoSelectorListener(0, this@VideoCallActivity))
            setCameraListener(PhotoSelectorListener(1, this@VideoCallActivity))
        }


        //检查权限
        if ((!isCaller || viewModel.mUserModel?.userState == 0)) {
            // This runs only when this side is the callee or the user's state is 0. Both
            // permissions are requested together, even if only one is missing.
            val permissions =
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            val requestCode = permissionRequestCode
            val notGrantedPermissions = ArrayList<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    notGrantedPermissions.add(permission)
                }
            }
            val granted: Boolean
            // requestPermissions returns at once. When anything is missing, connectOrCall runs
            // later from onRequestPermissionsResult instead of here.
            if (notGrantedPermissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, permissions, requestCode)
                granted = false
            } else {
                granted = true
            }
            if (granted) {
                connectOrCall()
            }
        } else {
            // This is a caller whose userState is not 0, e.g. 1, or whose mUserModel is null,
            // because null == 0 is false.
            ToastUtils.showShort(getString(R.string.is_busy))
            finish()
        }
        // When mUserModel or its userId is null, %s formats it as the text "null".
        viewModel.giftList(String.format("%s", viewModel.mUserModel?.userId))
        viewModel.getGoodsList()
        mBinding.setFlag(isCaller)
        // post runs the block on the UI thread after onCreate returns.
        mBinding.effectFrame.post {

            // Both premium icons get the same blurred image; updateSurfaceMasks decides which one
            // is visible.
            Glide.with(this)
                .load(R.mipmap.icon_full_screen_premium)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8)))
                .into(mBinding.iconThree)

            Glide.with(this)
                .load(R.mipmap.icon_full_screen_premium)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8)))
                .into(mBinding.iconOne)
        }
    }

    /**
     * Attaches the renderer views, joins the channel and starts the in-call UI and tracking.
     */
    fun startVideoCall() {
        viewModel.releasePlayer()
        // A null counterpart or user id falls back to uid 0.
        val remoteUid = viewModel.mCounterpart.value?.userId.toIntOrDefault(0)
        // The remote view goes to whichever container does not hold the local view
        var remoteContainer: ViewGroup = mBinding.bubbleFrame
        if (remoteContainer.indexOfChild(localCanvas?.view) > -1) {
            remoteContainer = mBinding.effectFrame
        }
        if (remoteCanvas == null) {
            val remoteView = RtcEngine.CreateRendererView(baseContext)
            // The overlay flag is set only when the remote view shares effectFrame with the local
            // view, so the two surfaces stack.
            remoteView.setZOrderMediaOverlay(remoteContainer == mBinding.effectFrame)
            remoteContainer.addView(remoteView)
            val remoteVideoCanvas = VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid)
            remoteCanvas = remoteVideoCanvas
            rtcEngine?.setupRemoteVideo(remoteVideoCanvas)
        }
        // A new local view is added on every call, unlike the remote view, which remoteCanvas
        // guards.
        val localView = RtcEngine.CreateRendererView(baseContext)
        localView.setZOrderMediaOverlay(true)
        mBinding.effectFrame.addView(localView)
        // updateSurfaceMasks treats tag 0 as the state that shows iconOne rather than iconThree.
        mBinding.effectFrame.tag = 0
        // In Agora, uid 0 on the local canvas refers to the local user.
        val localVideoCanvas = VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0)
        localCanvas = localVideoCanvas
        rtcEngine?.setupLocalVideo(localVideoCanvas)
        val rtcToken = viewModel.mCounterpart.value?.rtcToken ?: ""
        val userId = viewModel.mUserModel?.userId
        // The channel name is the counterpart's chatNumber. A null own userId joins with uid 0,
        // which lets Agora assign a uid.
        rtcEngine?.joinChannel(
            rtcToken,
            viewModel.mCounterpart.value?.chatNumber ?: "",
            "Extra Optional Data",
            userId ?: 0
        )
        mBinding.contentLayout.setVisible(false)
        mBinding.overlayFrame.setVisible(true)
        if (isAccepted) {
            // Track this call session in MMKV; pending keys are stored as "key1|key2|"
            val sessionRoomId = roomId.toString()
            val startTime = System.currentTimeMillis() / 1000
            // The key is the room id plus epoch seconds; for example, room 42 at second 1000 gives
            // "42-1000".
            CallSessionRecorder.sessionKey = sessionRoomId.trim() + "-" + startTime
            val uploadKeys = CallSessionRecorder.defaultMmkv()?.getString("prepare_upload_key", "")
            CallSessionRecorder.sessionMmkv(CallSessionRecorder.sessionKey)?.putString("session_room_id", sessionRoomId)
            // uploadKeys is null only when defaultMmkv() is null. The else branch then starts the
            // list with this key alone.
            val keys = if (uploadKeys != null) {
                uploadKeys + CallSessionRecorder.sessionKey + "|"
            } else {
                CallSessionRecorder.sessionKey + "|"
            }
            CallSessionRecorder.defaultMmkv()?.putString("prepare_upload_key", keys)
            CallSessionRecorder.sessionMmkv(CallSessionRecorder.sessionKey)?.putLong("session_start_time", startTime)
            CallSessionRecorder.startTime = startTime
            // Emits every 30 seconds to SessionTimerConsumer. onDestroy disposes it.
            CallSessionRecorder.timerDisposable =
                Flowable.interval(30L, TimeUnit.SECONDS).subscribe(SessionTimerConsumer())
            // Refills pendingKeys from the whole stored list. "a|b|" splits into "a", "b" and a
            // trailing empty piece, which is skipped.
            for (key in keys.split("|")) {
                if (key.isNotEmpty()) {
                    CallSessionRecorder.pendingKeys.add(key)
                }
            }
        }
        globalViewModel.startCall(viewModel.mCounterpart.value?.chatNumber)
        // Observed once the call runs, so a ringing call shows no time (the duration holds the last call's).
        globalViewModel.getCallDuration().observe(this, CallTimeConsumer(this))
        // The tip starts moving after 5 s and takes 8 s to slide out.
        showBarrage(getString(R.string.call_barrage_tip), 5000L, 8000L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 121 and the extra key belong to the photo-picker result. Only the first
        // selected photo is uploaded, after the loading dialog is shown.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            val photos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (!photos.isNullOrEmpty()) {
                showLoadingDialog()
                viewModel.uploadImage(
                    this,
                    File(photos[0].path)
                )
                LogUtils.d(photos[0].path)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Epoch seconds, the same unit as the start time stored in startVideoCall.
        val endTime = System.currentTimeMillis() / 1000
        // Nothing is recorded while sessionKey is empty, i.e. when no accepted session was
        // started.
        if (CallSessionRecorder.sessionKey.isNotEmpty()) {
            CallSessionRecorder.endTime = endTime
            CallSessionRecorder.sessionMmkv(CallSessionRecorder.sessionKey)?.putLong("session_end_time", endTime)
            CallSessionRecorder.timerDisposable?.dispose()
            val sessionKey = CallSessionRecorder.sessionKey
            if (sessionKey.isNotEmpty()) {
                CallSessionRecorder.sessionMmkv(sessionKey)?.clear()
                var uploadKeys = CallSessionRecorder.defaultMmkv()?.getString("prepare_upload_key", "").orEmpty()
                // A key found later in the list is removed together with its "|". At index 0 only
                // the bare key goes, so "a|b|" with key "a" becomes "|b|", whose empty piece the
                // split loop skips. A key that is absent (-1) leaves the list unchanged.
                if (uploadKeys.indexOf(sessionKey) > 0) {
                    uploadKeys = uploadKeys.replace("$sessionKey|", "")
                } else if (uploadKeys.indexOf(sessionKey) == 0) {
                    uploadKeys = uploadKeys.replace(sessionKey, "")
                }
                CallSessionRecorder.pendingKeys.remove(sessionKey)
                CallSessionRecorder.defaultMmkv()?.putString("prepare_upload_key", uploadKeys)
            }
        }
        // Players are stopped and the socket data is cleared so the next screen does not get a
        // stale message. Then the call is ended globally, the channel is left and the engine is
        // destroyed.
        viewModel.releasePlayer()
        globalViewModel.getMSocketData().value = null
        globalViewModel.endCall()
        rtcEngine?.leaveChannel()
        RtcEngine.destroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as after an interrupted request, counts as denied and closes the
        // screen.
        if (requestCode == permissionRequestCode) {
            var granted = false
            if (grantResults.isNotEmpty()) {
                granted = true
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false
                        break
                    }
                }
            }
            if (granted) {
                connectOrCall()
            } else finish()
        }
    }


    /**
     * Shows at most one of iconOne and iconThree, and neither when isLocal is false. The
     * visibility change is posted with runOnUiThread, so this can be called from any thread.
     */
    fun updateSurfaceMasks(isLocal: Boolean) {
        val isLocalFull = mBinding.effectFrame.tag is Int && mBinding.effectFrame.tag == 0
        runOnUiThread {
            mBinding.iconOne.setVisible(isLocal && isLocalFull)
            mBinding.iconThree.setVisible(isLocal && !isLocalFull)
        }
    }

    /**
     * A caller places the call through the view model with roomId. A callee creates the engine
     * right away.
     */
    fun connectOrCall() {
        if (isCaller) {
            viewModel.makeCall(roomId.toString())
        } else
            initRtcEngine()
    }

    /**
     * Plays the calling sound for a caller, or the connection sound for a callee that has not yet
     * accepted. It then destroys any existing engine before creating one, so at most one engine
     * exists.
     */
    fun initRtcEngine() {
        if (isCaller) {
            val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
            Adjust.trackEvent(adjustEvent)
            viewModel.playCalling(this)
        } else {
            if (!isAccepted) {
                viewModel.playConnection(this)
            }
        }
        try {
            RtcEngine.destroy()
            rtcEngine = RtcEngine.create(baseContext, AppConfig.getAgoraId(), rtcEventHandler)
            // Posts a "finish_call_video" event on the app-wide navigation LiveData once the
            // engine exists.
            ChatApplication.getInstance().configHelper.navigationEvents.value = MessageEvent("finish_call_video", "")
        } catch (e: Exception) {
            // The engine calls below use ?., so they do nothing while rtcEngine is null.
            SvgaLoader.showToast("init video engine fail")
            finish()
        }
        // Encodes 1280x720 at 24 fps in fixed portrait. A bitrate of 0 selects Agora's standard
        // bitrate.
        rtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_1280x720,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
        // The arguments are contrast, lightening 0.7, smoothness 1.0 and redness 0.1.
        rtcEngine?.setBeautyEffectOptions(
            true,
            BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.7F, 1.0F, 0.1F)
        )
        rtcEngine?.enableVideo()
        // An accepted callee acknowledges the call only after the engine is configured and video
        // is on.
        if (isAccepted) {
            viewModel.acceptCall(viewModel.mCounterpart.value?.chatNumber.orEmpty())
        }
    }


    // The back key is ignored during a call
    override fun onBackPressed() {
    }


    /**
     * Sets the text, then waits for layout so floatText.right has a value. It slides floatFrame
     * left by that amount at a constant speed; for example, right = 600 px ends at translationX
     * -600.
     */
    fun showBarrage(content: String, delay: Long, duration: Long) {
        mBinding.floatText.text = content
        mBinding.floatFrame.post {
            val objectAnimator = ObjectAnimator.ofFloat(
                mBinding.floatFrame,
                "translationX",
                0f,
                -mBinding.floatText.right.toFloat()
            )
            objectAnimator.startDelay = delay
            objectAnimator.duration = duration
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.start()
        }
    }

    companion object {
        private const val KEY_USER_ID = "VideoCallActivity.userId"
        private const val KEY_IS_CALLER = "VideoCallActivity.isCaller"
        private const val KEY_COUNTERPART = "VideoCallActivity.counterpart"
        private const val KEY_IS_ACCEPT = "VideoCallActivity.isAccept"
        /**
         * Sets only the user id and caller flag. onCreate finishes a callee launch that lacks the
         * counterpart extra.
         */
        fun start(context: Context, userId: Int, isCaller: Boolean = true) {
            val starter = Intent(context, VideoCallActivity::class.java)
                .putExtra(KEY_USER_ID, userId)
                .putExtra(KEY_IS_CALLER, isCaller)
            context.startActivity(starter)
        }

        /**
         * Same extras as start, but launched from the fragment, with the fragment's context as the
         * source.
         */
        fun startFromFragment(fragment: Fragment, userId: Int, isCaller: Boolean = true) {
            val starter =
                Intent(fragment.context, VideoCallActivity::class.java)
                    .putExtra(KEY_USER_ID, userId)
                    .putExtra(KEY_IS_CALLER, isCaller)
            fragment.startActivity(starter)
        }
    }

    /**
     * Logs the error code, API name and result of each engine API call.
     */
    class ApiCallHandler : IRtcEngineEventHandler() {
        override fun onApiCallExecuted(error: Int, api: String?, result: String?) {
            Logger.logInfo("=== video ===", "onApiCallExecuted -> error - $error  api - $api result - $result ")
        }
    }
}
