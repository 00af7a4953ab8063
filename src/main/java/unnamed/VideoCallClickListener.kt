/*
 * Handles clicks on a video call screen by a fixed action id, treating the target as
 * VideoCallActivity. Each id does one of these: drives rtcEngine, swaps the local and remote video
 * surfaces between two frames, opens the gift dialog, sends an accept, cancel, end or follow
 * request, or toggles row visibility. The swap keeps its state in effectFrame's tag, so repeated
 * clicks alternate.
 */
package unnamed

import android.view.SurfaceView
import android.view.View
import androidx.core.view.isInvisible
import app.ui.binding.BaseProfileBinding as LayoutVideoCallContentBinding
import app.util2.setVisible
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

/**
 * target is cast on every click, so a target that is not a VideoCallActivity fails only when
 * clicked.
 */
class VideoCallClickListener(val actionId: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        with(target as VideoCallActivity) {
            when (actionId) {
                0 -> {
                    // The selected state is also the mute flag: the first click selects and mutes,
                    // the next unselects and unmutes.
                    v.isSelected = !v.isSelected
                    rtcEngine?.muteLocalAudioStream(v.isSelected)
                }

                1 -> {
                    rtcEngine?.switchCamera()
                }

                2 -> {
                    val binding = mBinding as LayoutVideoCallContentBinding
                    // Tag 1 means the remote view is in effectFrame and tag 0 means the local one;
                    // before any swap the tag is null, so the first click takes the else branch
                    // and puts the local view in effectFrame.
                    val oldIndex = binding.effectFrame.tag as? Int
                    // Both frames are emptied first so that neither SurfaceView still has a parent
                    // when it is added to its new frame.
                    binding.bubbleFrame.removeAllViews()
                    binding.effectFrame.removeAllViews()

                    if (oldIndex == 0) {
                        // The bubbleFrame surface is not a media overlay, while the effectFrame
                        // surface is one, so it draws above the other.
                        localCanvas?.let {
                            (it.view as SurfaceView).setZOrderMediaOverlay(false)
                            binding.bubbleFrame.addView(it.view)
                        }
                        remoteCanvas?.let {
                            (it.view as SurfaceView).setZOrderMediaOverlay(true)
                            binding.effectFrame.addView(it.view)
                        }
                        binding.effectFrame.tag = 1
                    } else {
                        remoteCanvas?.let {
                            (it.view as SurfaceView).setZOrderMediaOverlay(false)
                            binding.bubbleFrame.addView(it.view)
                        }
                        localCanvas?.let {
                            (it.view as SurfaceView).setZOrderMediaOverlay(true)
                            binding.effectFrame.addView(it.view)
                        }
                        binding.effectFrame.tag = 0
                    }
                    updateSurfaceMasks(binding.switchTwo.checked)
                }

                3 -> {
                    viewModel.getUserInfo()
                    val guest = viewModel.mCounterpart.value
                    // With no counterpart loaded the click does nothing; otherwise its fields are
                    // copied into a ChatVisitor and the dialog gets a one-item list.
                    if (guest != null) {
                        val model = ChatVisitor(
                            userId = guest.userId,
                            avatar = guest.avatar,
                            nickname = guest.nickname,
                            gender = guest.gender,
                            level = guest.level,
                            countryName = guest.countryName,
                            countryCode = guest.countryCode,
                            age = guest.age
                        )
                        tipDialog?.showPage(arrayListOf(model), viewModel.giftList, model.userId, 1)
                    }
                }

                4 -> {// 接听
                    // A missing counterpart or chat number sends an empty string, as cases 5 and
                    // 13 also do.
                    viewModel.acceptCall((viewModel.mCounterpart.value)?.chatNumber ?: "")
                }

                5, -> {
                    viewModel.cancelCall((viewModel.mCounterpart.value)?.chatNumber ?: "") // 取消呼叫
                }

                6 -> {//切换连接状态 显示自己模糊界面
                    mBinding.rowOne.setVisible(true)
                    // isInvisible hides rowTwo but keeps its layout space.
                    mBinding.rowTwo.isInvisible = true
                }

                7 -> {//切换连接状态 显示自己清晰界面
                    mBinding.rowOne.setVisible(false)
                    mBinding.rowTwo.setVisible(true)
                }


                8 -> {//呼叫连接时展示另外一专状态
                    mBinding.rowThree.setVisible(true)
                    mBinding.rowFour.isInvisible = true
                }

                9 -> {//呼叫成功后另一方展示情况
                    mBinding.rowThree.setVisible(false)
                    mBinding.rowFour.setVisible(true)
                }

                10 -> {
                    // Only userState 0 opens the overlay; any other value, including a null user
                    // model, shows the toast.
                    if (viewModel.mUserModel?.userState != 0) {
                        ToastUtils.showShort(getString(R.string.not_callable_tips))
                    } else {
                        mBinding.overlayFrame.setVisible(true)
                        mBinding.contentLayout.setVisible(false)
                    }
                }

                11,12 -> {
                    // With no counterpart, toString() on null passes the text "null".
                    viewModel.following(viewModel.mCounterpart.value?.userId.toString()) //关注操作
                }

                13 -> {
                    viewModel.endCall((viewModel.mCounterpart.value)?.chatNumber ?: "") // 关闭
                }

                else -> throw NullPointerException()
            }
        }
    }

}
