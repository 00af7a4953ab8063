package com.almefen.chat.wowed.android.store

import android.content.Intent
import app.chat.home.MineFragment
import com.almefen.chat.wowed.android.BackendTest
import com.almefen.chat.wowed.android.home.find
import com.almefen.chat.wowed.android.home.homeFromSplash
import com.almefen.chat.wowed.android.home.signedIn
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.tap
import com.almefen.chat.wowed.android.until
import net.aihelp.ui.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The help entry opens the help conversation for the signed-in user that Home gave the help service. */
@RunWith(RobolectricTestRunner::class)
class HelpEntryTest : BackendTest() {
    @Test
    fun minesHelpOpensTheHelpScreenWithTheUsersName() {
        val me = signedIn("help")
        val home = homeFromSplash()
        HomeActivity.getBinding(home).bottomNavigation.setCurrentItem(3)
        tap(home.find<MineFragment>().mBinding.root, "Customer service")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        until { opened = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == ConversationActivity::class.java.name }; opened != null }
        val help = Robolectric.buildActivity(ConversationActivity::class.java, opened!!).setup().get()
        assertEquals("Uhelp (ID ${me.userId})", help.userView.text.toString())
    }
}
