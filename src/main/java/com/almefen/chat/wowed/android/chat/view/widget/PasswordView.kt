/*
 * Extends the verification-code input so that any Exception thrown while the parent class detaches
 * from the window is caught and dropped instead of reaching the caller.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.content.Context
import android.util.AttributeSet
import com.wynsbin.vciv.VerificationCodeInputView

class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerificationCodeInputView(context, attrs, defStyleAttr) {

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception){

        }
    }
}
