/*
 * A bottom dialog for picking a photo source. The camera row and the album row each run their
 * optional callback and then dismiss, while the third row only dismisses. Callers set the
 * callbacks and then call showWithOptions, which saves the row flags before show(). onStart
 * applies those flags each time the dialog starts, so the flags must be set before it is shown.
 */
package app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.dialog.BaseDialog
import app.ui.binding.CounterBinding
import com.almefen.chat.wowed.android.R

/**
 * Bottom dialog offering camera and album options.
 */
class AvatarPickerDialog(context: Context) : BaseDialog<CounterBinding>(context) {

    @JvmField
    var cameraListener: (() -> Unit)? = null
    @JvmField
    var albumListener: (() -> Unit)? = null

    /**
     * Both flags default to true, so a plain show() displays both rows.
     */
    private var showCamera = true
    var showAlbum = true

    override fun initViews() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.AvatarPickerDialogAnimation)
            it.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }

        mBinding.tvCamera.setOnClickListener {
            // With no listener set, the dialog still dismisses.
            cameraListener?.invoke()
            dismiss()
        }

        mBinding.countOne.setOnClickListener {
            albumListener?.invoke()
            dismiss()
        }

        // Dismisses without running either callback.
        mBinding.countThree.setOnClickListener {
            dismiss()
        }
    }

    fun setAlbumListener(listener: () -> Unit) {
        this.albumListener = listener
    }

    fun setCameraListener(listener: () -> Unit) {
        this.cameraListener = listener
    }

    fun showWithOptions(showCamera: Boolean, showAlbum: Boolean) {
        this.showCamera = showCamera
        this.showAlbum = showAlbum
        show()
    }

    override fun getLayoutId() = R.layout.dialog_photo_selector

    // Shows the camera row only when requested
    override fun onStart() {
        super.onStart()
        if (showCamera) {
            // The divider is shown or hidden together with the camera row.
            mBinding.vLine.visibility = View.VISIBLE
            mBinding.tvCamera.visibility = View.VISIBLE
        } else {
            mBinding.vLine.visibility = View.GONE
            mBinding.tvCamera.visibility = View.GONE
        }
        mBinding.countOne.visibility = if (showAlbum) View.VISIBLE else View.GONE
    }
}
