/*
 * Plays the video from the "url" intent extra in the bound GSY player, with the fullscreen button
 * rotating the screen through OrientationUtils rather than opening a separate fullscreen view.
 * Both the fullscreen and back buttons go through FullscreenClickListener, which calls back into
 * this activity's orientationUtils and onBackPressed. Pause and resume follow the activity
 * lifecycle, and onDestroy releases all GSYVideoManager videos and the orientation listener.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui.binding.VideoPlayerBinding
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoPlayerActivity:BaseActivity<VideoPlayerBinding, BaseViewModel>() {
    var videoUrl:String?=null
    /**
     * Created in onCreate; onBackPressed dereferences it with !!, so it must be set before any
     * back press.
     */
    var orientationUtils: OrientationUtils?=null

    override fun getLayoutId(): Int = R.layout.activity_video_player
    override fun onBackPressed() {
        // With screenType 0, a back press clicks the fullscreen button, whose listener calls
        // resolveByClick to change orientation, and the activity stays open; it closes only in the
        // other case.
        if (orientationUtils!!.screenType == 0) {
            mBinding.videoPlayer.getFullscreenButton().performClick()
            return
        }
        mBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoUrl = intent.getStringExtra("url")
        //增加封面
        val imageView =  ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        mBinding.videoPlayer.setThumbImageView(imageView)
        mBinding.videoPlayer.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, mBinding.videoPlayer)
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mBinding.videoPlayer.setUp(videoUrl, true, "video")
        mBinding.videoPlayer.fullscreenButton.setOnClickListener(
            FullscreenClickListener(
                0,
                this
            )
        )
        mBinding.videoPlayer.setIsTouchWiget(true)
        //设置返回按键功能
        mBinding.videoPlayer.backButton.setOnClickListener(FullscreenClickListener(1, this))
        mBinding.videoPlayer.startPlayLogic()
    }
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }
}
