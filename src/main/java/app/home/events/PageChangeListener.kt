package app.home.events

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.binding.AbstractHomeMainBinding
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.home.viewmodel.HomeViewModel
import unnamed.HomeGuideClickListener

class PageChangeListener(
    private val activity: HomeActivity,
    private val params: ViewGroup.MarginLayoutParams,
    private val topMargin: Int
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        var lightMode = true
        // The last page gets zero top margin and lightMode false; every other page restores the
        // saved margin with lightMode true.
        if (position == activity.pagerAdapter.getCount() - 1) {
            params.topMargin = 0
            lightMode = false
        } else {
            params.topMargin = topMargin
        }

        // A layout pass is requested on the view pager so the changed margin takes effect.
        HomeActivity.getBinding(activity).viewPager.requestLayout()
        val immersionBar = e.l.a.f.m(activity)
        immersionBar.l.a = immersionBar.a_4.getColor(android.R.color.transparent)
        immersionBar.k(lightMode, 0.2f)
        immersionBar.f()

        // The task icon is visible only on page 1.
        if (position == 1) {
            activity.let { baseActivity ->
                val isInstall = MMKV.h()?.getString("show_first_open_app", "") != "1"
                if (isInstall) {
                    // Each guide frame below gets a click listener carrying its step index, 0 to
                    // 3.
                    MMKV.h()?.putString("show_first_open_app", "1")
                    (baseActivity.getViewModel() as HomeViewModel).resetNoviceGuide(true)
                    (baseActivity.getBinding() as AbstractHomeMainBinding).vGuideContainer.visibility = View.VISIBLE
                    (baseActivity.getBinding() as AbstractHomeMainBinding).sideFrame.setOnClickListener(
                        HomeGuideClickListener(0, baseActivity)
                    )
                    (baseActivity.getBinding() as AbstractHomeMainBinding).frame1.setOnClickListener(
                        HomeGuideClickListener(1, baseActivity)
                    )
                    (baseActivity.getBinding() as AbstractHomeMainBinding).frame2.setOnClickListener(
                        HomeGuideClickListener(2, baseActivity)
                    )
                    (baseActivity.getBinding() as AbstractHomeMainBinding).frame3.setOnClickListener(
                        HomeGuideClickListener(3, baseActivity)
                    )
                }

                HomeActivity.getBinding(activity).ivDoTask.visibility = View.VISIBLE
            }
        } else {
            HomeActivity.getBinding(activity).ivDoTask.visibility = View.GONE
        }
    }
}
