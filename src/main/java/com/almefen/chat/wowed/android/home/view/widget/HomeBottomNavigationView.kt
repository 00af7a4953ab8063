/*
 * Shows a four-tab bottom bar for the home screen and drives an attached ViewPager. Each tab click
 * goes through TabClickListener into setCurrentItem. That method forwards the position to
 * viewPager. For a new position it also plays that tab's SVGA animation, stops the others, hides
 * the tab's static icon and updates the selected flags. Positions are 0 for P2P, 1 for party, 2
 * for chat and 3 for mine.
 */
package com.almefen.chat.wowed.android.home.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.util2.setVisible
import com.opensource.svgaplayer.SVGACallback
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.databinding.BottomNavigationLayoutBinding

class HomeBottomNavigationView : FrameLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Kotlin runs property initializers before this body, so svgaCallback and selectedPosition
     * (-1) are already set. The first setCurrentItem(0) runs while viewPager is still null, so it
     * only marks the P2P tab.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_layout, this)
        binding = BottomNavigationLayoutBinding.bind(this)
        setCurrentItem(0)
        binding.tabParty.setOnClickListener(TabClickListener(0, this))
        binding.tabP2p.setOnClickListener(TabClickListener(1, this))
        binding.tabChat.setOnClickListener(TabClickListener(2, this))
        binding.tabMine.setOnClickListener(TabClickListener(3, this))
        val svgaCallback = svgaCallBack
        binding.svgaParty.setCallback(svgaCallback)
        binding.svgaP2p.setCallback(svgaCallback)
        binding.svgaChat.setCallback(svgaCallback)
        binding.svgaMine.setCallback(svgaCallback)
    }

    /**
     * Maps a tab's index to a page position: party (index 0) opens position 1 and P2P (index 1)
     * opens position 0. Chat and mine keep 2 and 3, and any other index throws.
     */
    class TabClickListener(private val index: Int, private val view: HomeBottomNavigationView) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> view.setCurrentItem(1)
                1 -> view.setCurrentItem(0)
                2 -> view.setCurrentItem(2)
                3 -> view.setCurrentItem(3)
                else -> throw NullPointerException()
            }
        }
    }

    private lateinit var binding: BottomNavigationLayoutBinding
    /**
     * -1 matches no tab, so the first setCurrentItem call is never skipped.
     */
    private var selectedPosition = -1
    /**
     * True until the first selection, which only highlights a tab and starts no animation.
     */
    private var initialSelection = true
    var viewPager: ViewPager? = null
    val svgaCallBack: SVGACallback
        get() = svgaCallback

    fun setCurrentItem(position: Int) {
        // The pager is moved before the duplicate check, so clicking the current tab again still
        // sends its position to viewPager.
        viewPager?.setCurrentItem(position)
        if (selectedPosition == position) {
            return
        }
        selectedPosition = position
        if (initialSelection) { //第一次初始化
            // Highlights P2P whatever position was requested.
            binding.tabP2p.isSelected = true
            initialSelection = false
        } else {
            // The chosen tab's static icon stays hidden until svgaCallback.onFinished shows it
            // again. A position outside 0..3 matches no branch and leaves every animation as it
            // was.
            when (position) {
                0 -> { //选中 P2P
                    binding.svgaParty.stopAnimation()
                    binding.svgaP2p.startAnimation()
                    binding.svgaChat.stopAnimation()
                    binding.svgaMine.stopAnimation()
                    binding.ivTabP2p.visibility = View.INVISIBLE
                }
                1 -> { //选中 派对
                    binding.svgaParty.startAnimation()
                    binding.svgaP2p.stopAnimation()
                    binding.svgaChat.stopAnimation()
                    binding.svgaMine.stopAnimation()
                    binding.ivTabParty.visibility = View.INVISIBLE
                }
                2 -> { //选中 聊天
                    binding.svgaParty.stopAnimation()
                    binding.svgaP2p.stopAnimation()
                    binding.svgaChat.startAnimation()
                    binding.svgaMine.stopAnimation()
                    binding.ivTabChat.visibility = View.INVISIBLE
                }
                3 -> { //选中 我的
                    binding.svgaParty.stopAnimation()
                    binding.svgaP2p.stopAnimation()
                    binding.svgaChat.stopAnimation()
                    binding.svgaMine.startAnimation()
                    binding.ivTabMine.visibility = View.INVISIBLE
                }
            }
            binding.tabParty.isSelected = position == 1
            binding.tabP2p.isSelected = position == 0
            binding.tabChat.isSelected = position == 2
            binding.tabMine.isSelected = position == 3
        }
    }

    fun setMsgUnreadStatus(unread: Boolean) {
        binding.ivMsgUnread.setVisible(unread)
    }


    /**
     * 作用：SVGA动画播放状态回调
     */
    private val svgaCallback: SVGACallback = object : SVGACallback {

        // All four views share this callback and it gets no hint of which one ended, so all four
        // icons are shown again.
        override fun onFinished() = binding.run {
            ivTabParty.visibility = View.VISIBLE
            ivTabP2p.visibility = View.VISIBLE
            ivTabChat.visibility = View.VISIBLE
            ivTabMine.visibility = View.VISIBLE
        }

        override fun onPause() {}
        override fun onStep(frame: Int, percentage: Double) {}
        override fun onRepeat() {}
    }
}
