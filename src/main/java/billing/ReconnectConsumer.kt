/*
 * Rx consumer that, on any emitted value, restarts the billing connection and then disposes the
 * helper's disposable.
 */
package billing

import android.util.Log
import io.reactivex.functions.Consumer

class ReconnectConsumer<T>(private val helper: BillingManager) : Consumer<T> {

    override fun accept(t: T) {
        Log.e("GPHelper", "链接失败 3秒后重新链接")
        helper.startConnection()
        helper.disposable?.dispose()
    }
}
