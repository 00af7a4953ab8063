package app.video.call.listener

import androidx.lifecycle.Observer

/**
 * Shared stateless observer; every emitted value, including null, is dropped.
 */
internal object IgnoringBooleanConsumer : Observer<Boolean?> {

    override fun onChanged(flag: Boolean?) {
        // The observed value is intentionally not used.
    }

}
