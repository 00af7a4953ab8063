package com.almefen.chat.wowed.android.store

import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The help entry (job 68) hands the user to AIHelp's conversation. AIHelp (the served SDK) finishes
 * its set-up only with AIHelp's servers, which the JVM does not reach, so the SDK answers that it is
 * still setting up.
 */
@RunWith(RobolectricTestRunner::class)
class HelpEntryTest {
    @Test
    fun theLoginScreensHelpAsksAIHelpForTheConversation() {
        val login = Robolectric.setupActivity(LoginHomeActivity::class.java)
        login.mBinding.iconView.performClick()
        val said = ShadowLog.getLogsForTag("AIHelp").map { it.msg }
        check(said.any { it.startsWith("AIHelp is during initialization process") }) { said.toString() }
    }
}
