/*
 * Bottom-anchored, full-width picker with two action buttons and a cancel button. Each action
 * button runs its callback, if set, and then dismisses; cancel only dismisses. The constructor's
 * type chooses the tip text and three images: 1 gives the video set, and any other value gives the
 * photo set.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import app.ui.binding.PhotoPickDialogBinding
import app.util2.highlightText
import com.almefen.chat.wowed.android.R

class PhotoPickDialog constructor(context: Context, val type: Int) :
    BaseDialog<PhotoPickDialogBinding>(context) {
    var onFirstAction: (() -> Unit)? = null
    var onSecondAction: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_cover_selector
    }

    override fun initViews() {
        // Full width and content height at the bottom of the screen, with the bottom animation,
        // applied once the content is set in onCreate.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogAnimation)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        binding.firstButton.setOnClickListener {
            onFirstAction?.invoke()
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            onSecondAction?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // Only exactly 1 takes this branch; 0, 2 or any other type shows the photo resources.
        if (type == 1) {
            // highlightText gets the tip view, its string, a colour and three string resources:
            // camera, mic and storage here, and camera, album and storage in the photo branch.
            highlightText(binding.tvTips, R.string.tips_permission_video, "#872DFF", R.string.camera, R.string.mic, R.string.phone_storage)
            binding.image1.setImageResource(R.drawable.take_video)
            binding.image2.setImageResource(R.drawable.record_video)
            binding.image3.setImageResource(R.drawable.phone_storage_video)
        } else {
            highlightText(binding.tvTips, R.string.tips_permission_photo, "#872DFF", R.string.camera, R.string.album, R.string.phone_storage)
            binding.image1.setImageResource(R.drawable.take_camera)
            binding.image2.setImageResource(R.drawable.phone_storage_photo)
            binding.image3.setImageResource(R.drawable.select_photo)
        }
    }
}
