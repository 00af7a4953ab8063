/*
 * Screen for choosing a Ludo room level and a player count before a game room is created. On
 * creation it wires seven views to click listeners, each with its own index, and sets the 2-player
 * or 4-player toggle from the launch extra. It fills three labels from the level bet config cached
 * in MMKV. Observers on the view model react to game creation and to an insufficient balance. The
 * static `onGameModeChosen` reads the current toggle state, asks the view model to create the room
 * and logs an analytics event.
 */
package com.almefen.chat.wowed.android.chat.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.Analytics
import app.chat.house.callbacks.GameChooseObserver
import app.chat.house.callbacks.TopUpDialogObserver
import app.dialog.ConfirmDialog
import app.ui.binding.ListItemBaseBinding2
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.viewmodel.ChatGameChooseViewModel
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.model.LuDoLevelBetsConfig
import com.gyf.immersionbar.ImmersionBar
import h5.web.dialog.WebPageDialog
import unnamed.ChatGameChooseClickListener

class ChatGameChooseActivity : BaseActivity<ListItemBaseBinding2, ChatGameChooseViewModel>()
{
    /**
     * Stays null when MMKV holds no cached config, and then the three labels keep their layout
     * defaults.
     */
    var levelBetsConfig: LuDoLevelBetsConfig? = null
    lateinit var chooseDialogHelper: WebPageDialog
    lateinit var betDialogHelper: ConfirmDialog

    override fun getLayoutId() = R.layout.activity_chat_game_choose

    /**
     * Opens HomeActivity and logs the back click.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        Analytics.logEvent("ludo_game_event", "action", "click_back_btn")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(false, 0.2f)
        statusBar.init()

        chooseDialogHelper = WebPageDialog(this)
        betDialogHelper = ConfirmDialog(this)

        binding.containerOne.setOnClickListener(ChatGameChooseClickListener(0, this))
        binding.containerTwo.setOnClickListener(ChatGameChooseClickListener(1, this))
        binding.iv2Players.setOnClickListener(ChatGameChooseClickListener(2, this))
        binding.iv4Players.setOnClickListener(ChatGameChooseClickListener(3, this))
        binding.containerThree.setOnClickListener(ChatGameChooseClickListener(4, this))
        binding.iconTwo.setOnClickListener(ChatGameChooseClickListener(5, this))
        binding.iconOne.setOnClickListener(ChatGameChooseClickListener(6, this))

        // A missing extra defaults to true, so the 2-player toggle starts selected and the
        // 4-player toggle starts cleared.
        val playersGame2 = intent.getBooleanExtra("ChatHouseActivity.roomId", true)
        binding.iv2Players.isSelected = playersGame2
        binding.iv4Players.isSelected = !playersGame2

        levelBetsConfig = MMKV.defaultMMKV()?.decodeParcelable("ludo_level_bets_config", LuDoLevelBetsConfig::class.java)

        levelBetsConfig?.let {
            binding.titleView.text = "${it.primary}"
            binding.subtitleView.text = "${it.intermediate}"
            binding.priceView.text = "${it.senior}"
        }

        viewModel.mCreateGameLiveData.observe(this, GameChooseObserver(this))
        viewModel.mLiveBalanceInsufficient.observe(this, TopUpDialogObserver(this))
    }

    companion object
    {
        // The boolean is stored under the same extra key that `onCreate` reads, so the two must
        // stay in step.
        @JvmStatic
        fun start(fragment: Fragment, playersGame2: Boolean)
        {
            fragment.startActivity(
                Intent(fragment.context, ChatGameChooseActivity::class.java).apply {
                    putExtra("ChatHouseActivity.roomId", playersGame2)
                }
            )
        }

        @JvmStatic
        fun onGameModeChosen(owner: ChatGameChooseActivity, level: Int?, type: Int)
        {
            // A null level returns before any room is created or any event is logged.
            if (level == null) return
            // The player count comes from the toggle's selected state at click time, not from the
            // launch extra. For example, after the user taps the 4-player view, this gives 4 if
            // that tap cleared the 2-player selection.
            val playerCnt = if (owner.binding.iv2Players.isSelected) 2 else 4
            owner.viewModel.createGameRoom(level, playerCnt)
            // Type 0 maps to junior, 1 to intermediate, and any other value to advanced. For
            // example, type 2 with 4 players logs "4player" with "click_advanced".
            val event = when (type)
            {
                0 -> "click_junior"
                1 -> "click_intermediate"
                else -> "click_advanced"
            }
            Analytics.logEvent("ludo_game_event", "${playerCnt}player", event)
        }
    }
}
