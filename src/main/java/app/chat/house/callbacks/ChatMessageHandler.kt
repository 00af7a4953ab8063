/*
 * Handles one incoming chat message on the room screen, choosing an action from its integer type.
 * Depending on the type it appends the message to the board, updates game or level state in the
 * view model, shows a dialog, leaves the room, or plays a level-up animation. Each branch works
 * directly on the activity's binding, view models and dialogs. Only type 9 switches threads with
 * runOnUiThread; the others touch views from whatever thread calls run(). Types with no branch do
 * nothing.
 */
package app.chat.house.callbacks

import app.chat.room.ui.UpLevelTipsScroll
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.common.SvgaLoader
import app.dialog.CancelDismissAction
import app.dialog.ConfirmDialog
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.model.ChatUpLevelUser
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import app.util2.animateAlpha
import app.util2.setVisible
import ui.dialog.tip.TipDialog

/**
 * Binds one message to the screen it acts on; run() reads message.type once and takes at most one
 * branch.
 */
class ChatMessageHandler(
    private val activity: ChatHouseActivity,
    private val message: ChatMessage
) : Runnable {
    override fun run() {
        when (message.type) {
            // These four types are always appended; type 12 is appended only while sessionActive
            // is true.
            0, 6, 10, 11 -> {
                activity.appendMessage(message)
            }
            12 -> {
                if (activity.sessionActive) {
                    activity.appendMessage(message)
                }
            }
            13 -> {
                activity.cleanChatRecord(true)
            }
            24 -> {
                activity.viewModel.upUserGameStatus(message, true)
            }
            25 -> {
                activity.viewModel.upUserGameStatus(message, false)
            }
            26 -> {
                activity.roomInfoDialog?.dismiss()
                // The fields are set in place on the current roomInfo value, so with no value the
                // three writes are skipped, but the game view is still shown.
                activity.viewModel.roomInfo.value?.roomGameStatus = 3
                activity.viewModel.roomInfo.value?.userGameState = 2
                activity.viewModel.roomInfo.value?.loginUserGameState = 2
                activity.binding.chatGame.setVisible(true)
            }
            21 -> {
                // message.value must be a whole-number string, because toInt() throws
                // NumberFormatException otherwise.
                activity.viewModel.upRoomGameStatus(2, message.value.toInt())
                activity.binding.chatGame.setVisible(true)
                ChatHouseActivity.showRoomInfoDialog(activity)
            }

            5 -> {
                val roomId = message.value
                // The invite dialog appears only when message.to contains pendingText. Agreeing
                // passes the room id from message.value to UpMicAction.
                if (message.to.contains(activity.pendingText)) {
                    val inviteDialog = TipDialog(activity)
                    inviteDialog.setMessage(activity.getString(R.string.invite_tip))
                    inviteDialog.setCancelButton(activity.getString(R.string.refuse))
                    inviteDialog.setSaveButton(activity.getString(R.string.agree),
                        UpMicAction(activity, roomId)
                    )
                    inviteDialog.show()
                }
            }

            22 -> {
                // The seat index and the game status are reset for every type-22 message, before
                // micState is checked.
                activity.binding.setMicIndex(0)
                activity.viewModel.clearRoomGameStatus()
                activity.roomInfoDialog?.dismiss()
                // Only micState 0 goes on. An active session keeps the game view visible and
                // returns. Otherwise the game view is hidden and the delete-tips confirmation is
                // shown.
                if (activity.micState == 0) {
                    if (activity.sessionActive) {
                        activity.binding.chatGame.setVisible(true)
                        return
                    }
                    activity.binding.chatGame.setVisible(false)
                    ConfirmDialog(activity).apply {
                        tips = activity.getString(R.string.chat_room_delete_tips)
                        setPositive(activity.getString(R.string.sure), CancelDismissAction(this))
                        show()
                    }
                }
            }

            9 -> {
                // Leaving runs after miniRoomInfo gets false, the room id and the current cover,
                // which is null when roomInfo has no value.
                activity.runOnUiThread {
                    SvgaLoader.showToast(activity.getString(R.string.chat_word_closed))
                    activity.globalViewModel.miniRoomInfo(false,
                        activity.roomId, activity.viewModel.roomInfo.value?.roomCover)
                    activity.viewModel.leaveChatRoom(activity.roomId)
                }
            }

            19 -> {
                val dialog = TipDialog(activity)
                dialog.setMessage(activity.getString(R.string.room_blocked))
                dialog.setCancelButton("")
                dialog.setSaveButton(activity.getString(R.string.ok)) {
                    dialog.dismiss()
                    activity.finish()
                }
                // Back and outside touches cannot close this dialog, so the OK button, which
                // dismisses it and finishes the activity, is the way out.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            }

            30 -> {
                SvgaLoader.showToast(activity.getString(R.string.public_word_force_exit_room))
                // Both global flags are cleared before leaving the room.
                activity.globalViewModel.inRoom.value = false
                activity.globalViewModel.close.value = false
                activity.viewModel.leaveChatRoom(activity.roomId)
            }

            27 -> {
                // A finishing or destroyed screen stops here, before JSON parsing, the view-model
                // update and the Glide load.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                // message.value is expected to hold ChatUpLevelUser JSON, and a new Gson is built
                // for each message.
                val upLevelUser = Gson().fromJson(
                    message.value, ChatUpLevelUser::class.java
                )
                activity.viewModel.upUserLevel(upLevelUser)

                activity.binding.upLevelShowView.run {
                    Glide.with(this)
                        .load(upLevelUser.avatar)
                        .into(binding.imageView)

                    binding.titleText.text = context.getString(R.string.level_up_tips_text, upLevelUser.nickname, upLevelUser.level)
                    // The title is reset to its start position because UpLevelTipsScroll moves it
                    // after the fade-in.
                    binding.titleText.translationX = 0f

                    // Below level 10 the file depends on gender: 1 picks the male file and any
                    // other value the female one. At level 10 and above the grade file plays. For
                    // example, level 9 with gender 2 gives level_up_female.svga, and level 12
                    // gives level_up_grade.svga.
                    if (upLevelUser.level < 10) {
                        if (upLevelUser.gender == 1) {
                            playVideo("level_up_male.svga")
                        } else {
                            playVideo("level_up_female.svga")
                        }
                    } else {
                        playVideo("level_up_grade.svga")
                    }
                    // The view is made visible at alpha 0 and faded to 1, and UpLevelTipsScroll
                    // runs when the fade ends.
                    visibility = View.VISIBLE
                    animateAlpha(floatArrayOf(0F, 1F), doOnEnd = UpLevelTipsScroll(this))
                }
            }
        }
    }
}
