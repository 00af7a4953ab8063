/*
 * Dialog with a text field, an image and text labels. Saving hands the typed text to onConfirm,
 * clears the field and dismisses. tips, the image from imageUrl (group_chat on failure) and title
 * fill the other views.
 */
package app.chat.room.ui

import android.content.Context
import app.dialog.BaseDialog
import app.ui.binding.EditProfileBinding
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R

/**
 * 输入文本对话框
 * @param context 上下文
 * @param tips 提示文本
 * @param imageUrl 图片地址
 */
class InputTextDialog(context: Context, var tips: String?, val imageUrl: String?) : BaseDialog<EditProfileBinding>(context)  {
    var onConfirm: ((String) -> Unit)? = null
    var title: String? = null

    override fun initViews() {
        // 设置保存按钮点击监听器
        binding.saveText.setOnClickListener {
            // The text is read here, before the next line clears it.
            onConfirm?.invoke(binding.nameInput.text.toString())
            binding.nameInput.text.clear()
            dismiss()
        }
        // 使用Glide加载图片
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.group_chat)
            .error(R.drawable.group_chat)
            .into(binding.avatarImage)
        binding.cancelText.text = tips
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, which runs on every show, so a title set after construction still
        // appears.
        binding.hintText.text = title
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_firends_share
    }
}
