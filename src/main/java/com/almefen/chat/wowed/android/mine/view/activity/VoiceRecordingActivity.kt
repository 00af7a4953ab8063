/*
 * Records a voice clip with RecordManager, limited by minDuration and maxDuration, and shows its
 * length on a progress ring and an "00:SS" label. TimerTick counts recording time up once a second
 * by reposting itself on tvDuration, and CountdownTick counts playback time down the same way;
 * both share the recordSeconds counter. At maxDuration, or when finishRecording is called through
 * the companion, recording stops and the count decides between the finished and recording layouts.
 * Each button gets a VoiceRecordingClickListener with its own index, and onDestroy stops
 * animations, playback, pending ticks and the recorder.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import app.ui.binding.RippleProfileBinding
import app.voice.player.PlayerHolder
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDismissAction
import app.activity.callback.VoiceRecordingFileCallback
import app.activity.callback.VoiceRecordingSaveObserver
import app.analytics.Analytics
import com.blankj.utilcode.util.ToastUtils
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.viewmodel.MakeRecordingViewModel
import unnamed.VoiceRecordingClickListener
import java.io.File

class VoiceRecordingActivity : BaseActivity<RippleProfileBinding, MakeRecordingViewModel>() {

    private lateinit var mTipsDialog: ConfirmDialog

    /**最大录音时间*/
    private val maxDuration = 30

    /** 最小录音时间 */
    private val minDuration = 5

    /**
     * elapsedSeconds delegates to this property, so both names read and write one value, counted
     * up by TimerTick and down by CountdownTick.
     */
    @JvmField var recordSeconds = 0
    private var elapsedSeconds: Int by this::recordSeconds
    @JvmField var audioFile: File? = null
    /**
     * Kept as a field so this exact instance can be removed from tvDuration's queue; recordingTick
     * is the same object, so removing timerTick also removes posts of recordingTick.
     */
    private val timerTick = TimerTick()
    /**
     * Holds every rotation started by rotateView; they repeat forever, so they run until
     * cancelAnimations cancels and clears them.
     */
    private val rotationAnimators = ArrayList<ObjectAnimator>()
    @JvmField val recordingTick: Runnable = timerTick
    @JvmField val countdownTick: Runnable = CountdownTick()

    companion object {
        const val FLAG_NONE = 0

        // finishRecording is private, so this static wrapper is how code outside the class
        // triggers it.
        @JvmStatic
        fun finishRecording(activity: VoiceRecordingActivity) = activity.finishRecording()
    }

    override fun getLayoutId(): Int = R.layout.activity_voice_recording


    override fun onBackPressed() {
        Analytics.logEvent("person_msg_event",
            "action","close_sound_recording_page")
        // Confirmation is asked only while ivRecordPause or ivRecordPlay is visible;
        // showRecordingState hides both, so leaving from that layout needs none.
        if(mBinding.ivRecordPause.visibility == View.VISIBLE || mBinding.ivRecordPlay.visibility == View.VISIBLE){
            mTipsDialog.tips = getString(R.string.setting_account_need_leave)
            mTipsDialog.setNegative(getString(R.string.cancel), ConfirmDismissAction(mTipsDialog))
            mTipsDialog.setPositive(getString(R.string.confirm)){
                finish()
            }
            mTipsDialog.show()
        }else{
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTipsDialog = ConfirmDialog(this)
        mBinding.ivClose.setOnClickListener(VoiceRecordingClickListener(0, this))

        mBinding.ivRecordStart.setOnClickListener(VoiceRecordingClickListener(1, this))

        mBinding.ivRecordPause.setOnClickListener(VoiceRecordingClickListener(2, this))

        mBinding.ivRecordPlay.setOnClickListener(VoiceRecordingClickListener(3, this))

        mBinding.ivPlayPause.setOnClickListener(VoiceRecordingClickListener(4, this))

        mBinding.ivRecordAgain.setOnClickListener(VoiceRecordingClickListener(5, this))

        mBinding.ivRecordFinish.setOnClickListener(VoiceRecordingClickListener(6, this))
        //初始化录音监听
        com.zlw.main.recorderlib.RecordManager.getInstance()
        // This listener is cleared again in onDestroy before the recorder is stopped.
        com.zlw.main.recorderlib.RecordManager.getInstance().setRecordResultListener(VoiceRecordingFileCallback(this))

        mBinding.srpDuration.setMaxProgress(maxDuration.toFloat())
        mBinding.vRippleContainer.startRippleAnimation()
        //头像
        viewModel.mUserModel?.let {
            com.bumptech.glide.Glide.with(this).load(it.avatar)
                .placeholder(R.drawable.circle_animated_loading)
                .error(R.drawable.circle_animated_loading)
                .into(mBinding.ivAvatar)
        }
        viewModel.mUpdateLiveData.observe(this,VoiceRecordingSaveObserver(this))
        // Any exception from the analytics calls is caught and ignored, so onCreate still
        // completes.
        try {
            val param: MutableMap<String, String> = HashMap()
            param["action"] = "show_sound_recording_page"
            //umeng页面统计
            MobclickAgent.onEvent(ChatApplication.getInstance(), "person_msg_event", param)
            TCAgent.onEvent(ChatApplication.getInstance(), "person_msg_event", "show_sound_recording_page", param)
        } catch (e: Exception) {
        }

    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy; the recorder's listener is removed before stop(),
        // so this activity is no longer registered when recording stops.
        cancelAnimations()

        try {
            //停止播放
            PlayerHolder.player?.let {
                it.stop()
                it.release()
            }
            PlayerHolder.player = null
        } catch (e: Exception) {
        }
        mBinding.tvDuration.removeCallbacks(timerTick)
        mBinding.tvDuration.removeCallbacks(countdownTick)
        com.zlw.main.recorderlib.RecordManager.getInstance().setRecordResultListener(null)
        com.zlw.main.recorderlib.RecordManager.getInstance().stop()
        super.onDestroy()
    }

    fun cancelAnimations() {
        mBinding.ivRecord.animate().cancel()
        mBinding.ivAvatar.animate().cancel()
        rotationAnimators.forEach { it.cancel() }
        rotationAnimators.clear()
    }

    /**
     * 时间更新
     */
    fun updateDuration(seconds: Int, isIncrement: Boolean) {
        // Negative seconds leave the label unchanged but still reach the ring; values under 10 get
        // a leading zero, so 7 shows "00:07" and 12 shows "00:12".
        if (seconds >= 0) {
            if (seconds >= 10) {
                mBinding.tvDuration.text = "00:$seconds"
            } else {
                mBinding.tvDuration.text = "00:0$seconds"
            }
        }
        mBinding.srpDuration.updateProgress(seconds.toFloat(), isIncrement)
    }

    /**
     * 状态切换
     */
    fun showFinishedState() {
        // Hides the recording, ripple and pause views and shows the duration with the play,
        // record-again and finish controls.
        mBinding.vRippleContainer.visibility = View.GONE
        mBinding.tvRecordTitle.visibility = View.GONE
        mBinding.tvRecordDesc.visibility = View.GONE
        mBinding.ivRecordPause.visibility = View.GONE
        mBinding.ivPlayPause.visibility = View.GONE
        mBinding.srpDuration.visibility = View.GONE
        mBinding.tvDuration.visibility = View.VISIBLE
        mBinding.ivRecordPlay.visibility = View.VISIBLE
        mBinding.ivRecordAgain.visibility = View.VISIBLE
        mBinding.ivRecordFinish.visibility = View.VISIBLE
        mBinding.tvRecordAgain.visibility = View.VISIBLE
        mBinding.tvRecordPlay.visibility = View.VISIBLE
        mBinding.tvRecordFinish.visibility = View.VISIBLE
        mBinding.tvDuration.visibility = View.VISIBLE
    }

    /**
     * 录制中的样式
     */
    fun showRecordingState() {
        // Returns to the pre-recording layout: all controls and the duration are hidden, and the
        // title, description and restarted ripple are shown.
        mBinding.tvDuration.visibility = View.GONE
        mBinding.ivRecordPlay.visibility = View.GONE
        mBinding.ivRecordAgain.visibility = View.GONE
        mBinding.ivRecordFinish.visibility = View.GONE
        mBinding.ivRecordPause.visibility = View.GONE
        mBinding.ivPlayPause.visibility = View.GONE
        mBinding.srpDuration.visibility = View.GONE
        mBinding.tvDuration.visibility = View.GONE
        mBinding.tvRecordAgain.visibility = View.GONE
        mBinding.tvRecordPlay.visibility = View.GONE
        mBinding.tvRecordFinish.visibility = View.GONE
        mBinding.tvRecordTitle.visibility = View.VISIBLE
        mBinding.tvRecordDesc.visibility = View.VISIBLE
        mBinding.vRippleContainer.visibility = View.VISIBLE
        mBinding.vRippleContainer.startRippleAnimation()
    }


    /**
     * Each call adds two more endless rotations to rotationAnimators.
     */
    fun prepareState() {
        rotateView(mBinding.ivAvatar)
        rotateView(mBinding.ivRecord)
    }

    private fun rotateView(view: View) {
        // One full turn every 3500 ms, repeated without end; the linear interpolator keeps the
        // speed constant across turns.
        ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 3500L
            rotationAnimators.add(this)
            start()
        }
    }

    /**
     * 倒计时
     */
    private inner class CountdownTick : Runnable {
        override fun run() {
            // From 3 the label shows 2, then 1; on reaching 0 the counter is reset to the player's
            // duration in whole seconds (12500 ms gives 12), or to 0 with no player, and the
            // finished layout is shown.
            elapsedSeconds--
            if (elapsedSeconds > 0) {
                updateDuration(elapsedSeconds, false)
                mBinding.tvDuration.postDelayed(this, 1000)
            } else {
                val player = PlayerHolder.player
                elapsedSeconds =  if(null != player){
                    player.duration/1000
                }else{
                    0
                }
                updateDuration(elapsedSeconds, false)
                showFinishedState()
                cancelAnimations()
            }
        }
    }

    /**
     * 计时
     */
    private inner class TimerTick : Runnable {
        override fun run() {
            // Reposts while under maxDuration; the tick that takes the count from 29 to 30 shows
            // "00:30" and calls finishRecording instead of reposting.
            elapsedSeconds++
            updateDuration(elapsedSeconds, true)
            if (elapsedSeconds < maxDuration) {
                mBinding.tvDuration.postDelayed(this, 1000)
            } else {
                finishRecording()
            }
        }
    }

    /**
     * After stopping animations, the timer and the recorder, a count of 3 brings back the
     * recording layout with a toast, while 5 or more shows the finished layout; elapsedSeconds is
     * not reset here.
     */
    private fun finishRecording() {
        //清除动画
        cancelAnimations()
        //停止录音计时
        mBinding.tvDuration.removeCallbacks(timerTick)
        //停止录音
        com.zlw.main.recorderlib.RecordManager.getInstance().stop()
        if (elapsedSeconds >= minDuration) {
            showFinishedState()
        } else {
            //最小时间是5秒
            showRecordingState()
            ToastUtils.showShort(R.string.setting_account_voice_min_time_check)
        }
    }


}
