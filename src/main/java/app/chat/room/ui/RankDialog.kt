/*
 * Centered, non-cancelable results dialog that pops in with a scale animation and fills up to four
 * ranked player rows from ranks. The caller sets resultType, ranks and the callbacks before
 * showing. onStart reapplies the buttons and rows on every show, and each button runs its callback
 * before dismissing.
 */
package app.chat.room.ui

import com.almefen.chat.wowed.android.R
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.ui.binding.CircleAvatarLayoutBinding
import app.util2.setupCenterDialog
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.chat.model.GameRank

class RankDialog(context: Context) : BaseDialog<CircleAvatarLayoutBinding>(context) {

    var resultType: Int = 0
    var ranks: List<GameRank>? = null
    var onOkClick: (() -> Unit)? = null
    var onAgainClick: (() -> Unit)? = null
    /**
     * remaining starts at maxRank on every show and is set to 0 by every button and in onStop.
     */
    var maxRank = 5
    var remaining = 5

    init {
        setupCenterDialog(0.8f)
    }

    override fun initViews() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvOk.setOnClickListener(RankClickHandler(0, this))
        binding.tvBack.setOnClickListener(RankClickHandler(1, this))
        binding.tvAgain.setOnClickListener(RankClickHandler(2, this))
    }

    /**
     * Loads the avatar with Glide, using def_avatar both while loading and on error. The amount
     * and crown views are optional, and rows 3 and 4 pass neither. The crown shows only for
     * positive coins, so 0 coins hides it.
     */
    fun bindRank(
        rank: GameRank,
        avatarView: ImageView,
        nameView: TextView,
        amountView: TextView? = null,
        crown: View? = null
    ) {
        avatarView.apply {
            Glide.with(this).load(rank.avatar).placeholder(R.drawable.def_avatar)
                .error(R.drawable.def_avatar).into(this)
        }
        nameView.text = rank.nickname
        amountView?.text = rank.coins.toString()
        crown?.visibility = if (rank.coins > 0) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        remaining = maxRank
        //初始化UI
        val animatorSet = AnimatorSet()
        // Scales the content on both axes together, from 0 to full size over 500 ms.
        val scaleX = ObjectAnimator.ofFloat(binding.vContent, "scaleX", 0F, 1F)
        val scaleY = ObjectAnimator.ofFloat(binding.vContent, "scaleY", 0F, 1F)
        animatorSet.apply {
            duration = 500
            play(scaleX).with(scaleY)
        }
        animatorSet.start()

        // Result type 1 (a game room) shows back and play again, any other only OK; each show
        // starts with rows 1 and 2, and rows 3 and 4 appear only for a rank with that ranking.
        binding.tvOk.visibility = if (resultType == 1) View.GONE else View.VISIBLE
        binding.tvBack.visibility = if (resultType == 1) View.VISIBLE else View.GONE
        binding.tvAgain.visibility = binding.tvBack.visibility
        binding.vRank3.visibility = View.GONE
        binding.vRank4.visibility = View.GONE
        // Rows 1 and 2 are rebound only when ranks contain those rankings; otherwise they keep
        // earlier values. Rankings outside 1 to 4 are ignored, a repeated ranking leaves the last
        // one bound, and null ranks binds nothing.
        ranks?.forEach {
            when (it.ranking) {
                1 -> {
                    bindRank(it, binding.ivAvatar1, binding.tvName1, binding.tvAmount1, binding.vCrown1)
                }

                2 -> {
                    bindRank(it, binding.ivAvatar2, binding.tvName2, binding.tvAmount2, binding.vCrown2)
                }

                3 -> {
                    binding.vRank3.visibility = View.VISIBLE
                    bindRank(it, binding.ivAvatar3, binding.tvName3)
                }

                4 -> {
                    binding.vRank4.visibility = View.VISIBLE
                    bindRank(it, binding.ivAvatar4, binding.tvName4)
                }
            }
        }
    }

    /**
     * Kind 0 is OK, 1 is back and 2 is play again. Back reuses onOkClick, back and again also zero
     * remaining, and each callback runs before dismiss.
     */
    private class RankClickHandler(private val kind: Int, private val dialog: RankDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    //确定
                    dialog.onOkClick?.invoke()
                    dialog.dismiss()
                }

                1 -> {
                    //返回
                    dialog.remaining = 0
                    dialog.onOkClick?.invoke()
                    dialog.dismiss()
                }

                2 -> {
                    //再来一局
                    dialog.remaining = 0
                    dialog.onAgainClick?.invoke()
                    dialog.dismiss()
                }

                else -> throw NullPointerException()
            }
        }
    }

    /**
     * remaining is zeroed before the base class stops, so every path that closes the dialog ends
     * with it at 0.
     */
    override fun onStop() {
        remaining = 0
        super.onStop()

    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_game_result
}
