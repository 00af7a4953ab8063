/*
 * Sets up the room screen for mode 0 and finishes the activity for any other mode. Setup first
 * starts the RTC engine and joins the channel. If that fails, it logs out of RTM and finishes
 * before any view is touched. On success it dismisses loading, registers the room globally, and
 * wires the Ludo page, seats, message board, dialogs and click listeners. It then subscribes
 * observers to the view-model LiveData and opens or turns off the mic depending on sessionActive.
 * The order matters: seatViews and photoChooseDialog are assigned before later steps read them.
 */
package app.chat.house.callbacks

import app.chat.room.ui.CreateChatDialog
import app.ui.dialog.AvatarPickerDialog
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import android.media.AudioManager
import android.text.TextUtils
import app.chat.room.ui.MessageBoardAdapter
import unnamed.ChatGiftShowObserver
import unnamed.ChatHouseClickListener
import unnamed.ChatHouseGameObserver
import unnamed.ChatHouseLiveDataObserver
import unnamed.ChatHouseUploadLambda
import app.util2.observeForeverWithOwner
import app.util2.setThrottledClickListener
import app.util2.setVisible
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatMessage

class RoomJoinTask(
    private val host: ChatHouseActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val a = host
                val viewModel = a.viewModel
                // roomId and pendingText go to the join call. A false result ends setup here, so
                // none of the listeners or observers below are registered.
                if (!viewModel.initRtcEngineAndJoinChannel(a, a.roomId, a.pendingText)) {
                    viewModel.logOutRtm()
                    a.finish()
                    return
                }

                a.dismissLoading()
                a.globalViewModel.setRoomInBack(true)
                a.globalViewModel.roomId.setValue(a.roomId)
                a.binding.ludoPage.apply {
                    mMessageSender = (LudoMessageSender(a))
                    mVoicePlay = (PlayVoiceAction(a))
                    mMusicSwitch = (LudoBgmAction(a))
                    mAllArrived = (LudoFinishAction(a))
                }
                // Hardware volume keys adjust the voice-call stream while this activity is in
                // front.
                a.volumeControlStream = AudioManager.STREAM_VOICE_CALL

                a.binding.more.setVisible(a.sessionActive)
                // The eight seat views are listed in a fixed order, one to eight.
                val seats = listOf(
                    a.binding.seatOne, a.binding.seatTwo,
                    a.binding.seatThree, a.binding.seatFour,
                    a.binding.seatFive, a.binding.seatSix,
                    a.binding.seatSeven, a.binding.seatEight
                )
                a.seatViews = seats
                a.messageBoard = (
                    MessageBoardAdapter(
                        a.binding.messageBoard, VisitorLookupCallback(a), GiftLookupLambda(a)
                    )
                )

                // A type -1 message holding the chat_house_tip string is appended first. The room
                // description follows as a type-0 message only when it is neither null nor empty.
                a.appendMessage(
                    ChatMessage(
                        -1, "", "", 0, "",
                        ArrayList(), a.getString(R.string.chat_house_tip)
                    )
                )
                val info = viewModel.roomInfo.value
                if (info?.roomDesc != null && !TextUtils.isEmpty(info.roomDesc)) {
                    a.appendMessage(
                        ChatMessage(
                            0, "", "", 0, a.roomId, ArrayList(),
                            info.roomDesc
                        )
                    )
                }

                // The !! relies on seatViews having been set by the assignment above.
                for (seat in a.seatViews!!) {
                    seat.setOnClickListener(SeatClickListener(a, seat))
                }
                // The photo dialog must be set here, because the block below configures it with
                // the album listener (1) and the camera listener (0).
                a.photoChooseDialog = AvatarPickerDialog(a)
                a.menuDialog = CreateChatDialog(a)

                a.photoChooseDialog.apply {
                    setAlbumListener(ChatHouseUploadLambda(1, a))
                    setCameraListener(ChatHouseUploadLambda(0, a))
                }
                // Every view gets a throttled listener. The ChatHouseClickListener instances
                // differ only by their first argument, 0 to 5, one per view.
                a.binding.effectIcon.setThrottledClickListener(ChatHouseMoreClickListener(a))
                a.binding.scoreText.setThrottledClickListener(ChatHouseClickListener(1, a))
                a.binding.countText.setThrottledClickListener(VisitorClickListener(a))
                a.binding.timeText.setThrottledClickListener(ChatHouseClickListener(2, a))
                a.binding.rightIcon.setThrottledClickListener(ChatHouseClickListener(3, a))
                a.binding.closeIcon.setThrottledClickListener(ChatHouseClickListener(4, a))
                a.binding.chatGift.setThrottledClickListener(GiftClickListener(a))
                a.binding.leftIcon.setThrottledClickListener(MoreClickListener(a))
                a.binding.avatarView.setThrottledClickListener(ChatHouseClickListener(5, a))
                a.binding.more.setThrottledClickListener(ChatHouseEntranceClickListener(a))
                a.binding.onlineText.setThrottledClickListener(SendMessageClickListener(a))
                a.binding.chatGame.setThrottledClickListener(ChatHouseClickListener(0, a))

                // Most subscriptions use observe(a, ...), which Android's LiveData ties to the
                // activity's lifecycle. roomPerson, the global close flag and the play-state data
                // further down use observeForeverWithOwner instead.
                viewModel.let {
                    it.mAvatarRipple.observe(a, MicStateObserver(a))
                    it.showFollow.observe(a, HomeownerFollowObserver(a))
                    it.mLiveUserModel.observe(a, DiamondsObserver(a))
                    it.micEnable.observe(a, ChatHouseFlagObserver(1, a))
                    it.roomPerson.observeForeverWithOwner(a, RoomCountObserver(a))
                    it.giftRecord.observe(a, MemberListObserver(a))
                    it.diamondRant.observe(a, GiftListObserver(a))
                    it.seat.observe(a, SeatsObserver(a))
                    it.mImageLiveData.observe(a, PhotoPickedObserver(a))
                    it.roomCover.observe(a, ChatRoomObserver(a))
                    it.mute.observe(a, ChatHouseLiveDataObserver(0, a))
                    it.anim1.observe(a, ChatGiftShowObserver(0, a))
                    it.anim2.observe(a, ChatGiftShowObserver(1, a))
                    it.anim3.observe(a, VehicleShowObserver(a))
                    it.svga.observe(a, GiftEffectObserver(a))
                    it.mLiveBalanceInsufficient.observe(a, TopUpDialogObserver2(a))
                    it.chatRelation.observe(a, RelationObserver(a))

                    a.globalViewModel.close.observeForeverWithOwner(a, ChatHouseFlagObserver(0, a))
                    it.mReportFriendLiveData.observe(a, ChatHouseGameObserver(0, a))
                    it.mInitGameStatusLiveData.observe(a, ChatHouseGameObserver(1, a))
                    it.mCreateGameLiveData.observe(a, LoadingStateObserver(a))
                    it.mJoinGameLiveData.observe(a, ChatHouseGameObserver(2, a))
                    it.mCloseGameLiveData.observe(a, ChatHouseGameObserver(3, a))
                    it.mStartGameLiveData.observe(a, ChatHouseGameObserver(4, a))
                }
                // Application-wide refresh events are observed for this activity through
                // LevelUpObserver.
                ChatApplication.getInstance().configHelper.refreshEvents.observe(a, LevelUpObserver(a))

                viewModel.mPlayMode.observeForeverWithOwner(a, ChatHouseLiveDataObserver(1, a))
                viewModel.mPlayState.observeForeverWithOwner(a, ChatHouseLiveDataObserver(2, a))
                viewModel.mPlayVolume.observeForeverWithOwner(a, ChatHouseLiveDataObserver(3, a))
                viewModel.mCurrentPlay.observeForeverWithOwner(a, ChatHouseFileObserver(a))

                a.globalViewModel.event.observeForeverWithOwner(a, ChatHouseEventObserver(a))
                // Without an active session the mic is turned off, and a follow prompt is
                // requested only when the room is not followed and micState is 0. A null roomInfo
                // or a null followed counts as not followed. For example, followed = false with
                // micState 0 calls showFollowing, while micState 1 skips it. With an active
                // session the mic is opened.
                if (a.sessionActive == false) {
                    viewModel.offMic()
                    val info1 = viewModel.roomInfo.value
                    if ((info1?.followed != true) && a.micState == 0) {
                        viewModel.showFollowing(a.roomId)
                    }
                } else {
                    viewModel.openMic()
                }
            }

            else -> {
                // Any mode other than 0 closes the screen.
                host.finish()
            }
        }
    }
}
