package com.almefen.chat.wowed.android.chat.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits one second, then sets the seat's ripple state to false on the main dispatcher.
 */
suspend fun rippleJobCoroutine(model: ChatHouseViewModel, no: Int) {
    // This delay is the ripple's lifetime; cancelling the job earlier leaves the ripple on.
    delay(1000L)
    model.viewModelScope.launch(Dispatchers.Main) {
        model.mAvatarRipple.value = Pair(no, false)
    }
}
