/*
 * Shows three friend lists (friends, following and fans) in a pager, with three text tabs and an
 * indicator that slides under the selected tab. onCreate reads the FriendType extra, builds one
 * FriendListFragment per type and attaches the pager adapter. It then posts a FriendsTypeRunnable
 * that holds the activity and gives FriendsClickListener codes 0 to 4 to two images and the three
 * labels. selectTab recolours the labels, slides the divider and switches the page. launch builds
 * the intent that onCreate reads.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.TabPagerBinding
import app.activity.callback.FriendsTypeRunnable
import app.friends.ranking.RankPagerAdapter
import app.mine.fragment.FriendListFragment
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.FriendType
import unnamed.FriendsClickListener

class FriendsActivity: BaseActivity<TabPagerBinding, BaseViewModel>() {

    /**
     * Set only in onCreate from the intent extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var friendType: FriendType
    /**
     * Kept in the same order as the fragment list, so index i names both label i and page i.
     */
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws when the extra is missing, so start this screen through launch, which
        // always puts it.
        friendType = intent.getSerializableExtra(FRIEND_TYPE_EXTRA) as FriendType
        tabs = listOf(binding.textOne, binding.textTwo, binding.textThree)
        val fragments = listOf(FriendListFragment.newInstance(FriendType.FRIENDS),
                FriendListFragment.newInstance(FriendType.FOLLOWING),
                FriendListFragment.newInstance(FriendType.FANS))
        val adapter = RankPagerAdapter(
                supportFragmentManager, fragments)
        binding.pager.adapter = adapter
        // A limit equal to the page count, 3 here, keeps every fragment alive, so switching tabs
        // does not recreate lists.
        binding.pager.offscreenPageLimit = fragments.size
        // post defers the runnable to a later turn of the main thread's queue, after onCreate has
        // returned.
        binding.pager.post(FriendsTypeRunnable(this))
        // Each code tells the shared listener type which view was tapped.
        binding.imageOne.setOnClickListener(FriendsClickListener(0, this))
        binding.imageTwo.setOnClickListener(FriendsClickListener(1, this))
        binding.textOne.setOnClickListener(FriendsClickListener(2, this))
        binding.textTwo.setOnClickListener(FriendsClickListener(3, this))
        binding.textThree.setOnClickListener(FriendsClickListener(4, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_friends
    }

    companion object {
        private const val FRIEND_TYPE_EXTRA = "friend_type"

        @JvmStatic
        fun selectTab(activity: FriendsActivity, index: Int, duration: Long) {
            val selectedColor = activity.getColor(R.color.color_1C8FFF)
            val unselectedColor = activity.getColor(R.color.color_1C1C25)
            // All labels are reset first so that exactly one keeps the selected colour.
            activity.binding.textOne.setTextColor(unselectedColor)
            activity.binding.textTwo.setTextColor(unselectedColor)
            activity.binding.textThree.setTextColor(unselectedColor)
            activity.tabs[index].setTextColor(selectedColor)
            // Slide the indicator under the selected tab
            activity.binding.divider.animate().setDuration(duration)
                    .translationX(activity.tabs[index].left.toFloat())
            activity.binding.pager.currentItem = index
        }

        fun launch(fragment: Fragment, friendType: FriendType) {
            // The fragment must be attached, because its context builds the intent.
            val intent = Intent(fragment.context, FriendsActivity::class.java)
            intent.putExtra(FRIEND_TYPE_EXTRA, friendType)
            fragment.startActivity(intent)
        }
    }
}
