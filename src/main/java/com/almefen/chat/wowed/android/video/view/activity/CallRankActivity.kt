/*
 * Shows the rating screen for a finished video call. onCreate reads the call details from intent
 * extras and binds them into the layout. It then wires the star rating, the label picker and three
 * buttons to handler objects, each built with an index and this activity. The view model's tag,
 * rating-result and follow LiveData are observed before the tags for the counterpart's gender are
 * requested. updateCommitState reads the star widget and the label widget together to decide
 * whether the submit button is enabled.
 */
package com.almefen.chat.wowed.android.video.view.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.util2.setThrottledClickListener
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import app.ui.binding.VideoCallerBinding
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import app.video.call.ui.ChatCardDialog
import com.almefen.chat.wowed.android.video.viewmodel.CallRankViewModel
import jp.wasabeef.glide.transformations.BlurTransformation
import app.video.call.listener.CallRankLabelsObserver
import unnamed.CallRankClickListener
import unnamed.CallRankObserver
import unnamed.CallRankTagsHandler

class CallRankActivity : BaseActivity<VideoCallerBinding, CallRankViewModel>() {

    /**
     * Null when the intent has no counterpart extra; gender then stays 1, and chatNumber becomes
     * the text "null" because toString is called on a null value.
     */
    var counterpart: VideoCallerModel? = null

    var isCaller = false
    var chatPoints = 0
    var giftPoints = 0
    var cardCount = 0
    var gender = 1
    var chatNumber = ""
    var duration = "0:00"

    override fun getLayoutId(): Int = R.layout.activity_call_rank

    override fun useDarkStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        counterpart = intent.getParcelableExtra("CallRankActivity.counterpart")
        isCaller = intent.getBooleanExtra("CallRankActivity.isCaller", false)
        chatPoints = intent.getIntExtra("CallRankActivity.chatPoints", 0)
        giftPoints = intent.getIntExtra("CallRankActivity.giftPoints", 0)
        cardCount = intent.getIntExtra("CallRankActivity.cardCount", 0)
        // Every extra has a fallback, so a missing key yields false, 0 or "0:00" instead of
        // failing.
        duration = intent.getStringExtra("CallRankActivity.duration") ?: "0:00"

        chatNumber = counterpart?.chatNumber.toString()
        gender = counterpart?.gender ?: 1

        mBinding.setCaller(counterpart)
        mBinding.setMuted(isCaller)

        mBinding.setOnline(false)
        mBinding.setRank(chatPoints)
        mBinding.setLevel(giftPoints)

        // 通话时间
        mBinding.countryView.text = getString(R.string.video_call_duration, duration)
        // 头像
        Glide.with(this)
            .load(counterpart?.avatar)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8)))
            .into(mBinding.avatarView)
        // 评分组件
        mBinding.rankBadge.setMRank(5)
        // The first argument tells instances of the same handler class apart: rating uses 0 and
        // label selection uses 1, with this activity passed as the second argument.
        mBinding.rankBadge.setRanked(CallRankTagsHandler(0, this))
        // 评分标签
        mBinding.rankLabel.setLabelSelected(CallRankTagsHandler(1, this))
        // 关注
        mBinding.levelIcon.setThrottledClickListener(listener = CallRankClickListener(0, this))
        // 关闭
        mBinding.genderIcon.setThrottledClickListener(listener = CallRankClickListener(1, this))
        // 提交评分
        mBinding.rankView.setThrottledClickListener(listener = CallRankClickListener(2, this))

        // The card dialog appears only for the caller and only when the card count is positive.
        // For example, cardCount 3 shows it with price 3, and cardCount 0 shows nothing.
        if (isCaller && cardCount > 0) {
            val dialog = ChatCardDialog(this)
            dialog.price = cardCount
            dialog.show()
        }

        // Observers are tied to this activity's lifecycle, so updates reach them only while it is
        // active, and they are removed when it is destroyed.
        viewModel.rankTags.observe(this, CallRankLabelsObserver(this))
        viewModel.rankResult.observe(this, CallRankObserver<Boolean>(0, this))
        viewModel.following.observe(this, CallRankObserver<Boolean>(1, this))

        // Gender comes from the counterpart, or is 1 when none was passed, and is sent as the
        // gender parameter of the tag request.
        viewModel.getCallRankTags(gender)
    }

    companion object {

        // 评分和标签都选择后才能提交
        @JvmStatic
        fun CallRankActivity.updateCommitState() {
            // The star widget starts at 5 and its taps only set values from 1 to 5, so the rank
            // check normally passes and the button follows whether any label is selected. For
            // example, rank 4 with no labels leaves it disabled.
            mBinding.rankView.isEnabled = mBinding.rankBadge.getMRank() > 0
                    && mBinding.rankLabel.getSelectedLabels().isNotEmpty()
        }
    }
}
