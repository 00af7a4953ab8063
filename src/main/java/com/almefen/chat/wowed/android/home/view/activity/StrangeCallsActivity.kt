/*
 * Shows the profile from the "anchorInfo" intent extra: an avatar and a blurred copy of it, gender
 * icon, age, level and country. Goods are fetched on create for the top-up dialog. ClickListener
 * gives one view a close action and another a dialog action. Playback starts in onResume and is
 * released in onPause. A one-second interval closes the screen after 30 ticks and is also disposed
 * in onDestroy.
 */
package com.almefen.chat.wowed.android.home.view.activity

import android.os.Bundle
import app.ui.binding.UserSettingsBinding
import app.ui.topup.TopUpDialog
import app.util2.getIconResourceId
import app.util2.loadUrlIntoImage
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.home.viewmodel.StrangeCallViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.concurrent.TimeUnit

class StrangeCallsActivity : BaseActivity<UserSettingsBinding, StrangeCallViewModel>() {

    lateinit var anchorInfo: AnchorRoomInfo
    /**
     * Created on first use by ClickListener's dialog action, then reused.
     */
    var giftDialog: TopUpDialog? = null
    /**
     * Disposed either when the tick limit is reached or in onDestroy, whichever comes first.
     */
    var timerSubscription: io.reactivex.disposables.Disposable? = null
    companion object {
        private const val INITIAL_VALUE: Int = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_stranger_call
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getGoodsList()

        val anchorInfo: AnchorRoomInfo? = intent?.getParcelableExtra("anchorInfo")
        // The !! throws if the extra is missing, so callers must always supply "anchorInfo".
        this.anchorInfo = anchorInfo!!

        binding.avatarOne.loadUrlIntoImage(anchorInfo.avatar)
        Glide.with(this).load(anchorInfo.avatar).apply(
            RequestOptions.bitmapTransform(BlurTransformation(25, 8))
            ).into(binding.avatarTwo)

        // Gender 1 gets the boy icon, and any other value gets the girl icon.
        binding.iconOne.setBackgroundResource(
            if (anchorInfo.gender == 1) R.drawable.boy_icon else R.drawable.girl_icon
        )

        binding.textTwo.text = anchorInfo.age.toString()
        binding.textThree.text = anchorInfo.level
        binding.avatarThree.setImageResource(getIconResourceId(anchorInfo.countryCode))
        binding.textFour.text = anchorInfo.countryName

        binding.textFive.setOnClickListener(ClickListener(0, this))
        binding.nameText.setOnClickListener(ClickListener(1, this))

        // Closes the screen after 30 seconds
        timerSubscription = io.reactivex.Flowable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ t: Long ->
                if (t >= 30) {
                    // The first tick, 0, arrives one second after subscribing, so t reaches 30
                    // about 31 seconds in.
                    timerSubscription?.dispose()
                    finish()
                }
            })

    }
    /**
     * Releasing here and reconnecting in onResume means sound plays only while the screen is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.playConnection(this)
    }

    override fun onDestroy() {
        timerSubscription?.dispose()
        super.onDestroy()
    }
}
