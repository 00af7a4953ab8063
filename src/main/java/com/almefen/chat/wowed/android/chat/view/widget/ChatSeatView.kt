/*
 * Shows one seat as a name label, an avatar, a mic icon, a badge and a ripple, drawn from the
 * seat's user and the numeric state in mState. Only assigning mState calls updateView, so
 * chatSeat, gameState and name should be set before it; micOpen refreshes just the mic icon on its
 * own. State 2 is the only one that shows the user's nickname, primary colour and avatar and
 * allows the ripple; state 0 and every other value show the full-seat or empty-seat drawable with
 * the static name.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.RippleAvatarBinding
import app.util2.setVisible
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatSeat

class ChatSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    var gameState = 0
    var chatSeat: ChatSeat? = null
    var seatId: Int = -1
    /**
     * The default of 1 falls into the else branches of updateView, so a freshly inflated seat
     * shows the empty-seat drawable with the white name.
     */
    var mState: Int = 1
        set(value) {
            field = value
            updateView()
        }
    var micOpen: Boolean = true
        set(value) {
            field = value
            // The icon is shown when the mic is closed, so true hides it.
            binding.iconView.setVisible(!value)
        }

    var name: String = ""

    private lateinit var binding: RippleAvatarBinding

    init {
        // chat seat layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558719, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ChatSeatView)
        // This is the label used in every state except 2. A missing seat_name attribute gives an
        // empty string.
        name = ta.getString(R.styleable.ChatSeatView_seat_name) ?: ""
        ta.recycle()
        updateView()
        binding.iconView.setVisible(!micOpen)
    }

    fun updateView() {
        val color = when (mState) {
            2 -> {
                context.getColor(R.color.colorPrimary)
            }

            else -> {
                context.getColor(R.color.white_1)
            }
        }
        binding.nameText.setTextColor(color)
        binding.nameText.text = when (mState) {
            2 -> chatSeat?.user?.nickname
            else -> name
        }
        // user may be null here. The badge then stays hidden, and in state 2 the avatar keeps
        // whatever image it had before.
        chatSeat?.user.let { user ->
            binding.badgeView.setVisible(gameState == 1 && user?.userGameState == 1)
            when (mState) {
                2 -> {
                    user?.let {
                        binding.avatarView.loadGoods(it.avatar, it.usingHat)
                    }
                }

                0 -> {
                    binding.avatarView.setImageResource(R.drawable.chat_btn_full_seat)
                }

                else -> {
                    binding.avatarView.setImageResource(R.drawable.chat_btn_empty_seat)
                }
            }
        }
    }

    fun setSoundRipple(show: Boolean) {
        // The ripple runs only for a seat in state 2. In any other state it is stopped and hidden
        // even when show is true.
        if (show && mState == 2) {
            binding.rippleView.setVisible(true)
            binding.rippleView.startRipple()
        } else {
            binding.rippleView.stopRipple()
            binding.rippleView.setVisible(false)
        }
    }
}
