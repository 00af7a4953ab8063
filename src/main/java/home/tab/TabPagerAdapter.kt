package home.tab

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.chat.home.ConversationFragment
import app.chat.home.LibraryFragment
import app.chat.home.MineFragment
import app.chat.home.P2pFragment
import ui.base.fragment.BaseFragment
import x2.n.a.r

    class TabPagerAdapter(activity: AppCompatActivity) :
    r(activity.supportFragmentManager, 1) {

    /**
     * Built once; position N returns entry N, and c() reports the same size so both stay in step.
     */
    private val fragments = listOf<BaseFragment>(
        P2pFragment(),
        LibraryFragment(),
        ConversationFragment(),
        MineFragment()
    )

    override fun l(position: Int): Fragment {
        return fragments[position]
    }

    override fun c(): Int {
        return fragments.size
    }

}
