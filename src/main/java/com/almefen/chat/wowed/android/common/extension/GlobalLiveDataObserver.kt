package com.almefen.chat.wowed.android.common.extension

import androidx.lifecycle.LiveData
import app.lifecycle.scope.g
import app.lifecycle.scope.k
import app.lifecycle.scope.r
import app.lifecycle.scope.s

/**
 * Handler for the ON_DESTROY event named in the annotation; it passes liveData.h the same observer
 * instance this object was built with.
 */
class GlobalLiveDataObserver<T>(private val liveData: LiveData<T>, private val observer: r<T>) : k {

    @s(g.a.ON_DESTROY)
    fun onDestroy() {
        liveData.h(observer)
    }
}
