package billing

import android.util.Log
import z2.a.i.b

object ConnectErrorHandler : b<Throwable> {
    override fun a(t: Throwable) {
        // This only logs the error; no reconnection is started here.
        Log.e("GPHelper", "链接失败 3秒后重新链接")
    }
}
