package app.common

import app.lifecycle.scope.r

/**
 * Each value, including null, is forwarded unchanged to the wrapped observer.
 */
class ObserverWrapper<T>(val observer: r<T>): r<T> {
    override fun a(value: T) {
        observer.a(value)
    }
}
