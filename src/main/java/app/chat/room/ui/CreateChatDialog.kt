/*
 * Bottom dialog for creating a chat room. A caller fills cover, name, tags, selectedType and mode,
 * usually through openWithArgs, and then shows it. onCreate copies those fields into the inflated
 * views and attaches the click, cancel and text listeners. The tag labels are styled from
 * selectedType by updateTypeSelection. The confirm label is enabled only while both the name input
 * and cover are non-empty, and setCover rechecks this.
 */
package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.util.AppConfig
import app.util2.setBoldTypeface
import app.util2.setRobotoRegular
import app.util2.setupBottomDialog
import app.ui.binding.TagEditBinding
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TagModel
import unnamed.CreateChatRoomClickListener

/**
 * 创建房间的Dialog
 */
class CreateChatDialog(context: Context) : Dialog(context) {
    // 确认回调函数
    @JvmField
    var onConfirm: ((String, String, Int) -> Unit)? = null
    // 关闭回调函数
    @JvmField
    var onDismiss: (() -> Unit)? = null
    // 视图绑定实例
    val binding = TagEditBinding.inflate(layoutInflater)
    // 标签列表
    var tags = AppConfig.tags
    // 当前选中的标签索引
    var selectedType = 0
    // 模式，为 1 时取消会上报事件
    @JvmField
    var mode = 0
    // 房间封面URL
    @JvmField
    var cover = ""
    // 房间名称
    var name = ""

    init {
        setupBottomDialog(0.39f)
    }
    /**
     * 更新确认按钮状态
     */
    fun updateConfirmEnabled() {
        // 当有房间名称和封面时启用确认按钮
        binding.labelOne.isEnabled = binding.inputText.text.isNotEmpty() && cover.isNotEmpty()
    }
    /**
     * 更新标签选中状态
     * @param type 选中的标签索引
     */
    fun updateTypeSelection(type: Int) {
        selectedType = type
        // 设置各标签的选中状态和字体样式
        binding.titleText.isSelected = type == 0
        // Every label follows the same pattern: selected and bold when its index equals type,
        // otherwise unselected and regular. Only 0 to 5 match a label, so a type of 6 or more,
        // possible with a longer tag list, leaves all six labels regular.
        if (type == 0) setBoldTypeface(binding.titleText) else setRobotoRegular(binding.titleText)
        binding.nameText.isSelected = type == 1
        if (type == 1) setBoldTypeface(binding.nameText) else setRobotoRegular(binding.nameText)
        binding.textOne.isSelected = type == 2
        if (type == 2) setBoldTypeface(binding.textOne) else setRobotoRegular(binding.textOne)
        binding.textFour.isSelected = type == 3
        if (type == 3) setBoldTypeface(binding.textFour) else setRobotoRegular(binding.textFour)
        binding.textThree.isSelected = type == 4
        if (type == 4) setBoldTypeface(binding.textThree) else setRobotoRegular(binding.textThree)
        binding.textTwo.isSelected = type == 5
        if (type == 5) setBoldTypeface(binding.textTwo) else setRobotoRegular(binding.textTwo)
    }
    /**
     * 设置封面图片
     * @param uri 封面图片URI
     */
    fun setCover(uri: String) {
        // The field is set before updateConfirmEnabled runs below, so the check sees the new
        // cover. The placeholder and error image are both default_image, so a failed load still
        // shows a picture.
        cover = uri
        // 使用Glide加载封面图片
        Glide.with(context)
            .load(cover)
            .placeholder(R.drawable.default_image)
            .error(R.drawable.default_image)
            .into(binding.avatar)

        // An empty uri disables confirm even when a name has been typed.
        updateConfirmEnabled()
    }
    /**
     * 对话框创建回调
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Passes the tag list, which openWithArgs may have replaced before show, to the layout's
        // data binding.
        binding.setTags(tags)
        // 设置标签点击监听器
        binding.titleText.setOnClickListener(CreateChatRoomClickListener(1, this))
        // The click ids 1 to 6 on these labels are one more than the type indices 0 to 5 that
        // updateTypeSelection uses for the same labels.
        binding.nameText.setOnClickListener(CreateChatRoomClickListener(2, this))
        binding.textOne.setOnClickListener(CreateChatRoomClickListener(3, this))
        binding.textFour.setOnClickListener(CreateChatRoomClickListener(4, this))
        binding.textThree.setOnClickListener(CreateChatRoomClickListener(5, this))
        binding.textTwo.setOnClickListener(CreateChatRoomClickListener(6, this))
        // 初始化当前选中的标签样式
        updateTypeSelection(selectedType)
        // 设置取消监听器
        setOnCancelListener(CreateChatCancelListener(this))
         // 设置其他交互监听器
        binding.iconOne.setOnClickListener(CreateChatRoomClickListener(7, this))
        binding.labelOne.setOnClickListener(CreateChatRoomClickListener(8, this))
        binding.avatar.setOnClickListener(CreateChatRoomClickListener(0, this))
        // 设置输入框文本变化监听器
        binding.inputText.addTextChangedListener(CreateChatTextWatcher(this))
        // 初始化界面数据
        if (cover.isNotEmpty()) {
            // Unlike setCover, this load sets no placeholder and does not call
            // updateConfirmEnabled.
            Glide.with(context).load(cover).into(binding.avatar)
        }
        // This runs after addTextChangedListener, so setting the initial name also notifies
        // CreateChatTextWatcher.
        binding.inputText.setText(name)
    }

    /**
     * The fields are assigned before show() because onCreate copies them into the views. Dialog
     * calls onCreate only when it first creates its window, so on a dialog that has already been
     * shown these values do not reach the views.
     */
    companion object {
        /**
         * 通过参数显示对话框
         * @param dialog 对话框实例
         * @param tags 标签列表(默认为应用配置中的标签)
         * @param cover 封面URL(默认为空)
         * @param name 房间名称(默认为空)
         * @param mode 模式(默认为0)
         * @param selectedTag 选中的标签ID(默认为1)
         */
        fun openWithArgs(
            dialog: CreateChatDialog,
            tags: List<TagModel> = AppConfig.tags,
            cover: String = "",
            name: String = "",
            mode: Int = 0,
            selectedTag: Int = 1,
        ) {
            // 设置对话框参数
            dialog.cover = cover
            dialog.name = name
            dialog.tags = tags
            // The id is looked up in the given tags. A missing id gives -1, which is clamped to
            // index 0. Example: id 1 found at position 2 gives selectedType 2.
            val selectedIndex = tags.indexOfFirst { it.id == selectedTag }
            dialog.selectedType = Math.max(selectedIndex, 0)
            dialog.mode = mode
            dialog.show()
        }
    }

}
