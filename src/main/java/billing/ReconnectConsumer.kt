package billing

import android.util.Log
import z2.a.i.b

class ReconnectConsumer<T>(private val helper: BillingManager) : b<T> {

    override fun a(t: T) {
        Log.e("GPHelper", "链接失败 3秒后重新链接")
        // Each emitted value starts a new connection; the value itself is ignored.
        helper.startConnection()
        helper.disposable?.c()
    }
}
