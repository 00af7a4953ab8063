package com.almefen.chat.wowed.android.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Observer

/**
 * Handler for the ON_DESTROY event named in the annotation; it passes liveData.removeObserver the same observer
 * instance this object was built with.
 */
class GlobalLiveDataObserver<T>(private val liveData: LiveData<T>, private val observer: Observer<T>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        liveData.removeObserver(observer)
    }
}
