/*
 * Shows one gift ranking list for the GiftTopType and GiftTopPeriod stored in the arguments by
 * newInstance. initView reads both values and builds the adapter. The adapter's click handler
 * opens a chat room for ROOMS and a user page for every other type, and initView also ties the
 * refresh layout's drag offsets to the host activity's cover. initData then registers the
 * observer, shows the loading dialog and requests the list once. Each result replaces all rows and
 * dismisses the dialog. Because initData reads topType and topPeriod, initView must run before it.
 */
package app.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.friends.ranking.GiftTopAdapter
import app.ui.binding.RefreshListOnlyBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.model.GiftTopPeriod
import com.almefen.chat.wowed.android.mine.model.GiftTopType
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.viewmodel.GiftTopViewModel
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import ui.base.fragment.BaseFragment
import androidx.lifecycle.Observer

class GiftTopListFragment : BaseFragment<RefreshListOnlyBinding, GiftTopViewModel>()
{
    lateinit var mAdapter: GiftTopAdapter
    lateinit var topType: GiftTopType
    lateinit var topPeriod: GiftTopPeriod
    override fun getLayoutId() = R.layout.fragment_gifts_top_period

    override fun initData()
    {
        mViewModel.mTopListLiveData.observe(this, Observer { any ->
            val data = any as List<FriendModel>
            dismissDialog()

            // Every emission replaces the whole list rather than appending, since nothing here
            // requests pages.
            with(mAdapter)
            {
                items.clear()
                items.addAll(data)
                notifyDataSetChanged()
            }
        })

        // The dialog stays up until the observer receives a list.
        showDialog()
        mViewModel.getTopList(topType, topPeriod)
    }

    override fun initView()
    {
        topType = arguments?.getSerializable("gift_top_type") as GiftTopType
        topPeriod = arguments?.getSerializable("gift_top_period") as GiftTopPeriod

        mAdapter = GiftTopAdapter(topType) { item: FriendModel ->
            when (topType)
            {
                GiftTopType.ROOMS ->
                {
                    // The room id is sent as a String under the "ChatHouseActivity.roomId" extra.
                    val roomId = item.roomId.toString()
                    val intent = Intent(context, ChatHouseActivity::class.java)
                    intent.putExtra("ChatHouseActivity.roomId", roomId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                else ->
                {
                    UserIndexActivity.startFromFragment(this@GiftTopListFragment, item.userId)
                }
            }
        }

        with(mBinding.recyclerView)
        {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@GiftTopListFragment.mAdapter
        }

        // Moves the activity's cover along with the header and footer drag offset
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener()
        {
            // Header offsets pass through as they are and footer offsets are negated, so a 40 px
            // footer drag calls adjustCoverHeight(-40). Both casts require the fragment to be
            // hosted by a GiftTopsActivity.
            override fun onHeaderMoving(header: RefreshHeader?, dragging: Boolean, percent: Float, offset: Int, height: Int, maxHeight: Int)
            {
                (activity as GiftTopsActivity).adjustCoverHeight(offset)
            }

            override fun onFooterMoving(footer: RefreshFooter?, dragging: Boolean, percent: Float, offset: Int, height: Int, maxHeight: Int)
            {
                (activity as GiftTopsActivity).adjustCoverHeight(-offset)
            }
        })
    }

    companion object
    {
        // Both keys must match the ones initView reads back.
        fun newInstance(topType: GiftTopType, topPeriod: GiftTopPeriod): GiftTopListFragment
        {
            return GiftTopListFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("gift_top_type", topType)
                bundle.putSerializable("gift_top_period", topPeriod)
                arguments = bundle
            }
        }
    }
}
