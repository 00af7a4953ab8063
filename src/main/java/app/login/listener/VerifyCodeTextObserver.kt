package app.login.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity

class VerifyCodeTextObserver<T>(private val activity: InputVerifyCodeActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The received text is not used here
        val text = value as String
    }
}
