/*
 * Shows a set of image URLs in a swipeable ViewPager and opens at a chosen page. The URLs and the
 * start index come from the launching intent. Taps on the close view or on a photo go to listener
 * objects that receive this activity.
 */
package com.almefen.chat.wowed.android.message.view.activity

import android.os.Bundle
import app.ui.binding.ImageViewPagerBinding
import chat.message.adapter.PhotoPagerAdapter
import app.message.listener.ImageBrowserCloseListener
import app.message.listener.ImageBrowserDismissHandler
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel

class ImageBrowserActivity : BaseActivity<ImageViewPagerBinding, BaseViewModel>() {
    lateinit var mAdapter: PhotoPagerAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_image_browser
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.imageView.setOnClickListener(ImageBrowserCloseListener(this))
        mAdapter = PhotoPagerAdapter()
        mBinding.viewPager.adapter = mAdapter
        mAdapter.onPhotoClick = ImageBrowserDismissHandler(this)
        // A missing "position" extra opens the first page, and a missing "image_urls" extra leaves
        // the adapter's urls null.
        val position = intent.getIntExtra("position", 0)
        val urls = intent.getStringArrayExtra("image_urls")
        mAdapter.urls = urls
        mAdapter.notifyDataSetChanged()
        // Jumping to the page must follow notifyDataSetChanged() so the page exists. false jumps without the
        // scroll animation.
        mBinding.viewPager.setCurrentItem(position, false)
    }
}
