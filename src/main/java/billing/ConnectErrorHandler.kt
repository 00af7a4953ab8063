/*
 * RxJava error consumer that only logs a connection-failure message under the GPHelper tag.
 */
package billing

import android.util.Log
import io.reactivex.functions.Consumer

object ConnectErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("GPHelper", "链接失败 3秒后重新链接")
    }
}
