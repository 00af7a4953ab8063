/*
 * Frame that inflates a sign-in task layout through data binding and attaches it to itself. It
 * also keeps an animator slot and a table of drawable ids for callers.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.SignInTaskBaseBinding

class TaskSignedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    /**
     * Starts null; nothing in this class creates, starts or cancels it.
     */
    var animator: AnimatorSet? = null
    val mBinding: SignInTaskBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        2131558752,
        this,
        true
    )
    /**
     * Eight drawable resource ids that callers index into; this class never reads them.
     */
    val signIcons = arrayOf(
        2131231920, 2131231913,
        2131231914, 2131231915,
        2131231916, 2131231917,
        2131231918, 2131231919
    )
}
