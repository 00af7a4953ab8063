/*
 * Hosts a four-player ludo board. updateSeats maps server seats onto four local slots, where slot
 * 3 is the one the start button and rollDice act on, and fills in names, dice lists, board
 * rotation and seat colours. A roll goes through rollDice and playDiceAnimation, which decode an
 * SVGA asset and report the roll. onDiceAnimationEnd then asks for another die, ends the turn, or
 * hands the dice to the board view for a move. Outgoing messages pass through sendMessage, which
 * converts the local slot back to a 1-based server seat. In replay mode no messages or move
 * actions leave the page.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import android.animation.AnimatorListenerAdapter
import app.chat.room.ui.StepActionRunnable
import app.ui.binding.LudoChatRoomBinding
import app.util.log.Logger
import app.util2.dpToPx
import app.util2.indexOfElement
import app.util2.orEmptyList
import app.util2.setThrottledClickListener
import app.util2.setVisible

import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.GameRank
import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.chat.model.LudoMessageData
import com.almefen.chat.wowed.android.chat.model.LudoSeat

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import h5.web.dialog.WebPageDialog

class LudoPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Count of seat entries that have a user, recounted on each updateSeats call.
     */
    private var seatedCount = 0
    val binding: LudoChatRoomBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_ludo_board, this, true)

    /**
     * Dice face drawables for values 1 to 6; every lookup uses value - 1, so a value outside 1..6
     * throws.
     */
    private val pieceImages = listOf(
        R.drawable.icon_ludo_step_one,
        R.drawable.icon_ludo_step_two,
        R.drawable.icon_ludo_step_three,
        R.drawable.icon_ludo_step_four,
        R.drawable.icon_ludo_step_five,
        R.drawable.icon_ludo_step_six
    )

    /**
     * For each local slot, the three small dice images that refreshSeat fills, so a slot can show
     * at most three dice.
     */
    private val seatImageViews = arrayOf(
        arrayOf(
            binding.iconFour, binding.iconFive, binding.iconSix
        ),
        arrayOf(
            binding.iconNine, binding.iconEight, binding.iconSeven
        ),
        arrayOf(
            binding.iconTwelve, binding.iconEleven, binding.iconTen
        ),
        arrayOf(
            binding.iconThirteen,
            binding.iconFourteen,
            binding.iconFifteen
        )
    )

    /**
     * These per-seat view arrays, and the ones below, are indexed by local slot 0..3, not by
     * server seat.
     */
    private val nameViews = arrayOf(
        binding.textThree,
        binding.textFour,
        binding.textFive,
        binding.textSix
    )
    private val seatContainers = arrayOf(
        binding.player1Container,
        binding.player2Container,
        binding.player3Container,
        binding.player4Container,
    )

    val resultViews = arrayOf(
        binding.ludoStartPieces1,
        binding.ludoStartPieces2,
        binding.ludoStartPieces3,
        binding.ludoStartPieces4,
    )

    private val svgaViews = arrayOf(
        binding.svgaOne,
        binding.svgaTwo,
        binding.svgaThree,
        binding.svgaFour,
    )

    /**
     * Progress tint per slot; updateSeats picks one according to the board rotation.
     */
    private val filterColors = arrayOf(
        context.getColor(R.color.ff5b7bff),
        context.getColor(R.color.ff39d09b),
        context.getColor(R.color.ffff53b9),
        context.getColor(R.color.ff5123cc),
    )

    private val seatBackgrounds = arrayOf(
        R.drawable.icon_ludo_bg_one,
        R.drawable.icon_ludo_bg_two,
        R.drawable.icon_ludo_bg_three,
        R.drawable.icon_ludo_bg_four
    )

    private val svgaParser = SVGAParser.shareParser()

    /**
     * Dice values for each local slot, replaced wholesale in updateSeats; the last entry of slot 3
     * is the value rollDice animates.
     */
    val currentSteps = Array(4) { arrayListOf<Int>() }

    /**
     * Assumed popup width in pixels, used only to centre the ranking popup under its button.
     */
    private val popupWidth = context.dpToPx(131.0)

    /**
     * When true, sendMessage, actionCallback and the slot-3 follow-up in onDiceAnimationEnd send
     * nothing out, so a game can be redrawn without sending messages or move actions.
     */
    var isReplay = false

    /**
     * Maps a 0-based server seat index to a local slot and is rewritten by updateSeats; for
     * example seat = 1 gives [3, 0, 1, 2].
     */
    val seatOrder = arrayOf(2, 3, 0, 1)

    /**
     * Public field; only the private setAutoMode(Boolean) also updates the selector and the auto
     * badge, so a direct write leaves those widgets unchanged.
     */
    var autoMode = false

    /**
     * Callbacks supplied by the host; if mMessageSender is null, sendMessage drops every message
     * without sending it.
     */
    var mMessageSender: ((LudoMessage) -> Unit)? = null
    var mVoicePlay: ((String) -> Unit)? = null
    var mMusicSwitch: ((Boolean) -> Unit)? = null
    var mAllArrived: ((Int) -> Unit)? = null

    var rollCount = 0

    /**
     * Action hook handed to the board view; it posts a StepActionRunnable so the action runs on a
     * later pass of the view's queue, and it drops the action in replay. The runnable takes seatNo
     * before steps.
     */
    private val actionCallback = { action: String, steps: Int, seatNo: Int ->
        if (!isReplay) {
            post(
                StepActionRunnable(this, action, seatNo, steps)
            )
        }
    }

    /**
     * Ranking popup whose two text fields are filled by updateSeats; the empty ColorDrawable
     * background together with isOutsideTouchable lets a tap outside dismiss it.
     */
    private val rankingPopup: PopupWindow = PopupWindow(
        inflate(context, R.layout.view_ludo_ranking, null), ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
    }

    /**
     * Settings popup whose music and sound rows only flip the selected state of their own flag
     * views; nothing is stored or reported from here.
     */
    private val settingsPopup: PopupWindow = inflate(
        context,
        R.layout.view_ludo_settings,
        null
    ).let { layout ->
        layout.requireViewById<View>(R.id.music_container).setThrottledClickListener {
            layout.requireViewById<View>(R.id.music_flag).isSelected =
                !layout.requireViewById<View>(R.id.music_flag).isSelected
        }
        layout.requireViewById<View>(R.id.sound_container).setThrottledClickListener {
            layout.requireViewById<View>(R.id.sound_flag).isSelected =
                !layout.requireViewById<View>(R.id.sound_flag).isSelected
        }
        PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                setBackgroundDrawable(ColorDrawable())
                isOutsideTouchable = true
            }
    }

    private val helpDialog: Dialog = WebPageDialog(context)

    init {
        // Collapse slides the page up; it stays visible and laid out.
        binding.ludoKeep.setThrottledClickListener {
            slideOut()
        }
        // Toggles auto mode based on the selector's current state; this alone neither rolls nor
        // moves.
        binding.ludoAutoContainer.setThrottledClickListener { setAutoMode(!binding.autoSelector.isSelected) }
        binding.rewordsContainer.setThrottledClickListener {
            // The x offset centres the popup under the button as (button width - popup width) / 2,
            // and the popup sits 30 px below.
            rankingPopup.showAsDropDown(
                binding.ludoRewords,
                binding.ludoRewords.width / 2 - popupWidth / 2,
                30
            )
        }
        binding.ludoMusic.apply {
            // A selected music button means sound is off: the dice sound plays only when the
            // button is not selected, and mMusicSwitch receives the inverse of the new selected
            // state.
            isSelected = MMKV.defaultMMKV()?.decodeBool("ludo_bgm_play", false) ?: false
            setThrottledClickListener { view ->
                view.isSelected = !view.isSelected
                mMusicSwitch?.invoke(!view.isSelected)
            }
        }
        binding.ludoHelp.setThrottledClickListener {
            (helpDialog as WebPageDialog).showPage(context.getString(R.string.game_rules), "gameRules")
        }
        // Gives the shared parser the context it needs before playDiceAnimation decodes from
        // assets.
        svgaParser.init(context)
    }

    /**
     * Animates translationY from 0 to minus the measured height, which moves the page fully above
     * its own top; visibility is untouched, so slideIn can bring it back from wherever
     * translationY stands.
     */
    @JvmOverloads
    fun slideOut(duration: Long = 300) {
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("translationY", 0f, -measuredHeight.toFloat())
        ).apply {
            this.duration = duration
        }.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun slideIn() {
        setVisible(true)
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("translationY", translationY, 0f)
        ).apply {
            duration = 300
        }.start()
        // Posted so that measured sizes are real. If the play area is taller than the space below
        // scrollContainer's top, it is scaled about its centre and lifted by half the lost height
        // so its top stays put. Inside apply, measuredHeight is the play container's: a 1000 px
        // page, top 200 and a 1000 px play area give scale 0.8 and translationY -100.
        post {
            val scale = (measuredHeight - binding.scrollContainer.top).toFloat() / binding.ludoPlayContainer.measuredHeight
            Logger.logInfo(TAG, "scale - $scale")
            if (scale < 1f) {
                binding.ludoPlayContainer.apply {
                    scaleX = scale
                    scaleY = scale
                    translationY = -measuredHeight * (1 - scale) * 0.5f
                }
                // Once the play area is shrunk to fit, the scroll container swallows touches so it
                // can no longer scroll.
                binding.scrollContainer.setOnTouchListener(ConsumeTouchListener)
            }
        }
    }

    @Synchronized
    fun updateSeats(
        seatInfo: List<LudoSeat>,
        isReplay: Boolean,
        seat: Int,
        position: Int,
        first: Int,
        second: Int,
        rankings: ArrayList<GameRank>?
    ) {
        rankingPopup.contentView.findViewById<TextView>(R.id.ranking1_text)!!.text = first.toString()
        rankingPopup.contentView.findViewById<TextView>(R.id.ranking2_text)!!.text = second.toString()
        // Uses the position parameter; the val declared further down shadows it from there on.
        binding.seatIndex = position
        this.isReplay = isReplay
        setAutoMode(false)
        // Local slot k now holds server seat (seat + k) % 4, which puts the server seat at index
        // seat into slot 0.
        seatOrder[seat % 4] = 0
        seatOrder[(seat + 1) % 4] = 1
        seatOrder[(seat + 2) % 4] = 2
        seatOrder[(seat + 3) % 4] = 3
        // 初始化棋盘
        binding.firstVisitor = seatInfo[seat % 4].user
        binding.secondVisitor = seatInfo[(seat + 1) % 4].user
        binding.thirdVisitor = seatInfo[(seat + 2) % 4].user
        binding.fourthVisitor = seatInfo[(seat + 3) % 4].user
        currentSteps[0] = seatInfo[seat % 4].dices.orEmptyList()
        currentSteps[1] = seatInfo[(seat + 1) % 4].dices.orEmptyList()
        currentSteps[2] = seatInfo[(seat + 2) % 4].dices.orEmptyList()
        currentSteps[3] = seatInfo[(seat + 3) % 4].dices.orEmptyList()
        seatedCount = seatInfo.count { it.user != null }
        binding.ludoView.bindSeats(
            seatInfo[seat % 4],
            seatInfo[(seat + 1) % 4],
            seatInfo[(seat + 2) % 4],
            seatInfo[(seat + 3) % 4]
        )
        // Rotation step for the board, equal to 3 minus the index holding 3, assuming
        // indexOfElement returns that index. For seat = 0 the array is [0,1,2,3], so position is 0
        // and the tint is filterColors[3].
        val position = 3 - seatOrder.indexOfElement(3)
        binding.ludoView.rotateBoard(position)
        binding.progressView.filterColor = (
            filterColors[(3 - position + filterColors.size) % filterColors.size]
        )
        // Backgrounds rotate with the board: container i gets seatBackgrounds[(i - position + 4) %
        // 4], so position 3 gives container 0 background 1.
        seatContainers.forEachIndexed { index, container ->
            container.setBackgroundResource(
                seatBackgrounds[(index - position + seatBackgrounds.size) % seatBackgrounds.size]
            )
        }
        // Outside replay the board gets the action hook and the message sender, and the start
        // button rolls for slot 3; in replay none of these are set here.
        if (!isReplay) {
            binding.ludoView.mAction = actionCallback
            binding.ludoStartArrow.setVisible(false)
            binding.ludoView.mMessageSender = {
                sendMessage(it)
            }
            binding.ludoStartPieces4.setThrottledClickListener {
                rollDice(false)
            }
        }
        if (!isReplay) {
            (this@LudoPage as View).postDelayed({
                sendMessage(
                    LudoMessage(
                        100, "ready", LudoMessageData(3, 0)
                    )
                )
            }, 2000)

        }
        // Only first and second places are drawn. rank.seatNo is 1-based, so it is reduced by 1
        // before seatOrder maps it to a local slot, and the badge is placed without animation.
        rankings?.forEach { rank ->
            if (rank.ranking in 1..2) {
                showRanking(seatOrder[rank.seatNo - 1], rank.ranking, false)
            }
        }
    }

    /**
     * Acts only when slot 3 holds at least one die, and it animates the last one. It hides and
     * disables the start controls so a second tap cannot start another roll, stops the countdown,
     * and records whether auto mode made the roll.
     */
    fun rollDice(autoEnabled: Boolean) {
        Logger.logInfo(TAG, "点击摇骰子 - $rollCount")
        if (currentSteps[3].size > 0) {
            binding.ludoStartArrow.clearAnimation()
            binding.ludoStartArrow.visibility = View.INVISIBLE
            binding.ludoStartPieces4.isEnabled = false
            binding.ludoStartPieces4.setVisible(false)
            setAutoMode(autoEnabled)
            binding.progressView.stop()
            playDiceAnimation(3, currentSteps[3].last())
        }
    }

    @JvmName("switchAutoMode")
    private fun setAutoMode(enabled: Boolean) {
        autoMode = enabled
        post {
            binding.autoSelector.isSelected = autoMode
            binding.player4Auto.setVisible(autoMode)
        }
    }

    /**
     * Entry point for automatic play and also the countdown's timeout action, using mode 2. Mode 1
     * rolls, mode 2 hands slot 3's dice to the board for a move, and any other value only switches
     * auto mode on. The body is posted, so it runs after UI work already queued.
     */
    fun setAutoMode(mode: Int) {
        post {
            setAutoMode(true)
            when (mode) {
                1 -> rollDice(true)

                2 -> {
                    binding.ludoView.prepareMove(currentSteps[3], false, autoMode)
                }
            }
        }
    }

    /**
     * Shows one image per die in the slot, up to three, and hides the rest; the name label appears
     * only when the slot has no dice. Each value must be 1..6.
     */
    fun refreshSeat(seat: Int) {
        seatImageViews[seat].forEachIndexed { index, imageView ->
            if (index < currentSteps[seat].size) {
                imageView.setVisible(true)
                imageView.setImageResource(pieceImages[currentSteps[seat][index] - 1])
            } else {
                imageView.setVisible(false)
            }
        }
        nameViews[seat].setVisible(currentSteps[seat].isEmpty())
    }

    fun playDiceAnimation(seatNo: Int, steps: Int) {
        Logger.logInfo(TAG, "开始骰子动画 - 位置 - $seatNo - 步数 - $steps")
        try {
            // A slot outside 0..3 throws here and ends up in the catch below.
            val svgaView = svgaViews[seatNo]
            // onComplete runs when loading succeeds and onError when it fails. Either way
            // onDiceAnimationEnd is reached, so the turn continues.
            svgaParser.decodeFromAssets("ludo_pieces.svga", object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Logger.logInfo(TAG, "骰子动画加载完成 - 位置 - $seatNo - 步数 - $steps")
                    val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                    // A selected music button means muted, so the dice sound is skipped.
                    if (!binding.ludoMusic.isSelected) {
                        mVoicePlay?.invoke("ludo_pieces.mp3")
                    }
                    // Hides the previous result face while the dice animation plays in its place.
                    resultViews[seatNo].setVisible(false)
                    svgaView.setVisible(true)
                    svgaView.setImageDrawable(drawable)
                    svgaView.startAnimation()
                    // Only the local slot reports its roll; rolls for the other slots are only
                    // drawn.
                    if (seatNo == 3) {
                        if (!isReplay) {
                            sendMessage(
                                LudoMessage(
                                    100, "runDice", LudoMessageData(seatNo, 0, steps)
                                )
                            )
                        }
                    }

                    // 设置动画监听器
                    svgaView.setCallback(object : SVGACallback {
                        override fun onStep(frame: Int, percentage: Double) {}
                        // Only this callback continues the turn on the success path; onPause and
                        // onRepeat do nothing.
                        override fun onFinished() {
                            Logger.logInfo(TAG, "骰子动画播放完成 - 位置 - $seatNo - 步数 - $steps")
                            onDiceAnimationEnd(seatNo, steps)
                        }

                        override fun onRepeat() {}
                        override fun onPause() {}
                    })
                }

                override fun onError() {
                    Logger.logInfo(TAG, "骰子动画加载失败 - 位置 - $seatNo - 步数 - $steps")
                    // 加载失败也要触发回调
                    if (seatNo == 3) {
                        if (!isReplay) {
                            sendMessage(
                                LudoMessage(
                                    100, "runDice", LudoMessageData(seatNo, 0, steps)
                                )
                            )
                        }
                    }
                    onDiceAnimationEnd(seatNo, steps)
                }
            })
        } catch (e: Exception) {
            // Reports the roll the same way as onError, so an exception thrown during decoding
            // still reports it and moves on.
            if (seatNo == 3) {
                if (!isReplay) {
                    sendMessage(
                        LudoMessage(
                            100, "runDice", LudoMessageData(seatNo, 0, steps)
                        )
                    )
                }
            }
            onDiceAnimationEnd(seatNo, steps)

        }
    }

    /**
     * 骰子动画结束后的处理逻辑
     */
    private fun onDiceAnimationEnd(seatNo: Int, steps: Int) {
        // Redraws the slot's dice and shows the rolled face; a steps value outside 1..6 throws at
        // the face lookup.
        Logger.logInfo(TAG, "骰子动画结束 - 位置 - $seatNo - 步数 - $steps")
        refreshSeat(seatNo)
        resultViews[seatNo].setBackgroundResource(pieceImages[steps - 1])
        resultViews[seatNo].setVisible(true)
        // Follow-up runs only for the local slot outside replay. If slot 3 holds [6] after a roll
        // of 6, another die is requested; [6,6,6] ends the turn; [6,3] after a roll of 3 starts
        // the move.
        if (seatNo == 3 && !isReplay) {
            // A six with room for more dice: the countdown stops and a new die is requested after
            // one second.
            if (steps == 6 && currentSteps[seatNo].size < 3) {
                binding.progressView.stop()
                postDelayed({
                    sendMessage(
                        LudoMessage(
                            100, "getDice", LudoMessageData(seatNo, 0)
                        )
                    )
                }, 1000)
            } else if (steps == 6 && currentSteps[seatNo].size == 3 && currentSteps[seatNo].all { it == 6 }) {
                // Three sixes: the countdown stops, and after one second the ended action is
                // posted and isOver is sent.
                binding.progressView.stop()
                postDelayed({
                    actionCallback("ended", 0, 6)
                    sendMessage(
                        LudoMessage(
                            100, "isOver", LudoMessageData(seatNo, 0)
                        )
                    )
                }, 1000)
            } else {
                // Manual play gets a countdown, and when it runs out setAutoMode(2) turns auto on
                // and moves; in auto mode prepareMove below is told to play automatically.
                if (!autoMode) {
                    binding.progressView.startProgress {
                        setAutoMode(2)
                    }
                }
                binding.ludoView.prepareMove(currentSteps[seatNo], false, autoMode)
            }
        }
    }

    fun showRanking(seatNo: Int, rank: Int, animated: Boolean) {
        // Rank 1 uses the first badge and any other rank uses the second.
        val rankingLayout = if (rank == 1) binding.ranking1 else binding.ranking2
        val emojiView = if (rank == 1) binding.ranking1Fore else binding.ranking2Fore
        val animationView = if (rank == 1) binding.ranking1Back else binding.ranking2Back
        animationView.setVisible(true)
        emojiView.setVisible(true)
        rankingLayout.setVisible(true)
        // Transforms are reset so a repeated call starts from the layout position.
        rankingLayout.apply {
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
        }
        // The target is where the scaled badge's left edge should land: beside the right side of
        // the containers for slots 0 and 3, or 45% of the badge width left of the containers for
        // slots 1 and 2.
        val targetX = when (seatNo) {
            0 -> binding.player1Container.right.toFloat()
            1 -> binding.player2Container.left - rankingLayout.width * 0.45f
            2 -> binding.player3Container.left - rankingLayout.width * 0.45f
            else -> binding.player4Container.right.toFloat()
        }
        // Slots 0 and 1 put the badge above the board with 5 dp of space; the other slots put it
        // at the board's bottom.
        val targetY = when (seatNo) {
            0, 1 -> binding.ludoBoardContainer.top - rankingLayout.measuredHeight * 0.45f - context.dpToPx(
                5.0
            )

            else -> binding.ludoBoardContainer.bottom.toFloat()
        }

        // Left edge of the badge once it is scaled to 0.45 about its centre: a 200 px wide badge
        // at left 100 gives 100 + 0.55 * 100 = 155, so a translation of targetX - 155 puts that
        // edge on targetX.
        val startX =
            rankingLayout.left + (1 - 0.45f) * rankingLayout.width * 0.5f
        val startY =
            rankingLayout.top + (1 - 0.45f) * rankingLayout.height * 0.5f
        if (animated) {
            // Started on its own rather than inside the set, so the halo keeps spinning through
            // all three stages.
            val rotationAnimator = ObjectAnimator.ofFloat(animationView, "rotation", 0f, 360f).apply {
                // -1 repeats the rotation until the set ends, which cancels it and hides the view.
                repeatCount = -1
                interpolator = LinearInterpolator()
                duration = 3000
            }
            rotationAnimator.start()
            // Pulses from 1 to 0.8 and back in four 700 ms runs, about 2.8 s, and ends at full
            // size so the shrink that follows starts from 1.
            val scalePulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                rankingLayout,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f)
            ).apply {
                repeatCount = 3
                repeatMode = ValueAnimator.REVERSE
                duration = 700
            }
            // Sequence: the pulse, a shrink to 0.45 at the default animator duration, then a 500
            // ms move to the target.
            val animationSet = AnimatorSet()
                .apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            rotationAnimator.cancel()
                            animationView.clearAnimation()
                            animationView.setVisible(false)
                        }
                    })
                    playSequentially(
                        scalePulseAnimator, ObjectAnimator.ofPropertyValuesHolder(
                            rankingLayout,
                            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.45f),
                            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.45f)
                        ), ObjectAnimator.ofPropertyValuesHolder(
                            rankingLayout, PropertyValuesHolder.ofFloat(
                                "translationX", 0f, targetX - startX
                            ), PropertyValuesHolder.ofFloat("translationY", 0f, targetY - startY)
                        ).apply {
                            duration = 500
                        })
                }
            animationSet.start()
        } else {
            // Without animation the badge jumps straight to its final scale and position, and the
            // halo stays hidden.
            animationView.setVisible(false)
            rankingLayout.apply {
                scaleX = 0.45f
                scaleY = 0.45f
                translationX = targetX - startX
                translationY = targetY - startY
            }
        }
    }

    /**
     * Drops the message in replay or when no sender is set. It rewrites gameData.seatNo in place
     * from a local slot to a 1-based server seat: with seatOrder [3,0,1,2], slot 3 becomes 0 + 1 =
     * 1. Sending the same object twice would remap the seat again.
     */
    fun sendMessage(message: LudoMessage) {
        if (!isReplay) {
            mMessageSender?.let {
                message.gameData.seatNo = seatOrder.indexOfElement(message.gameData.seatNo) + 1
                Logger.logInfo(TAG, "send ludo message $message")
                it(message)
            }
        }
    }

    companion object {
        private const val TAG = "=== ludo ==="
    }

}
