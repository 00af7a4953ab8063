package app.friends.ranking

import androidx.fragment.app.Fragment

import x2.n.a.n
import x2.n.a.r

/**
 * Pages map one-to-one onto the given fragments; position must lie within that list.
 */
class RankPagerAdapter(
    fm: n,
    private val fragments: List<Fragment>
) : r(fm, 1) {
    override fun c(): Int {
        return fragments.size
    }

    override fun l(position: Int): Fragment {
        return fragments[position]
    }
}
