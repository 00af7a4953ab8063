package app.common

import androidx.lifecycle.Observer
import app.lifecycle.scope.r

/**
 * Each value, including null, is forwarded unchanged to the wrapped observer.
 */
class ObserverWrapper<T>(val observer: Observer<in T>): r<T> {
    override fun a(value: T) {
        observer.onChanged(value)
    }
}
