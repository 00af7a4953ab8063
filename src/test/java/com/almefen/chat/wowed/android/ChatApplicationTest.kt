package com.almefen.chat.wowed.android

import androidx.lifecycle.AndroidViewModel
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatApplicationTest {

    class Shared(app: android.app.Application) : AndroidViewModel(app)

    @Test
    fun manifestStartsTheApplicationAndItsViewModelsAreShared() {
        val app = RuntimeEnvironment.getApplication() as ChatApplication
        assertSame(app, ChatApplication.getInstance())
        assertSame(
            app.getAppViewModelProvider()[Shared::class.java],
            ChatApplication.instance.getAppViewModelProvider()[Shared::class.java]
        )
    }
}
