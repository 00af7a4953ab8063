/*
 * Supplies the home screen's four tab fragments to a view pager in fixed order: P2P, library,
 * conversation, mine. The fragments are created once with the adapter and returned by position.
 */
package home.tab

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.chat.home.ConversationFragment
import app.chat.home.LibraryFragment
import app.chat.home.MineFragment
import app.chat.home.P2PFragment as P2pFragment
import ui.base.fragment.BaseFragment
import androidx.fragment.app.FragmentStatePagerAdapter as r

    class TabPagerAdapter(activity: AppCompatActivity) :
    r(activity.supportFragmentManager, 1) {

    val fragments = listOf<BaseFragment<*, *>>(
        P2pFragment(),
        LibraryFragment(),
        ConversationFragment(),
        MineFragment()
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
