package com.almefen.chat.wowed.android.mine.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Written from its callers (the store and top-up screens): one page for each fragment given, in
 * order; only the shown page is resumed.
 */
class TabFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
