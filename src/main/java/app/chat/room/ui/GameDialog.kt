/*
 * Bottom sheet for a room's game lobby: the owner sees close, join and start controls, and other
 * users see one join button. The caller sets roomInfo, isOwner and the click callbacks before
 * showing. onStart picks the visible controls from isOwner and then calls refreshUi, which can be
 * called again whenever roomInfo changes. The join and start callbacks receive the room's
 * roomGameMode. The dialog also shows that value as the entry fee and derives the jackpot from it
 * and a fee rate loaded from MMKV.
 */
package app.chat.room.ui

import com.almefen.chat.wowed.android.R
import android.content.Context
import android.view.View
import app.dialog.BaseDialog
import app.ui.binding.SettingsItemBaseBinding
import app.util2.setupBottomDialog
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.login.model.LuDoOptionsConfig

class GameDialog(context: Context) : BaseDialog<SettingsItemBaseBinding>(context) {

    var roomInfo: ChatRoomInfo? = null
    var isOwner: Boolean = false //是否是房主
    var onJoinClick: ((Int) -> Unit)? = null
    var onStartClick: ((Int) -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var config: LuDoOptionsConfig? = null

    init {
        setupBottomDialog(0.39f)
    }

    /**
     * Maps a view's kind to an action: 0 is close, for owners only and without dismissing; 1
     * dismisses; 2 and 3 join; 4 starts. Join and start pass roomGameMode, or 0 when roomInfo is
     * null.
     */
    private class ClickHandler(private val kind: Int, private val dialog: GameDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    if (dialog.isOwner) {
                        dialog.onCloseClick?.invoke()
                    }
                }

                2, 3 -> dialog.onJoinClick?.invoke(dialog.roomInfo?.roomGameMode ?: 0)
                4 -> dialog.onStartClick?.invoke(dialog.roomInfo?.roomGameMode ?: 0)
                1 -> dialog.dismiss()
                else -> throw NullPointerException()
            }
        }
    }

    override fun initViews() {
        binding.ivClose.setOnClickListener(ClickHandler(0, this))
        binding.dismissView.setOnClickListener(ClickHandler(1, this))
        binding.tvUserJoin.setOnClickListener(ClickHandler(2, this))
        binding.tvOwnerJoin.setOnClickListener(ClickHandler(3, this))
        binding.tvOwnerStart.setOnClickListener(ClickHandler(4, this))
        // Loads the options config stored under the ludo_options_config key. config stays null
        // when MMKV has no default instance or no stored value, and refreshUi then leaves the
        // jackpot text untouched.
        val kv = MMKV.defaultMMKV()
        config = kv?.decodeParcelable(
            "ludo_options_config", LuDoOptionsConfig::class.java
        )
    }

    fun refreshUi() {
        // Without roomInfo nothing is updated, so the views keep their layout defaults or their
        // earlier values.
        val info = roomInfo ?: return
        // In the owner branch, start is enabled with two or more joined players or with
        // roomGameStatus 1, so one player with status 0 leaves it disabled. The owner's text is
        // larger (15 against 12) and the title is hidden.
        if (isOwner) {
            //房主和参与一起
            // With no game open the button creates one, which needs no players yet.
            binding.tvOwnerStart.isEnabled = info.gameJoinNumber > 1 || info.roomGameStatus == 1

            //是房主信息
            binding.tvTitle.visibility = View.GONE
            binding.tvJoinCount.textSize = 15F
            binding.tvJoinTips.textSize = 15F

            //不是参与者
            if (info.loginUserGameState == 0 && info.gameJoinNumber < 4) {
                // Join stays open only while the logged-in user's state is 0 and fewer than 4 have
                // joined, 4 being the cap shown as n/4. For example, 4/4 shows already even for a
                // user who has not joined.
                binding.tvOwnerJoin.isEnabled = true
                binding.tvOwnerJoin.setText(R.string.join)
            } else {
                //参与
                binding.tvOwnerJoin.isEnabled = false
                binding.tvOwnerJoin.setText(R.string.already)
            }

            // With nobody joined, the owner sees a create prompt instead of a count.
            if (info.gameJoinNumber > 0) {
                //参与数量不等于0
                binding.tvJoinCount.text = "${info.gameJoinNumber}/4 "
                binding.tvJoinTips.setText(R.string.game_rank)
            } else {
                //房主信息
                binding.tvTitle.visibility = View.GONE
                binding.tvJoinCount.text = ""
                binding.tvJoinTips.setText(R.string.create_game)
            }

        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvJoinCount.textSize = 12F
            binding.tvJoinTips.textSize = 12F
            binding.tvJoinCount.text = "${info.gameJoinNumber}/4 "
            binding.tvJoinTips.setText(R.string.game_rank)
            // Non-owners get the same join rule, but see game_playing instead of already when it
            // fails.
            if (info.loginUserGameState == 0 && info.gameJoinNumber < 4) {
                binding.tvUserJoin.isEnabled = true
                binding.tvUserJoin.setText(R.string.join)
            } else {
                //参与
                binding.tvUserJoin.isEnabled = false
                binding.tvUserJoin.setText(R.string.game_playing)
            }
        }

        // The jackpot is entrants times the entry fee, less the service fee rate. For example, 3
        // entrants, mode 100 and rate 0.1 give 300 * 0.9 = 270.0. With no entrants it shows ?.
        if (info.gameJoinNumber > 0) {
            val c = config?.roomowner_service_fee_rate
            if (c != null) {
                val serviceFeeRate = c.toFloat()
                val price = info.gameJoinNumber * info.roomGameMode
                binding.tvJackpot.text = (price * (1 - serviceFeeRate)).toString()
            }
        } else {
            binding.tvJackpot.text = "?"
        }
        binding.tvEntranceFee.text = info.roomGameMode.toString()
    }

    override fun onStart() {
        super.onStart()
        // isOwner must be set before show, because these four views' visibility is chosen only
        // here and refreshUi never changes it.
        if (isOwner) {
            //房主和参与一起
            binding.ivClose.visibility = View.VISIBLE
            binding.tvOwnerJoin.visibility = View.VISIBLE
            binding.tvOwnerStart.visibility = View.VISIBLE
            binding.tvUserJoin.visibility = View.GONE
        } else {
            //不是房主 只有参与
            binding.ivClose.visibility = View.GONE
            binding.tvOwnerJoin.visibility = View.GONE
            binding.tvOwnerStart.visibility = View.GONE
            binding.tvUserJoin.visibility = View.VISIBLE
        }
        refreshUi()
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_game_join
}
