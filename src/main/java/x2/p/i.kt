@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2.p

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Observes the lifecycle once it has been initialized, otherwise cancels the launching scope.
internal fun LifecycleCoroutineScopeImpl.register(scope: CoroutineScope) {
    // DESTROYED is the only state below INITIALIZED, so cancellation happens only after
    // destruction.
    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycle.addObserver(this)
    } else {
        scope.coroutineContext.cancel()
    }
}
