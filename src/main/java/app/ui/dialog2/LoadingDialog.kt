/*
 * Full-screen, non-cancelable loading dialog that shows a frame animation on a transparent,
 * undimmed window.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.almefen.chat.wowed.android.R

class LoadingDialog(context: Context) : Dialog(
    context
) {
    /**
     * This is read in onCreate, so set it before the first show(): 1 picks chat_loading, and any
     * other value picks profile_loading.
     */
    var loadingType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        loadingImage = requireViewById(R.id.loading_image)
        loadingImage?.setImageResource(if (loadingType == 1) R.drawable.chat_loading else R.drawable.profile_loading)
        // Only frame-animation drawables are started; other drawables stay static.
        if (loadingImage?.drawable is AnimationDrawable) {
            (loadingImage?.drawable as AnimationDrawable).start()
        }
    }

    private lateinit var loadingImage: ImageView

    /**
     * Window setup runs at construction, before onCreate; back presses and outside touches cannot
     * cancel it, so callers must dismiss it.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
