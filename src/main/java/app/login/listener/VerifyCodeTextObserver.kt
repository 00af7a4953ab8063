package app.login.listener

import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity

class VerifyCodeTextObserver<T>(private val activity: InputVerifyCodeActivity) : x2.p.r<T> {
    override fun a(value: T) {
        // The received text is not used here
        val text = value as String
    }
}
