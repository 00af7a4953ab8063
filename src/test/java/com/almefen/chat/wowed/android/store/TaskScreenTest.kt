package com.almefen.chat.wowed.android.store

import app.dialog2.SignInRewardDialog
import org.robolectric.annotation.Config
import app.friends.ranking.TaskListAdapter
import app.ui.dialog2.LevelUpDialog
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.home.viewmodel.LevelUpModel
import com.almefen.chat.wowed.android.mine.model.ItemTaskDetailModel
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity
import com.google.gson.Gson
import e.a.a.a.a.f.b.event.EventModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The task centre and the level-up dialog. */
@RunWith(RobolectricTestRunner::class)
class TaskScreenTest : StoreBackend() {
    /** The task's button, which shows its word. */
    private fun task(tasks: TaskActivity, taskId: Int): android.widget.TextView {
        val position = tasks.adapter.items.indexOfFirst { (it.second as? ItemTaskDetailModel)?.taskId == taskId }
        return row<TaskListAdapter.TaskViewHolder>(tasks.mBinding.dayList, position).binding.apply { executePendingBindings() }.titleText
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun checkingInAndClaimingAFinishedTaskPayTheirRewards() {
        me.events["gift@${LocalDate.now()}"] = 1
        val coins = me.coins
        val tasks = open(TaskActivity::class.java)
        until { tasks.adapter.itemCount > 0 }
        // the week's days in one row, each "Day N" clear of its icon, and the task list below with room for its tasks
        until { tasks.mBinding.dayList.findViewHolderForAdapterPosition(2) != null }
        assertOnScreen(tasks.mBinding.day1.mBinding.titleView, tasks.mBinding.day7.mBinding.titleView,
            *(0..2).map { tasks.mBinding.dayList.findViewHolderForAdapterPosition(it)!!.itemView }.toTypedArray())
        assertTrue(tasks.mBinding.day1.mBinding.titleView.top >= tasks.mBinding.day1.mBinding.iconThree.bottom)
        tap(tasks.window.decorView, "Check in")
        until { shownDialog is SignInRewardDialog }
        assertEquals(LocalDate.now(), me.lastSign)
        until { !tasks.mBinding.signedIn.isEnabled }
        assertEquals("Claim", task(tasks, 1001).text.toString())
        task(tasks, 1001).performClick()
        until { "1001@${LocalDate.now()}" in me.claimed }
        assertEquals(coins + 500 + 300, me.coins)
        // the reward's pop-up fades away, the task's row stays
        val claimed = row<TaskListAdapter.TaskViewHolder>(tasks.mBinding.dayList, tasks.adapter.items.indexOfFirst { (it.second as? ItemTaskDetailModel)?.taskId == 1001 }).binding
        until { claimed.rowLayout.alpha == 0f }
        assertTrue(claimed.detailText.isShown && generateSequence(claimed.detailText as android.view.View) { it.parent as? android.view.View }.all { it.alpha == 1f })
        val again = open(TaskActivity::class.java)
        until { again.adapter.itemCount > 0 }
        assertEquals("Claimed", task(again, 1001).text.toString())
    }

    @Test
    fun aDayAlreadyCheckedInCannotBeCheckedInAgain() {
        me.lastSign = LocalDate.now()
        me.signStreak = 1
        val tasks = open(TaskActivity::class.java)
        until { tasks.adapter.itemCount > 0 }
        assertFalse(tasks.mBinding.signedIn.isEnabled)
    }

    @Test
    fun anUnfinishedTaskLeadsToWhereItIsDone() {
        val tasks = open(TaskActivity::class.java)
        until { tasks.adapter.itemCount > 0 }
        assertEquals("Go", task(tasks, 1003).text.toString())
        task(tasks, 1003).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(tasks).nextStartedActivity.component!!.className)
        assertFalse(me.claimed.any { it.startsWith("1003") })
    }

    private fun levelUp(level: Int) = ChatApplication.getInstance().configHelper.dialogEvents.postValue(EventModel("show_level_event",
        Gson().fromJson("""{"level":$level,"userId":${me.id},"rewardList":[{"icon":"","title":"Frame","level":$level}]}""", LevelUpModel::class.java)))

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aLevelUpShowsItsDialogOverTheScreenInFront() {
        open(TaskActivity::class.java)
        levelUp(5)
        until { shownDialog is LevelUpDialog }
        val dialog = shownDialog as LevelUpDialog
        assertEquals("You have recharge level 5", dialog.binding.tvLevelTitle!!.text.toString())
        dialog.onWindowFocusChanged(true) // the star is placed over the title
        assertOnScreen(dialog.binding.ivLevelTitle!!, dialog.binding.tvLevelTitle!!)
    }

    @Test
    fun theTopUpScreenAndLevelZeroShowNoLevelUp() {
        val events = ChatApplication.getInstance().configHelper.dialogEvents
        open(TopUpActivity::class.java) { putExtra(TopUpActivity.paramsKey, TopUpType.DIAMONDS) }
        levelUp(6)
        until { (events.value?.value as? LevelUpModel)?.level == 6 }
        assertNull(shownDialog as? LevelUpDialog)
        open(TaskActivity::class.java)
        levelUp(0)
        until { (events.value?.value as? LevelUpModel)?.level == 0 }
        assertNull(shownDialog as? LevelUpDialog)
    }
}
