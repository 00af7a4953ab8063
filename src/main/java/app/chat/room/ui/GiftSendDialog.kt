/*
 * Bottom dialog for sending gifts. showPage, reached directly or through either showWithArgs,
 * stores the visitors, gifts, preselected user and sendMode and then shows the dialog. onCreate
 * builds a four-column gift grid, a horizontal visitor row and a quantity list from
 * AppConfig.luckyNumbers. The plain show() does nothing, so the lateinit lists are set before
 * onCreate reads them. Quantity taps go to GiftNumberClickListener, which writes giftNumber back
 * here. Presses outside the quantity list or bottomBar hide them, and the other buttons go to
 * GiftSendClickListener by id.
 */
package app.chat.room.ui

import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.chat.list.GiftLevelAdapter
import app.chat.list.VisitorSeatAdapter
import app.mine.avatar.GridSpacingDecoration
import app.ui.binding.PageLayoutBinding
import app.util.AppConfig
import app.util2.isPointInView
import app.util2.setThrottledClickListener
import app.util2.setVisible
import app.util2.setupBottomDialog
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import unnamed.GiftSendClickListener

/**
 * 礼物发送弹窗
 */

class GiftSendDialog(val activity: Activity) : Dialog(activity) {
    // 视图绑定对象
    val binding = PageLayoutBinding.inflate(layoutInflater)
    // 礼物适配器
    var giftAdapter = GiftLevelAdapter()
    // 可选礼物人适配器
    var personAdapter = VisitorSeatAdapter()
    // 当前选择的礼物数量
    var giftNumber = AppConfig.luckyNumbers.last()
    // 可选的送礼对象
    lateinit var persons: ArrayList<ChatVisitor>
    var onSend: ((Int, List<String>, Int, Int) -> Unit)? = null
    // 礼物列表
    lateinit var gifts: List<ChatGift>
    // 默认选中的用户 uid
    lateinit var user: String
    // 为 0 时显示送礼容器
    var sendMode = 0
    // 传给礼物适配器的 minLevel
    var giftType = 0
    // 默认数量
    var defaultQuantity = 3
    // 钻石数量
    var diamonds = "0"
    init {
        setupBottomDialog()
    }

    /**
     * 设置数量选择视图的可见性
     * @param visible 是否可见
     */
    fun setNumSelectorVisible(visible: Boolean) {
        // The footer's selected state mirrors the quantity list's visibility, so both always
        // change together.
        binding.footerContainer.isSelected = visible
        binding.secondaryList.setVisible(visible)
    }

    @SuppressLint("MissingSuperCall")
    override fun show() {}

    /**
     * 显示礼物发送页面
     * @param personList 可选礼物人列表
     * @param giftList 礼物列表
     * @param user 默认选中的用户 uid
     * @param sendMode 发送模式(为 0 时显示送礼容器)
     */
    fun showPage(personList: ArrayList<ChatVisitor>, giftList: List<ChatGift>, user :String, sendMode : Int) {
        gifts = giftList
        persons = personList
        this.user = user
        this.sendMode = sendMode
        // super.show() comes after the four assignments because the first show runs onCreate,
        // which reads them.
        super.show()
        // 记录显示事件
        Analytics.logEvent("gift_send_event", "action", "show_gift_page")
    }

    /**
     * Shows the page for personList and giftList with user preselected; sendMode 0 shows the send
     * container.
     */
    fun showWithArgs(personList: ArrayList<ChatVisitor>, giftList: List<ChatGift>, user: String = "", sendMode: Int = 0) {
        showPage(personList, giftList, user, sendMode)
    }

    /**
     * 触摸事件分发处理
     * @param ev 运动事件
     * @return 是否消费事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event of a gesture is checked, so one press closes the popups at most
        // once. Every event, down or not, is still passed to super below, so the touched view
        // receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 检查数量选择列表是否可见且触摸点在外面
            if (binding.secondaryList.visibility == View.VISIBLE) {
                if (!binding.secondaryList.isPointInView(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // A press on footerContainer is skipped here, so the footer's own click
                    // listener handles it without this code hiding the list first.
                    if (!binding.footerContainer.isPointInView(ev.rawX.toInt(), ev.rawY.toInt())) {
                        setNumSelectorVisible(false)
                    }
                }
            }
            // 检查人员选择器是否可见且触摸点在外面
            if (binding.bottomBar.visibility == View.VISIBLE) {
                // bottomBar is hidden by any press outside its bounds, using screen coordinates
                // from rawX and rawY.
                if (!binding.bottomBar.isPointInView(ev.rawX.toInt(), ev.rawY.toInt())) {
                    binding.bottomBar.setVisible(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The value is stored and displayed only while the dialog is showing. A call made while it is
     * hidden changes nothing, so the first onCreate shows the initial "0" unless diamonds was
     * assigned directly.
     */
    fun updateDiamonds(diamonds: String) {
        if (isShowing) {
            this.diamonds = diamonds
            binding.emptyTextView.text = this.diamonds
        }
    }

    /**
     * 对话框创建时的初始化
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 初始化礼物数量为最后一个幸运数字
        giftNumber = AppConfig.luckyNumbers.last()
        // Reset together with giftNumber each time onCreate runs, overriding any earlier value.
        defaultQuantity = 3
        // 设置送礼容器可见性
        binding.actionBar.setVisible(sendMode == 0)

        // 设置钻石数量
        binding.emptyTextView.text = diamonds
        // 设置礼物列表
        binding.primaryList.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        // 9 dp is converted to pixels. The 4 passed to the decoration matches the grid's span
        // count of 4.
        val spacing = SizeUtils.dp2px(9F)
        val spacingDecoration = GridSpacingDecoration(4, spacing, true)
        binding.primaryList.addItemDecoration(spacingDecoration)
        // A fresh adapter replaces the one created with the dialog. minLevel is copied from
        // giftType, so giftType must be set before the first show to take effect.
        giftAdapter = GiftLevelAdapter()
        binding.primaryList.adapter = giftAdapter
        giftAdapter.minLevel = this.giftType
        // 如果有礼物数据，初始化适配器
        if (gifts.isNotEmpty()) {
            // With an empty gift list the grid stays empty and nothing is selected. Otherwise the
            // first gift is preselected, and the position and the gift object are set together so
            // they agree.
            giftAdapter.gifts = gifts
            giftAdapter.selectedPosition = 0
            giftAdapter.selectedGift = gifts[0]
            giftAdapter.notifyDataSetChanged()
        }
        binding.statusView.setOnClickListener(GiftSendClickListener(0, this))
        // Shows the giftNumber reset above. GiftNumberClickListener rewrites this label when a
        // quantity is picked.
        binding.countView.text= this.giftNumber.toString()

        // 设置可送礼物人列表
        binding.tertiaryList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tertiaryList.adapter = personAdapter
        if (persons.isNotEmpty()) {
            personAdapter.visitors = persons
            // Clearing first drops any earlier selection, so at most one visitor starts selected:
            // the first whose userId equals user. With no match, none is selected. An empty
            // persons list leaves the adapter untouched.
            personAdapter.visitorSet.clear()
            // 默认选中 user 对应的访客
            val currentPerson = persons.firstOrNull{TextUtils.equals(it.userId, this.user)}
            if ( currentPerson != null ) {
                personAdapter.visitorSet.add(currentPerson )
            }
            personAdapter.notifyDataSetChanged()
        }

        // 设置礼物数量选择器
        binding.secondaryList.apply {
            // Built from the same AppConfig.luckyNumbers list that GiftNumberClickListener indexes
            // by position, so each row position lines up with its number.
            adapter = ArrayAdapter(context, R.layout.gift_num_item, R.id.text, AppConfig.luckyNumbers)
            // Inside apply, this is the ListView, and this@GiftSendDialog is the dialog whose
            // giftNumber the listener updates.
            onItemClickListener = GiftNumberClickListener(this, this@GiftSendDialog)
        }
        // 设置充值入口点击事件
        binding.subtitleView.setThrottledClickListener(listener = GiftSendClickListener(1, this))
        // 设置礼物数量选择器点击事件
        binding.footerContainer.setOnClickListener(GiftSendClickListener(2, this))
        binding.iconView.setThrottledClickListener(listener = GiftSendClickListener(3, this))
        binding.detailView.setThrottledClickListener(listener = GiftSendClickListener(4, this))
        // 设置全房间按钮点击事件
        binding.titleView.setThrottledClickListener(listener = GiftSendClickListener(5, this))
    }

    /**
     * A static route with the same defaults as the instance showWithArgs. Both end in showPage.
     */
    companion object {
        /**
         * 显示礼物送对话框
         * @param dialog 礼物送对话框实例
         * @param personList 可选礼物人列表
         * @param giftList 礼物列表
         * @param user 默认选中的用户 uid
         * @param sendMode 发送模式(为 0 时显示送礼容器)
         */
        fun showWithArgs(
            dialog: GiftSendDialog,
            personList: ArrayList<ChatVisitor>,
            giftList: List<ChatGift>,
            user: String = "",
            sendMode: Int = 0
        ){
            // 调用实例方法显示对话框
            dialog.showPage(personList, giftList, user, sendMode)
        }
    }

}
