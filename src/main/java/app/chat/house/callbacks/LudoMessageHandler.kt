package app.chat.house.callbacks

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import app.chat.room.ui.LudoPageRefreshTask
import app.chat.room.ui.LudoPageResetAction
import app.chat.room.ui.RankDialog
import app.util.log.Logger
import app.util2.setVisible
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.chat.model.LudoMessageData
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LudoGameExitAction

/**
 * The handler holds one message and applies it to the activity when run.
 */
class LudoMessageHandler(
    private val activity: ChatHouseActivity,
    private val message: LudoMessage
) : Runnable {
    override fun run() {
        // An init message applies only when joinUserId is empty or matches the current user. A
        // null user model turns into the string "null" here and so matches no real id.
        if (TextUtils.equals(message.method, "init")) {
            if (!TextUtils.isEmpty(message.gameData.joinUserId) &&
                !TextUtils.equals(message.gameData.joinUserId, activity.viewModel.mUserModel?.userId.toString())
            ) {
                return
            }
            // If the current user sits in no seat, isFirstSeat stays true and mySeatNo stays 0.
            var isFirstSeat = true
            var mySeatNo = 0
            for (seat in message.gameData.seats) {
                // Seats without a userId keep whatever user object they already had. A null avatar
                // or nickname becomes the text "null".
                seat.userId?.let {
                    seat.user = ChatVisitor(it, seat.avatar.toString(), seat.nickname.toString())
                }
                if (TextUtils.equals(activity.viewModel.mUserModel?.userId.toString(), seat.userId)) {
                    isFirstSeat = false
                    mySeatNo = seat.no
                }
            }
            activity.mBinding.ludoPage.slideIn()
            ChatHouseActivity.setStatusBarColor(activity, "#2400000a")
            activity.mBinding.chatGame.setVisible(true)
            activity.mBinding.ludoPage.updateSeats(
                message.gameData.seats,
                isFirstSeat,
                mySeatNo,
                message.gameData.totalCoins,
                message.gameData.top1Coins,
                message.gameData.top2Coins,
                message.gameData.rankings
            )
            // isLeaving is set true on init and cleared again on gameOver.
            activity.isLeaving = true
            val pageTime = MMKV.defaultMMKV()?.encode("ludo_bgm_play", false) ?: false
            if (pageTime) {
                activity.viewModel.playVoice(activity, "ludo_bgm.mp3", 291, false, -1)
            }
        } else if (TextUtils.equals(message.method, "gameOver")) {
            activity.isLeaving = false
            // The page slides in again if it is hidden above the screen or not visible; for a page
            // 1200 pixels tall, that means translationY equals -1200.
            if (
                activity.mBinding.ludoPage.translationY == -activity.mBinding.ludoPage.measuredHeight.toFloat() ||
                activity.mBinding.ludoPage.visibility != View.VISIBLE
            ) {
                activity.mBinding.ludoPage.slideIn()
            }
            // The rank dialog is created once and kept on the activity. Later games only update
            // its resultType and ranks before showing it again.
            if (activity.relationDialog == null) {
                activity.relationDialog = RankDialog(activity).also { dialog ->
                    dialog.onOkClick = LudoGameExitAction(0, activity)
                    dialog.onAgainClick = LudoGameExitAction(1, activity)
                }
            }
            activity.relationDialog?.let { dialog ->
                dialog.resultType = activity.micState
                dialog.ranks = message.gameData.rankings
                dialog.show()
            }
            if (activity.micState == 1) {
                // close the room five seconds after the game has ended, unless a result button
                // was pressed (it zeroes remaining)
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    delay(5000L)
                    // The delay runs on the IO dispatcher, and the check then switches to the main
                    // thread so the activity is touched only there. It is skipped if the activity
                    // is already finishing.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        if (!activity.isFinishing && activity.relationDialog?.remaining != 0) {
                            activity.finish()
                        }
                    }
                }
            }
        } else {
            val ludoPage = activity.mBinding.ludoPage
            // Locking on the ludo page keeps handlers that run close together from mixing their
            // updates to rollCount and the per-seat step lists.
            synchronized(ludoPage) {
                Logger.logMessage("=== ludo ===", "receive ludo message :: $message")
                // seatNo is 1-based and is mapped to a local seat index through seatOrder, so
                // seatNo 1 reads seatOrder[0]; a value of 0 or one past the table throws.
                val seatNumber = ludoPage.seatOrder[message.gameData.seatNo - 1]
                when (message.method) {
                    "startGame" -> {
                        ludoPage.rollCount = seatNumber
                        Logger.logMessage("=== ludo ===", "开始回合 - ${ludoPage.rollCount}")
                        // A new turn starts with no pending dice values for that seat.
                        ludoPage.currentSteps[seatNumber].clear()
                        ludoPage.binding.ludoView.setPieces(seatNumber, message.gameData.seat.pieces, true)
                        // Only local seat 3 asks for dice, and only outside replay; this code
                        // treats that seat as the one this client plays.
                        if (seatNumber == 3 && !ludoPage.isReplay) {
                            Logger.logMessage("=== ludo ===", "获取骰子 - ${ludoPage.rollCount}")
                            val messageData = LudoMessageData(seatNumber, 0)
                            ludoPage.sendMessage(LudoMessage(100, "getDice", messageData))
                        }
                    }

                    "gameOver" -> {
                        ludoPage.currentSteps[seatNumber].clear()
                    }

                    "returnDices" -> {
                        Logger.logMessage("=== ludo ===", "获取到骰子 - ${ludoPage.rollCount}")
                        val diceNumber = message.gameData.diceNumber
                        // Dice values pile up per seat until an enablePiece or pieceGo message
                        // removes them, or a startGame, gameOver or isOver message clears them.
                        ludoPage.currentSteps[seatNumber].add(diceNumber)
                        if (seatNumber == 3 && !ludoPage.isReplay) {
                            ludoPage.binding.ludoStartPieces4.isEnabled = true
                            ludoPage.binding.ludoStartArrow.setVisible(true)
                            ludoPage.binding.ludoStartArrow.startAnimation(
                                AnimationUtils.loadAnimation(ludoPage.context, com.almefen.chat.wowed.android.R.anim.ludo_start_arrow)
                            )
                            Logger.logMessage("=== ludo ===", "显示摇骰子 - ${ludoPage.rollCount} - 自动 - ${ludoPage.autoMode}")
                            // In manual mode a progress countdown runs with a reset action when it
                            // ends. In auto mode a refresh task is posted after 1200 ms instead.
                            if (!ludoPage.autoMode) {
                                ludoPage.binding.progressView.startProgress(LudoPageResetAction(ludoPage))
                            } else {
                                ludoPage.postDelayed(LudoPageRefreshTask(ludoPage), 1200L)
                            }
                        }
                    }

                    "enablePiece" -> {
                        // pieceNo is 1-based, so piece 1 is index 0 on the board view.
                        ludoPage.binding.ludoView.enablePiece(seatNumber, message.gameData.pieceNo - 1, true)
                        // Enabling a piece takes one 6 out of the seat's pending values before the
                        // seat display is refreshed.
                        ludoPage.currentSteps[seatNumber].remove(6)
                        ludoPage.refreshSeat(seatNumber)
                    }

                    "isOver" -> {
                        // A finished seat loses its pending values and its result view is hidden.
                        ludoPage.currentSteps[seatNumber].clear()
                        ludoPage.refreshSeat(seatNumber)
                        ludoPage.resultViews[seatNumber].setVisible(false)
                    }

                    "pieceGo" -> {
                        ludoPage.binding.ludoView.movePiece(
                            message.gameData.number,
                            seatNumber,
                            message.gameData.pieceNo - 1
                        )
                        // The value just used for the move is removed so that it cannot be applied
                        // twice.
                        ludoPage.currentSteps[seatNumber].remove(message.gameData.number)
                        ludoPage.refreshSeat(seatNumber)
                    }

                    "win" -> {
                        ludoPage.showRanking(seatNumber, message.gameData.ranking, true)
                    }

                    "runDice" -> {
                        // runDice only animates; the value is recorded when returnDices arrives.
                        ludoPage.playDiceAnimation(seatNumber, message.gameData.diceNumber)
                    }

                    "syncSeat" -> {
                        ludoPage.binding.ludoView.setPieces(seatNumber, message.gameData.seat.pieces, true)
                    }
                }
            }
        }
    }
}
