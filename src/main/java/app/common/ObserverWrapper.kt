/*
 * Forwards each value to the wrapped observer, under a separate Observer object.
 */
package app.common

import androidx.lifecycle.Observer

class ObserverWrapper<T>(val observer: Observer<in T>): Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}
