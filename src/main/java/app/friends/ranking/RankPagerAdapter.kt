/*
 * Serves a fixed list of fragments to a state-saving pager: the page count is the list size and
 * page i is fragments[i].
 */
package app.friends.ranking

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager as n
import androidx.fragment.app.FragmentStatePagerAdapter as r

class RankPagerAdapter(
    fm: n,
    private val fragments: List<Fragment>
) : r(fm, 1) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
